/*
 * Feeds a caller-supplied list of fragments to a pager through FragmentPagerAdapter. The page
 * count is the list size, and each position returns the fragment at that index. The list is kept
 * by reference. A null list gives zero pages, and getItem then returns null.
 */
package com.prinono.talke.ui.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    List<? extends Fragment> fragments;

    public FragmentListPagerAdapter(Context context, FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    // number of pages
    @Override
    public int getCount() {
        return (fragments!=null)? fragments.size() : 0;
    }

    // fragment shown at the given position
    @Override
    public Fragment getItem(int position) {
        return (fragments!=null)? fragments.get(position) : null;
    }
}
