/*
 * Callback run once the interstitial step ends, whether an ad showed or was skipped.
 */
package com.teltevo.kick.tracker.ads;

public interface InterstitialAdListener {

    void onAdClosed();
}
