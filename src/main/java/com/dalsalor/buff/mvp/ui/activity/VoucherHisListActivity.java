/*
 * Shows the user's voucher history in a pull-to-refresh list. initData sets up the title bar, the
 * refresh spinner and an empty adapter, then asks the presenter for the list; a pull repeats the
 * same request. The presenter answers through showVoucherHistory, showVoucherHistoryError or
 * onVoucherHistoryStarted, and the first two both stop the spinner. onVoucherHistoryStarted treats
 * the session as expired: it posts a logout event, clears the login and opens the main screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.DaggerVoucherHisListComponent;
import com.dalsalor.buff.di2.VoucherHisListModule;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.contract.VoucherHistoryContract;
import com.dalsalor.buff.mvp.model.entity.VoucherHisListResult;
import com.dalsalor.buff.mvp.presenter.VoucherHisListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherHisListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * Description :福利券列表
 */

public class VoucherHisListActivity extends BuffBaseActivity<VoucherHisListPresenter> implements VoucherHistoryContract.View2 {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    VoucherHisListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVoucherHisListComponent.builder()
                .appComponent(appComponent)
                .voucherHisListModule(new VoucherHisListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // Only the back action is used; the two right actions do nothing.
        titleLayout.setTitleText(getResources().getString(R.string.string_voucher_his));
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        initRefreshLayout();

        initAdapter();

        mPresenter.getVoucherHisList();
    }

    private void initAdapter() {

        // The adapter starts without rows, and showVoucherHistory fills it through setDataList
        // when the response arrives.
        adapter = new VoucherHisListAdapter(this, null);

        rv_list.setLayoutManager(new LinearLayoutManager(this));

        rv_list.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner moves from 0 to 24dp below the top; applyDimension converts the 24dp to
        // pixels, for example 48px on a screen with density 2.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        // A pull repeats the request made in initData, and showVoucherHistory or the error
        // callback turns the spinner off.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getVoucherHisList();
            }
        });
    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voucher_his_list;
    }

    @Override
    public void showVoucherHistory(VoucherHisListResult voucherHisListResult) {
        // The spinner is stopped on every answer, whether or not the list has rows.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // A null result, null list or empty list shows the empty view; a result with 0 items, for
        // example, shows it and still passes that empty list to the adapter below.
        if (voucherHisListResult == null || voucherHisListResult.getDataList() == null || voucherHisListResult.getDataList().size() <= 0) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
        // With a null result the adapter is left untouched, so any earlier rows stay under the
        // empty view.
        if (voucherHisListResult != null) {
            adapter.setDataList(voucherHisListResult.getDataList());
        }

    }

    @Override
    public void showVoucherHistoryError(String error) {
        // An error only stops the spinner; the list and the empty view keep their current state.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onVoucherHistoryStarted() {
        // A logout event tagged login_out is posted on the shared bus before the local login data
        // is cleared.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(VoucherHisListActivity.this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(VoucherHisListActivity.this, MainActivity.class);
        handleIntent(intent);
    }

    /**
     * Starts the given intent through ArmsUtils after rejecting null.
     */
    public void handleIntent(@NonNull Intent msg) {
        Preconditions.checkNotNull(msg);
        ArmsUtils.startActivity(msg);
    }
}
