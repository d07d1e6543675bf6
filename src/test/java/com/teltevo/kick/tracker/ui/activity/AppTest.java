/*
 * Robolectric tests that launch the app through its splash into MainActivity, then drive it with
 * clicks and pager moves. They check the ads, the bottom bar, the theme and the side menu. Every
 * test starts with launch, which also checks that the disable-ads item is hidden exactly when vip
 * is stored. click idles the main looper after each click and re-reads the activity from the
 * controller. The assertions lean on the stub ad classes: a loaded banner is a TextView holding
 * its unit id, and an interstitial stays loaded until show runs.
 */
package com.teltevo.kick.tracker.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getShownDialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.teltevo.kick.tracker.R;
import com.teltevo.kick.tracker.ads.AdsManager;
import com.teltevo.kick.tracker.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private ActivityController<MainActivity> main;
    private MainActivity activity;

    /** Launches the app as a phone does, through the splash. */
    private void launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage("com.teltevo.kick.tracker")).setup().get();
        // Advances the main looper's clock by 1100 ms, running anything the splash posted within
        // that span; the next line requires the splash to have finished by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(splash.isFinishing());
        // Builds MainActivity from the exact intent the splash started, so any extras the splash
        // set carry over.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        activity = main.get();
        // The disable-ads item must be GONE exactly when vip is stored; with vip false, it must be
        // visible or invisible.
        assertEquals(SharedPreferenceUtil.getInstance().getBoolean("vip"),
                activity.findViewById(R.id.menu_action_disable_ads).getVisibility() == View.GONE);
    }

    private void click(View view) {
        view.performClick();
        // idle runs all the work the click posted to the main looper before the test checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
        activity = main.get();
    }

    /** The start: saves target/main-screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        launch();
        // NATIVE graphics mode makes drawing the decor view into this ARGB_8888 bitmap real
        // rendering.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must exist there or
        // FileOutputStream throws FileNotFoundException.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/main-screen.png"));
    }

    /**
     * Robolectric shadow that makes BillingProcessor report owning product_99. It applies only in
     * a test that names it in Config shadows with the anjlab package instrumented.
     */
    @Implements(BillingProcessor.class)
    public static class OwnsProduct {
        @Implementation
        protected List<String> listOwnedProducts() {
            return Collections.singletonList("product_99");
        }
    }

    @Test
    @Config(shadows = OwnsProduct.class, instrumentedPackages = "com.anjlab.android.iab.v3")
    public void vipShowsNoAds() {
        launch();
        // An empty banner means showBannerAd returned early on vip, since the stub banner
        // otherwise holds its unit id as text.
        assertEquals(0, ((TextView) activity.findViewById(R.id.banner_ads)).length());
        activity.mPager.setCurrentItem(1);
        assertTrue(AdsManager.intersAds.isLoaded());
    }

    @Test
    public void barAndPagesStayInStepAndShowAds() {
        launch();
        // Non-empty text is the stub AdView's unit id, so a banner load ran for a non-vip user.
        assertTrue(((TextView) activity.findViewById(R.id.banner_ads)).length() > 0);
        // Clicks the fourth bar item; the pager must follow it to page 3.
        click(activity.mBottomBar.getChildAt(3));
        assertEquals(3, activity.mPager.getCurrentItem());
        // No longer loaded means show ran on the interstitial, since the stub clears loaded only
        // there.
        assertFalse(AdsManager.intersAds.isLoaded());
        // Moving the pager in code must update the bar too: item 1 at full alpha, the others
        // dimmed to 0.5 by setActiveItem.
        activity.mPager.setCurrentItem(1);
        assertEquals(1, activity.mBottomBar.getChildAt(1).getAlpha(), 0);
    }

    @Test
    public void darkModeAndSideMenu() {
        launch();
        // Switches the display mode; the button's icon must then be built from ic_sun.
        click(activity.mBtnDisplayMode);
        assertEquals(R.drawable.ic_sun, shadowOf(activity.mBtnDisplayMode.getDrawable()).getCreatedFromResId());
        // Clicks the toolbar's second touchable view, then checks that the bottom bar took the
        // dark nav colour.
        click(activity.mToolbar.getTouchables().get(1));
        assertEquals(activity.getColor(R.color.navDarkColor), ((ColorDrawable) activity.mBottomBar.getBackground()).getColor());
        int[] items = {R.id.menu_action_share, R.id.menu_action_rate, R.id.menu_action_fb,
                R.id.menu_action_privacy, R.id.menu_action_about, R.id.menu_action_disable_ads};
        // Items 0 to 3 must each start an activity. From index 4, each click adds one shown
        // dialog: about makes the count 1, and disable-ads makes it 2.
        for (int i = 0; i < 6; i++) {
            click(activity.findViewById(items[i]));
            assertTrue(i < 4 ? shadowOf(activity).getNextStartedActivity() != null : getShownDialogs().size() == i - 3);
        }
        // Toggles the display mode back; the root view must still be shifted right, so the side
        // menu stays open across the switch.
        click(activity.mBtnDisplayMode);
        assertTrue(activity.findViewById(R.id.rootView).getTranslationX() > 0);
    }
}
