/*
 * A fragment pager over a replaceable list of classify list pages. setFragments swaps the list and
 * notifies the pager. Because getItemPosition always returns POSITION_NONE, every page counts as
 * removed on each notify and the pager asks for pages again. The page-change and click callbacks
 * have empty bodies.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalsalor.buff.mvp.ui.fragment.ClassifyListFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassifyPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener, View.OnClickListener{
    /**
     * Starts empty. setFragments replaces the reference and does not copy, so the caller's list
     * becomes the adapter's list.
     */
    private List<ClassifyListFragment> fragments =new ArrayList<>();

    public ClassifyPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    public void setFragments(List<ClassifyListFragment> fragments){
        this.fragments=fragments;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(View container, int position, Object object)
    {
        ((ViewPager) container).removeView((View) object);
    }
    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2)
    {

    }
    @Override
    public void onPageSelected(int arg0)
    {

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-request every page after notifyDataSetChanged,
        // so a new fragment list takes effect.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is not reached for it.
        return (fragments != null) ? fragments.size() : 0;
    }
}
