/*
 * Feeds a ViewPager2 from a fixed list of ready-made fragments: the page count is the list size
 * and createFragment returns the entry at that index.
 */
package com.zenlalix.teachers.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

// HomeActivity's pages: one fragment per bottom tab.
public class MyPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance for that position rather than building a new fragment
        // each time the pager asks.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
