/*
 * Earnings page: a notice loaded by the presenter sits above a ViewPager whose pages come from
 * MyEarningsPagerAdapter. Whether the second tab exists is read once, from the stored user data.
 * The same flag goes to the adapter and decides the tab bar, so both agree on the page count. The
 * notice shows a loading text, then the server message, and hides on an empty message or an error.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.EarningsComponentImpl;
import com.dalsalor.buff.di2.EarningsModule;
import com.dalsalor.buff.mvp.contract.BaseDataContract;
import com.dalsalor.buff.mvp.presenter.EarningsPresenter;
import com.dalsalor.buff.mvp.ui.adapter.MyEarningsPagerAdapter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的收益：顶部的收益说明，下面是"收益明细"和（推广用户才有的）"用户名单"两个标签。
 */
public class EarningsActivity extends BaseActivity<EarningsPresenter> implements BaseDataContract.View {
    private TextView tvNotice;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        EarningsComponentImpl.builder()
                .appComponent(appComponent)
                .module(new EarningsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_earnings;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        tvNotice = findViewById(R.id.tv_notice);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);

        // The invited-users tab is for users who promote the app.
        UserDataBean user = AppParamsUtils.getUserData();
        // A null user, or any isSpread value other than 1, gets a single tab.
        boolean showUserTab = user != null && user.getIsSpread() == 1;
        viewPager.setAdapter(new MyEarningsPagerAdapter(getSupportFragmentManager(), showUserTab));
        tabLayout.addTab(tabLayout.newTab().setText("收益明细"));
        if (showUserTab) {
            tabLayout.addTab(tabLayout.newTab().setText("用户名单"));
        } else {
            // With one tab the bar is hidden, and the pager still shows its single page.
            tabLayout.setVisibility(View.GONE);
        }
        // These two listeners keep pager and tabs in step both ways: swiping selects the tab, and
        // tapping a tab turns the page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        mPresenter.loadEarningsNotice();
    }

    @Override
    public void showLoading() {
        tvNotice.setVisibility(View.VISIBLE);
        tvNotice.setText("加载中...");
    }

    @Override
    public void showSuccess(String message) {
        tvNotice.setText(message);
        // The text is set before the visibility check, so a null message clears the text and hides
        // the view.
        tvNotice.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        tvNotice.setVisibility(View.GONE);
        b_(error);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
