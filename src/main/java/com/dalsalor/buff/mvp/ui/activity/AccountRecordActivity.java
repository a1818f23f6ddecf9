/*
 * Two-tab record screen: a ViewPager holds the pages from AccountRecordPagerAdapter, and two
 * header labels act as tabs through their selected state. Both label taps and page swipes go
 * through selectTab, which leaves one label selected for index 0 or 1; taps also move the pager. A
 * result with request code 2 makes the first page refresh.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.AccountRecordComponent;
import com.dalsalor.buff.di2.AccountRecordModule;
import com.dalsalor.buff.mvp.contract.AccountRecordContract;
import com.dalsalor.buff.mvp.presenter.AccountRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccountRecordPagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;

/**
 * 账号记录
 */
public class AccountRecordActivity extends BuffBaseActivity<AccountRecordPresenter> implements AccountRecordContract.View2 {

    @BindView(R.id.tv_my_earnings)
    TextView mEarningsTv;
    @BindView(R.id.tv_my_user)
    TextView mUserTv;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Kept so onActivityResult can reach the first page. It stays null if setupViewPager fails
     * before the assignment.
     */
    private AccountRecordPagerAdapter pagerAdapter;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Unlike the cancel screen, which passes itself, this screen builds a new
        // AccountRecordModule around the activity as the module.
        AccountRecordComponent
                .builder()
                .appComponent(appComponent)
                .module(new AccountRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_record;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        //初始化切换
        setupViewPager();
    }


    /**
     * 初始化切换
     */
    private void setupViewPager() {
        // Failures while setting up the pager are logged and swallowed, so the screen still opens,
        // possibly without pages or tab syncing.
        try {
            pagerAdapter = new AccountRecordPagerAdapter(getSupportFragmentManager());

            mViewpager.setAdapter(pagerAdapter);
            mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The listener fires only on page changes, so the first tab is marked by hand to match
            // page 0.
            selectTab(0);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", "ee" + e.getMessage());
        }
    }


    @OnClick({R.id.tv_my_earnings, R.id.tv_my_user, R.id.title_backImgV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_earnings:
                // The tab is selected before the pager moves. If the page then changes,
                // onPageSelected repeats the same selection.
                selectTab(0);
                mViewpager.setCurrentItem(0);
                break;
            case R.id.tv_my_user:
                selectTab(1);
                mViewpager.setCurrentItem(1);
                break;
            case R.id.title_backImgV:
                finish();
                break;
        }
    }


    /**
     * Both labels are cleared first, so any index other than 0 or 1, such as 2, leaves no tab
     * selected.
     */
    public void selectTab(int tabIndex) {
        mEarningsTv.setSelected(false);
        mUserTv.setSelected(false);

        switch (tabIndex) {
            case 0:
                mEarningsTv.setSelected(true);
                break;
            case 1:
                mUserTv.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 refreshes the first page as shown (instantiateItem gives the pager's own
        // fragment, getItem a new one), and the cast requires that page 0 is an
        // AccountBuyRecourdFragment.
        if (requestCode == 2) {
            AccountBuyRecourdFragment fragment = (AccountBuyRecourdFragment) pagerAdapter.instantiateItem(mViewpager, 0);
            fragment.refresh();
        }
    }

    @Override
    public void b_(@NonNull String message) {
        com.jess.arms.utils.Preconditions.a(message);
        com.jess.arms.utils.ArmsUtils.a(message);
    }

}
