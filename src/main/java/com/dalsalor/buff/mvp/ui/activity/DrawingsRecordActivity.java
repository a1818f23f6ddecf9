/*
 * Shows the withdrawable income and a paged list of withdrawal records. Startup asks the presenter
 * for user info and for the first page, and scrolling to the end asks for the next page through
 * the adapter's load-more listener. Each page arrives in showDrawingsRecords, which replaces or
 * appends rows and uses the page size to decide whether more can load. tvEmpty serves both as the
 * loading text and as the empty-list notice.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DrawingsRecordComponentImpl;
import com.dalsalor.buff.di2.DrawingsRecordModule;
import com.dalsalor.buff.mvp.contract.DrawingsRecordContract;
import com.dalsalor.buff.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.DrawingsRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.DrawingsRecordAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录（支付宝）：可提现收益和分页的提现记录。
 */
public class DrawingsRecordActivity extends BaseActivity<DrawingsRecordPresenter> implements DrawingsRecordContract.View {
    private TextView tvIncome;
    private TextView tvEmpty;
    private DrawingsRecordAdapter adapter;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DrawingsRecordComponentImpl.builder()
                .appComponent(appComponent)
                .module(new DrawingsRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drawings_record;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        tvIncome = findViewById(R.id.tv_income);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Starts from an empty list, which setNewData and addData fill later.
        adapter = new DrawingsRecordAdapter(this, R.layout.item_drawings_record, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // false marks a next-page load; the first call below passes true, so its result replaces
        // the data.
        adapter.setOnLoadMoreListener(() -> mPresenter.loadDrawingsRecords(false), recyclerView);

        mPresenter.loadUserInfo();
        mPresenter.loadDrawingsRecords(true);
    }

    @Override
    public void showLoading() {
        // Loading text appears only while the list is empty, so a next-page load does not cover
        // rows that are already shown.
        if (adapter.getData().isEmpty()) {
            tvEmpty.setText("加载中...");
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        if (userInfoResult.getData() != null) {
            tvIncome.setText(String.format("可提现收益：%.2f", userInfoResult.getData().getIncome()));
        }
    }

    @Override
    public void showDrawingsRecords(List<DrawingsRecordResult.DataBean.ResultBean> drawingsRecords, boolean isFreshNews) {
        if (isFreshNews) {
            adapter.setNewData(drawingsRecords);
        } else {
            adapter.addData(drawingsRecords);
        }
        // A short page ends paging: with a page size of 20, a page of 7 calls loadMoreEnd and
        // stops further loads, while a page of exactly 20 keeps load-more open, so the next
        // request may return nothing.
        if (drawingsRecords.size() < DrawingsRecordPresenter.PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Checked after merging, so an empty later page does not show the notice over earlier
        // rows.
        if (adapter.getData().isEmpty()) {
            tvEmpty.setText("暂无提现记录");
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String error) {
        // loadMoreFail runs on every error, the first load included.
        adapter.loadMoreFail();
        b_(error);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
