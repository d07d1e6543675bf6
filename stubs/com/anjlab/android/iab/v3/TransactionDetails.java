// Billing stand-in: see README.
package com.anjlab.android.iab.v3;

/**
 * Empty here; the library's class carries purchase fields such as productId.
 */
public class TransactionDetails {
}
