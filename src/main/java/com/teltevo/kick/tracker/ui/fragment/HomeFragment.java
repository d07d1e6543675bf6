/*
 * Bare fragment whose view is the fragment_home layout, given to the Fragment constructor.
 */
package com.teltevo.kick.tracker.ui.fragment;

import androidx.fragment.app.Fragment;

import com.teltevo.kick.tracker.R;

public class HomeFragment extends Fragment {

    public HomeFragment() {
        super(R.layout.fragment_home);
    }
}
