/*
 * Runs the side-menu actions. share, rate and the link items start intents on the stored context,
 * about shows a version dialog, and disableAds runs a purchase. The purchase is a chain: the
 * dialog choice stores mProductId and builds a BillingProcessor, its initialized callback starts
 * the purchase on mContext, and a completed purchase sets the vip flag that AdsManager reads. The
 * singleton keeps whatever context getInstance last received, so mContext must be an Activity by
 * the time billing initializes, because onBillingInitialized casts it.
 */
package com.teltevo.kick.tracker.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.teltevo.kick.tracker.R;

/** Acts on the activity that last called getInstance(). */
public class NavMenuUtil implements BillingProcessor.IBillingHandler {

    private static NavMenuUtil instance;
    private Context mContext;
    /**
     * Rebuilt on every product choice; onBillingInitialized buys through whichever processor was
     * built last.
     */
    private BillingProcessor bp;
    /**
     * The product picked in the dialog, read later by onBillingInitialized.
     */
    private String mProductId;

    public static NavMenuUtil getInstance(Context context) {
        if (instance == null) instance = new NavMenuUtil();
        // Kept as given rather than as the application context: startActivity from an application
        // context needs FLAG_ACTIVITY_NEW_TASK, and onBillingInitialized casts this to Activity.
        instance.mContext = context;
        return instance;
    }

    /**
     * Formats the store_link string with the package name as its argument; share and rate both use
     * it.
     */
    private String storeLink() {
        return mContext.getString(R.string.store_link, mContext.getPackageName());
    }

    private void open(String url) {
        // The URL is not checked; if no installed app can view it, startActivity throws
        // ActivityNotFoundException.
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.share_text, storeLink()));
        // The chooser makes the user pick a target each time instead of using a remembered
        // default.
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.menu_share)));
    }

    public void rate() {
        open(storeLink());
    }

    public void likeOnFacebook() {
        open(mContext.getString(R.string.facebook_page));
    }

    public void privacyPolicy() {
        open(mContext.getString(R.string.privacy_policy_link));
    }

    public void about(Activity activity) {
        // Stays empty if the package lookup fails, so the dialog still shows, with a blank
        // version.
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        new AlertDialog.Builder(activity).setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.about_text, version))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void disableAds(final Context context) {
        final String[] products = {context.getString(R.string.product_4), context.getString(R.string.product_8),
                context.getString(R.string.product_16), context.getString(R.string.product_99)};
        new AlertDialog.Builder(context).setTitle(R.string.menu_disable_ads)
                .setItems(products, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row, 0 to 3, in the order of products; for example,
                        // tapping the second row stores the product_8 string.
                        mProductId = products[which];
                        // A new processor for each tap, with this object as handler, so the
                        // purchase continues in onBillingInitialized.
                        bp = new BillingProcessor(context, context.getString(R.string.app_license), NavMenuUtil.this);
                        bp.initialize();
                    }
                }).show();
    }

    @Override
    public void onBillingInitialized() {
        // Runs after initialize and buys the product chosen in the dialog, using mContext as the
        // activity.
        bp.purchase((Activity) mContext, mProductId);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Any completed purchase sets vip, whatever its productId; AdsManager checks the flag on
        // every call, so ads stop from the next call on.
        SharedPreferenceUtil.getInstance().putBoolean("vip", true);
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Errors are only logged with their code; the user sees no message and vip stays
        // unchanged.
        LogUtil.i("NavMenuUtil", "onBillingError " + errorCode);
    }
}
