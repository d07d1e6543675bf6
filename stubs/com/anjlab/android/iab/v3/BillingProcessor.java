// Billing stand-in: it owns nothing and refuses every purchase. See README.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public void initialize() {
        // Calls back at once on the caller's thread; the anjlab library does so only after binding
        // to the billing service.
        handler.onBillingInitialized();
    }

    public boolean loadOwnedPurchasesFromGoogle() {
        return false;
    }

    public List<String> listOwnedProducts() {
        return new ArrayList<>();
    }

    public boolean isPurchased(String productId) {
        return listOwnedProducts().contains(productId);
    }

    public boolean purchase(Activity activity, String productId) {
        handler.onBillingError(3, null); // 3: billing unavailable
        return false;
    }
}
