/*
 * Supplies a two-page pager: page 0 is built as the buy-record fragment and page 1 as the
 * sell-record fragment. It also keeps a reference to whichever page the pager last made primary.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.dalsalor.buff.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.dalsalor.buff.mvp.ui.fragment.AccountSellRecordFragment;

/**
 * @desc：
 * 账号买卖记录
 */

public class AccountRecordPagerAdapter extends FragmentPagerAdapter{
    private Fragment currentFragment;

    public AccountRecordPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 fall through to the null return; getCount keeps the pager
        // at those two positions.
        switch (position){
            case 0:
                return AccountBuyRecourdFragment.newInstance();
            case 1:
                return AccountSellRecordFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The base call still runs so FragmentPagerAdapter updates its own primary fragment; the
        // cast holds because getItem only returns Fragment objects.
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }
}
