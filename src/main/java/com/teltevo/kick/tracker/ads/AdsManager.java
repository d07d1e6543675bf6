/*
 * Shows ads only when the stored vip flag is unset. init loads one interstitial into the static
 * intersAds, showBannerAd loads a banner into a given view, and showInterstitialAd shows a loaded
 * interstitial and passes its close on to the caller. Every method reads vip through
 * SharedPreferenceUtil, so SharedPreferenceUtil.init must have run first. With vip set nothing new
 * loads, and showInterstitialAd calls onAdClosed at once so the caller's next step still runs.
 */
package com.teltevo.kick.tracker.ads;

import android.content.Context;

import com.teltevo.kick.tracker.R;
import com.teltevo.kick.tracker.util.SharedPreferenceUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {

    public static InterstitialAd intersAds;

    private static AdsManager instance;
    private Context mContext;

    public static AdsManager getInstance(Context context) {
        if (instance == null) instance = new AdsManager();
        // Keeps the application context, so the long-lived singleton never holds an activity.
        instance.mContext = context.getApplicationContext();
        return instance;
    }

    private boolean isVip() {
        return SharedPreferenceUtil.getInstance().getBoolean("vip");
    }

    public void init() {
        if (isVip()) return;
        intersAds = new InterstitialAd(mContext);
        intersAds.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));
        intersAds.loadAd(new AdRequest.Builder().build());
    }

    public void showBannerAd(AdView adView, AdListener listener) {
        if (isVip()) return;
        adView.setAdUnitId(mContext.getString(R.string.banner_ad_unit_id));
        adView.setAdListener(listener);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd(InterstitialAd ad, final InterstitialAdListener listener) {
        // A missing or not yet loaded ad takes the same path as vip: the listener still fires, so
        // callers need no check of their own.
        if (isVip() || ad == null || !ad.isLoaded()) {
            listener.onAdClosed();
            return;
        }
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        });
        ad.show();
    }
}
