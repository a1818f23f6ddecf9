/*
 * Feeds a ViewPager of open-server list fragments from parallel title and fragment lists that
 * setData replaces together. The page count comes from the titles and is zero before setData runs,
 * while getItem and getPageTitle index the two lists by the same position. getItemPosition answers
 * POSITION_NONE for every page, so each notifyDataSetChanged makes the pager drop its current
 * pages and ask for them again.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalsalor.buff.mvp.ui.fragment.GameOpenServerFragment;

import java.util.List;

/**
 * 开服列表
 */
public class GameOpenServerPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener, View.OnClickListener {


    List<String> titles;

    List<GameOpenServerFragment> fragments;

    public GameOpenServerPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    /**
     * Both lists must have the same length, or getItem fails for positions past the end of the
     * fragment list.
     */
    public void setData(List<String> titles, List<GameOpenServerFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView((View)object);
    }
    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {

    }
}
