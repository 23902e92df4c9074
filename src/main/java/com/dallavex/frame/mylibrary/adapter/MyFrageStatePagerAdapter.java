/*
 * Pages a fixed list of fragments by index, saving the state of pages that leave view.
 */
package com.dallavex.frame.mylibrary.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyFrageStatePagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;

    public MyFrageStatePagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        // Only the current page reaches resumed; the others stop at started, so their onResume
        // runs only when they are shown.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) { return fragments.get(position); }

    @Override
    public int getCount() { return fragments.size(); }
}
