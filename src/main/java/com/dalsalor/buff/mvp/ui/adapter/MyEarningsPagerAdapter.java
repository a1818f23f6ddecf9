/*
 * A fragment pager with one or two tabs. The earnings page is always at position 0. The user page
 * is at position 1 only when showUserTab was true at construction. setPrimaryItem records the
 * fragment that is currently shown.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.dalsalor.buff.mvp.ui.fragment.MyEarningsFragment;
import com.dalsalor.buff.mvp.ui.fragment.MyUserFragment;

public class MyEarningsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Updated on every setPrimaryItem call to the page the pager last made primary.
     */
    private Fragment currentFragment;

    boolean showUserTab = false;

    public MyEarningsPagerAdapter(FragmentManager fm, boolean showUserTab) {
        super(fm);
        this.showUserTab = showUserTab;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Each call creates a new fragment. FragmentPagerAdapter calls getItem only when it has no
        // fragment stored for that position.
        switch (position) {
            case 0:
                fragment = MyEarningsFragment.newInstance();
                break;
            case 1:
                fragment = MyUserFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Two pages with the user tab and one without, so position 1 is never requested when the
        // tab is off.
        return showUserTab ? 2 : 1;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The superclass runs first so its own primary-item handling is done before the fragment
        // is recorded.
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }

}
