/*
 * Bare fragment whose view is the fragment_statistic layout, given to the Fragment constructor.
 */
package com.teltevo.kick.tracker.ui.fragment;

import androidx.fragment.app.Fragment;

import com.teltevo.kick.tracker.R;

public class StatisticFragment extends Fragment {

    public StatisticFragment() {
        super(R.layout.fragment_statistic);
    }
}
