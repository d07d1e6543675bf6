/*
 * Main screen with four fragment pages in a ViewPager kept in step with a bottom bar, a sliding
 * side menu opened from the toolbar, a banner ad and a light/dark toggle. Everything is set up in
 * onCreate, and the bound fields are usable only after ButterKnife.bind there. Theme state lives
 * in the "dark_theme" shared preference: changeDisplayMode flips it and recreates the activity, so
 * onCreate runs again and picks the matching icon. The "vip" preference hides the disable-ads menu
 * entry. Swipes and bottom-bar taps move each other, and each page selection requests an
 * interstitial ad.
 */
package com.teltevo.kick.tracker.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.teltevo.kick.tracker.R;
import com.teltevo.kick.tracker.ads.AdsManager;
import com.teltevo.kick.tracker.ads.InterstitialAdListener;
import com.teltevo.kick.tracker.ui.adapter.MainPagerAdapter;
import com.teltevo.kick.tracker.ui.fragment.HistoryFragment;
import com.teltevo.kick.tracker.ui.fragment.HomeFragment;
import com.teltevo.kick.tracker.ui.fragment.InfoFragment;
import com.teltevo.kick.tracker.ui.fragment.StatisticFragment;
import com.teltevo.kick.tracker.util.LogUtil;
import com.teltevo.kick.tracker.util.NavMenuUtil;
import com.teltevo.kick.tracker.util.SharedPreferenceUtil;
import com.google.android.gms.ads.AdListener;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.ArrayList;

import me.ibrahimsn.lib.OnItemSelectedListener;
import me.ibrahimsn.lib.SmoothBottomBar;

public class MainActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();

    // Bound by MainActivity$$ViewBinder
    ViewPager mPager;

    SmoothBottomBar mBottomBar;

    Toolbar mToolbar;

    /**
     * Shows ic_sun while "dark_theme" is true and ic_moon otherwise; the binder routes its clicks
     * to changeDisplayMode.
     */
    ImageView mBtnDisplayMode;

    private SlidingRootNav slidingRootNav;

    /**
     * Set to this in onCreate so the anonymous listeners below can reach the activity without
     * writing MainActivity.this.
     */
    private Context mContext;

    /**
     * Stores the inverse of the current "dark_theme" value, then calls recreate so onCreate runs
     * again and reads it. For example, false becomes true, and after recreation the button shows
     * ic_sun.
     */
    public void changeDisplayMode() {
        if (SharedPreferenceUtil.getInstance().getBoolean("dark_theme", false)) {
            SharedPreferenceUtil.getInstance().putBoolean("dark_theme", false);
        } else {
            SharedPreferenceUtil.getInstance().putBoolean("dark_theme", true);
        }
        recreate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "onCreate");
        setContentView(R.layout.activity_main);
        // Must follow setContentView: the binder looks the views up in the inflated layout and
        // fails if a required id is missing.
        ButterKnife.bind(this);
        mContext = this;

        if (SharedPreferenceUtil.getInstance().getBoolean("dark_theme", false)) {
            mBtnDisplayMode.setImageResource(R.drawable.ic_sun);
        } else mBtnDisplayMode.setImageResource(R.drawable.ic_moon);

        // Banner
        AdsManager.getInstance(mContext).showBannerAd(findViewById(R.id.banner_ads), new AdListener());

        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so that call has to
        // come first.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // withSavedState restores the menu's open or closed state when the activity is rebuilt,
        // including after changeDisplayMode. inject attaches the menu layout to this activity.
        slidingRootNav = new SlidingRootNavBuilder(this)
                .withToolbarMenuToggle(mToolbar)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(true)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.navigation_bar)
                .addDragListener(new DragListener() {
                    @Override
                    public void onDrag(float progress) {
                        LogUtil.i(TAG, "onDrag");
                    }
                })
                .addDragStateListener(new DragStateListener() {
                    @Override
                    public void onDragStart() {
                        // Only in dark theme: while the menu is being dragged, the root view and
                        // bottom bar are painted navDarkColor. In light theme their colors stay
                        // unchanged.
                        if (SharedPreferenceUtil.getInstance().getBoolean("dark_theme")) {
                            RelativeLayout relativeLayout = findViewById(R.id.rootView);
                            relativeLayout.setBackgroundColor(
                                    getResources().getColor(R.color.navDarkColor));

                            mBottomBar.setBackgroundColor(
                                    getResources().getColor(R.color.navDarkColor));
                        }
                    }

                    @Override
                    public void onDragEnd(boolean isMenuOpened) {
                        if (SharedPreferenceUtil.getInstance().getBoolean("dark_theme")) {
                            if (isMenuOpened) {
                                RelativeLayout relativeLayout = findViewById(R.id.rootView);
                                relativeLayout.setBackgroundColor(
                                        getResources().getColor(R.color.navDarkColor));

                                mBottomBar.setBackgroundColor(
                                        getResources().getColor(R.color.navDarkColor));
                            } else {
                                // The menu has closed, so the theme's bgColor attribute is
                                // resolved from the current theme. typedValue.data is then applied
                                // as the color to both views, undoing the drag color.
                                TypedValue typedValue = new TypedValue();
                                mContext.getTheme().resolveAttribute(R.attr.bgColor, typedValue, true);
                                int bgColor = typedValue.data;

                                RelativeLayout relativeLayout = findViewById(R.id.rootView);
                                relativeLayout.setBackgroundColor(bgColor);

                                mBottomBar.setBackgroundColor(bgColor);
                            }
                        }
                    }
                })
                .inject();

        // These ids are in navigation_bar, which inject has just added to the window, so the
        // lookups must come after inject.
        LinearLayout shareView = findViewById(R.id.menu_action_share);
        LinearLayout rateView = findViewById(R.id.menu_action_rate);
        LinearLayout fbLikeView = findViewById(R.id.menu_action_fb);
        LinearLayout privacyPolicyView = findViewById(R.id.menu_action_privacy);
        LinearLayout aboutView = findViewById(R.id.menu_action_about);
        LinearLayout disableAdsView = findViewById(R.id.menu_action_disable_ads);

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavMenuUtil.getInstance(mContext).share();
            }
        });

        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavMenuUtil.getInstance(mContext).rate();
            }
        });

        fbLikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavMenuUtil.getInstance(mContext).likeOnFacebook();
            }
        });

        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavMenuUtil.getInstance(mContext).privacyPolicy();
            }
        });

        aboutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavMenuUtil.getInstance(mContext).about(MainActivity.this);
            }
        });

        disableAdsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavMenuUtil.getInstance(mContext).disableAds(mContext);
            }
        });

        // Uses the "vip" value that SplashActivity's checkPurchase writes. When it is true, the
        // disable-ads entry is removed from the menu.
        if (SharedPreferenceUtil.getInstance().getBoolean("vip"))
            disableAdsView.setVisibility(View.GONE);

        // List order sets the page index: 0 Home, 1 History, 2 Statistic, 3 Info. The bottom bar's
        // item positions are matched against these indices.
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new HistoryFragment());
        fragments.add(new StatisticFragment());
        fragments.add(new InfoFragment());

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);

        mPager.setAdapter(adapter);
        // With four pages no page is more than three away from the current one, so a limit of 4
        // keeps every fragment alive once created.
        mPager.setOffscreenPageLimit(4);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Full screen
                AdsManager.getInstance(mContext).showInterstitialAd(
                        AdsManager.intersAds, new InterstitialAdListener() {
                            @Override
                            public void onAdClosed() {

                            }
                        });
                // Keeps the bar in step with swipes. A bar tap moves the pager through
                // setCurrentItem, and the pager then reports the new page here.
                mBottomBar.setActiveItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBottomBar.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelect(int position) {
                mPager.setCurrentItem(position);
            }
        });
    }
}
