/*
 * Hosts six order-state tabs over a ViewPager whose pages are separate list fragments, opening on
 * the tab index given in the extra. TITLES fixes both the tab count and the labels, and
 * TabsAdapter maps each index to its fragment, so the two must stay in the same order. On every
 * resume the presenter reloads a server message shown above the tabs, and showLoading hides that
 * message while the request runs.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerPropTradeListComponent;
import com.dalsalor.buff.mvp.contract.PropRedNumContract;
import com.dalsalor.buff.mvp.model.entity.PropRedNumResult;
import com.dalsalor.buff.mvp.presenter.PropTradeListPresenter;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListAllFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListArbitrationFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListFinishFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitReceiveFragment;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 道具订单: the user's prop orders in tabs by state (全部, 待付款, 待发货, 待收货, 已完成, 仲裁).
 * <p>
 * Extra: "position" (int, optional), the tab to open on.
 */
public class PropTradeListActivity extends BaseActivity<PropTradeListPresenter> implements PropRedNumContract.View2 {

    /**
     * The array order is the tab order. Indexes 1 to 5 must match the switch in getItem, and index
     * 0 is the all-orders page.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成", "仲裁"};

    /**
     * Holds the server's message above the tabs; hidden while loading and whenever the message is
     * empty.
     */
    private TextView tvRedNum;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prop_trade_list;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Injects the presenter that onResume uses to load the message.
        DaggerPropTradeListComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvRedNum = findViewById(R.id.tv_red_num);
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // The limit equals the tab count, so all six pages stay alive once created and are not
        // rebuilt when swiping to a distant tab.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        // setupWithViewPager takes the labels from the adapter's getPageTitle, so it must run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // With no extra, the page opens on tab 0, the all-orders list.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on each resume rather than once during setup, so the message is fetched again
        // after returning from another page.
        mPresenter.loadPropRedNum();
    }

    @Override
    public void showLoading() {
        // Hidden as soon as a load starts; onPropRedNum decides whether it shows again.
        tvRedNum.setVisibility(View.GONE);
    }

    /**
     * What the server says about the orders waiting for the user shows above the tabs.
     */
    @Override
    public void onPropRedNum(PropRedNumResult propRedNumResult) {
        // Visibility follows whether the message is empty. The text is set even when empty, so old
        // text never lingers.
        tvRedNum.setVisibility(TextUtils.isEmpty(propRedNumResult.getMessage()) ? View.GONE : View.VISIBLE);
        tvRedNum.setText(propRedNumResult.getMessage());
    }

    @Override
    public void showError(String errMsg) {
        // Blank errors are dropped silently instead of showing an empty toast.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.showShort(this, errMsg);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * A static nested class, so it holds no reference to the activity; it reads only TITLES.
     */
    private static final class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The default covers 0 and any other index, so an unexpected position gets the
            // all-orders fragment instead of null.
            switch (position) {
                case 1:
                    return PropTradeListWaitPayFragment.newInstance();
                case 2:
                    return PropTradeListWaitDeliveryFragment.newInstance();
                case 3:
                    return PropTradeListWaitReceiveFragment.newInstance();
                case 4:
                    return PropTradeListFinishFragment.newInstance();
                case 5:
                    return PropTradeListArbitrationFragment.newInstance();
                default:
                    return PropTradeListAllFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads TITLES directly. Valid for 0 to 5, the range that getCount gives the pager.
            return TITLES[position];
        }
    }
}
