/*
 * Builds a tabbed pager of the user's rebate application lists, one fragment per state. initData
 * creates the six fragments in a fixed order and gives them to a FragmentListPagerAdapter. It then
 * adds one tab per entry of TITLES and links the pager and the tab bar in both directions.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.adapter.FragmentListPagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.RebateAllListFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateAppendListFragmentFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateHasGiveListFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateReviewListFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateWaitGiveListFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateWaitSelectPrizeFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利申请记录: one tab per state of the user's rebate applications. The page itself requests
 * nothing; each tab loads its own list.
 */
public class RebateListActivity extends BaseActivity<IPresenter> {
    /**
     * Titles are matched to fragments by position only, so this array and the fragment list in
     * initData must keep the same order and length; e.g. index 3, "待选奖", is the tab for the page
     * holding RebateWaitSelectPrizeFragment.
     */
    private static final String[] TITLES = {"全部", "审核中", "待发放", "待选奖", "已发放", "待补充"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: the tabs build their own components.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rebate_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TabLayout tabLayout = findViewById(R.id.tab_rebate);
        ViewPager viewPager = findViewById(R.id.vp_rebate);

        // The order here decides which page each tab opens; a new state needs both a fragment here
        // and a title in TITLES.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RebateAllListFragment());
        fragments.add(new RebateReviewListFragment());
        fragments.add(new RebateWaitGiveListFragment());
        fragments.add(new RebateWaitSelectPrizeFragment());
        fragments.add(new RebateHasGiveListFragment());
        fragments.add(new RebateAppendListFragmentFragment());
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));

        // Tabs are added by hand rather than taken from the adapter, which is why their count must
        // match the fragment list.
        for (String title : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The first listener moves the tab indicator when a page is swiped, and the second
        // switches the page when a tab is tapped. Without either, the tabs and pages would drift
        // apart.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
