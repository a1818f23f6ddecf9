/*
 * Pages through a caller-supplied list of Fragments that is kept by reference, not copied, so page
 * count and page order follow that list and getItem just indexes into it.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }



    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

    }
}
