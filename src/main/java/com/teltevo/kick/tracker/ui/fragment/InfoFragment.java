/*
 * Bare fragment whose view is the fragment_info layout, given to the Fragment constructor.
 */
package com.teltevo.kick.tracker.ui.fragment;

import androidx.fragment.app.Fragment;

import com.teltevo.kick.tracker.R;

public class InfoFragment extends Fragment {

    public InfoFragment() {
        super(R.layout.fragment_info);
    }
}
