/*
 * Bare fragment whose view is the fragment_history layout, given to the Fragment constructor.
 */
package com.teltevo.kick.tracker.ui.fragment;

import androidx.fragment.app.Fragment;

import com.teltevo.kick.tracker.R;

public class HistoryFragment extends Fragment {

    public HistoryFragment() {
        super(R.layout.fragment_history);
    }
}
