/*
 * Launch screen: initializes the ad manager and billing, then opens MainActivity after one second
 * and finishes itself. The timer and billing run independently, and nothing here waits for one
 * before the other. Once billing reports it is ready, owned purchases are reloaded, and
 * checkPurchase stores in the "vip" preference whether any of four products is owned.
 */
package com.teltevo.kick.tracker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.teltevo.kick.tracker.R;
import com.teltevo.kick.tracker.ads.AdsManager;
import com.teltevo.kick.tracker.util.LogUtil;
import com.teltevo.kick.tracker.util.SharedPreferenceUtil;

public class SplashActivity extends BaseActivity implements BillingProcessor.IBillingHandler {

    private final String TAG = getClass().getSimpleName();
    private BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // init Ad
        AdsManager.getInstance(this).init();
        // init Billing
        bp = new BillingProcessor(this, getString(R.string.app_license), this);
        bp.initialize();
        // init app
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startMainActivity();
            }
        }, 1000);
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        LogUtil.i(TAG, "onProductPurchased");
    }

    @Override
    public void onPurchaseHistoryRestored() {
        LogUtil.i(TAG, "onPurchaseHistoryRestored");
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        LogUtil.i(TAG, "onBillingError");
    }

    @Override
    public void onBillingInitialized() {
        // Refreshes owned purchases before checkPurchase queries them through isPurchased.
        bp.loadOwnedPurchasesFromGoogle();
        bp.listOwnedProducts();
        checkPurchase();
        LogUtil.i(TAG, "onBillingInitialized");
    }

    private void checkPurchase() {
        boolean vip = false;
        // ORs the four results. If only product_8 is owned, vip goes false, true, true, true and
        // ends true.
        vip |= bp.isPurchased(getString(R.string.product_4));
        vip |= bp.isPurchased(getString(R.string.product_8));
        vip |= bp.isPurchased(getString(R.string.product_16));
        vip |= bp.isPurchased(getString(R.string.product_99));
        LogUtil.i(TAG, "checkPurchase() " + vip);
        // Both outcomes are written, so a false result replaces a true stored on an earlier run.
        if (vip) {
            SharedPreferenceUtil.getInstance().putBoolean("vip", true);
        } else {
            SharedPreferenceUtil.getInstance().putBoolean("vip", false);
        }
    }
}
