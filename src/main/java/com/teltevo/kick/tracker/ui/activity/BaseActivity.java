/*
 * Base activity that reopens preferences and picks the dark or light theme from the stored
 * dark_theme flag.
 */
package com.teltevo.kick.tracker.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teltevo.kick.tracker.R;
import com.teltevo.kick.tracker.util.SharedPreferenceUtil;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferenceUtil.init(this);
        // setTheme comes before super.onCreate so the chosen theme is in place before any view is
        // built.
        setTheme(SharedPreferenceUtil.getInstance().getBoolean("dark_theme")
                ? R.style.AppTheme_Dark : R.style.AppTheme_Light);
        super.onCreate(savedInstanceState);
    }
}
