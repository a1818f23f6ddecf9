/*
 * Backs a state-saving pager from parallel lists of fragments and titles, taken as given or split
 * from a map's entries in iteration order. The page count follows the titles list, while getItem
 * reads the fragment at the same index, so both lists need equal length.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FragmentTitleAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentTitleAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public FragmentTitleAdapter(FragmentManager fm, Map<String,Fragment> pageMap) {
        super(fm);

        // Entry order sets page order, so a LinkedHashMap keeps insertion order while a HashMap
        // gives none.
        Iterator<Map.Entry<String,Fragment>> iterator = pageMap.entrySet().iterator();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        while (iterator.hasNext()){
            Map.Entry<String,Fragment> entry = iterator.next();
            titles.add(entry.getKey());
            fragments.add(entry.getValue());
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo folds out-of-range positions back in, e.g. with 3 titles position 4 gets
        // title 1; an empty titles list would divide by zero.
        return titles.get(position % titles.size());
    }
}
