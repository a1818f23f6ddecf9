/*
 * Pages a set of RecommendTestFragment instances in a FragmentStatePagerAdapter, with tab titles
 * taken from a parallel list.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.dalsalor.buff.mvp.ui.fragment.RecommendTestFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    List<String> titles;
    List<RecommendTestFragment> fragments;

    public TabPagerAdapter(FragmentManager manager, List<String> titles, List<RecommendTestFragment> fragments) {
        super(manager);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from the titles alone, so the fragments list needs at least as many
        // entries or getItem throws; a null titles list gives zero pages.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Overrides the View-based overload with an empty body, so calls through this overload remove
     * nothing.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {

    }
}
