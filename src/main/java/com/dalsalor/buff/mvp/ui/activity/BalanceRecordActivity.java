/*
 * Shows the current balance and a paged list of balance records. Setup asks for the user info and
 * the first page, and later pages are requested by the adapter's load-more callback, which sets
 * loadingMore so onBalanceRecords appends instead of replacing. The flags carry state between the
 * presenter's callbacks: onBalanceRecords sets noMoreData and onError sets loadFailed.
 * onLoadComplete or onLoadMoreComplete then settles the load-more row through finishLoadMore.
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
import com.dalsalor.buff.di.DaggerBalanceRecordComponent;
import com.dalsalor.buff.di2.BalanceRecordModule;
import com.dalsalor.buff.mvp.contract.BalanceRecordContract;
import com.dalsalor.buff.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.BalanceRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.BalanceRecordAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额记录：当前余额和分页的余额变动。
 */
public class BalanceRecordActivity extends BaseActivity<BalanceRecordPresenter> implements BalanceRecordContract.View2 {
    private TextView tvBalance;
    private TextView tvEmpty;
    private BalanceRecordAdapter adapter;
    /** Whether the page being loaded is a further page rather than the first. */
    private boolean loadingMore;
    /**
     * Taken from each record result; when true, the load-more row shows that the list has ended.
     */
    private boolean noMoreData;
    /**
     * Set by onError and cleared once the load-more row has shown the failure, so one error is
     * shown there once.
     */
    private boolean loadFailed;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerBalanceRecordComponent.builder()
                .appComponent(appComponent)
                .module(new BalanceRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_balance_record;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        tvBalance = findViewById(R.id.tv_balance);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new BalanceRecordAdapter(this, R.layout.item_balance_record, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            loadingMore = true;
            mPresenter.loadBalanceRecords(true);
        }, recyclerView);

        mPresenter.loadUserInfo();
        mPresenter.loadBalanceRecords(false);
    }

    @Override
    public void onLoadComplete() {
        // Example: a first page with no records leaves the adapter empty, so the empty view shows;
        // a single row hides it.
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        finishLoadMore();
    }

    @Override
    public void onLoadMoreComplete() {
        // Only this load-more path resets the flag; onLoadComplete leaves it as it is.
        loadingMore = false;
        finishLoadMore();
    }

    private void finishLoadMore() {
        // The failure is checked first, so an error is shown even when an earlier result said
        // there was no more data.
        if (loadFailed) {
            // The load-more row offers a retry on tap.
            loadFailed = false;
            adapter.loadMoreFail();
        } else if (noMoreData) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * @param noData true when there is no further page after these records
     */
    @Override
    public void onBalanceRecords(List<BalanceRecordResult.DataPageBean.ResultBean> records, boolean noData) {
        if (loadingMore) {
            adapter.addData(records);
        } else {
            adapter.setNewData(records);
        }
        noMoreData = noData;
    }

    @Override
    public void onError(String str) {
        loadFailed = true;
        b_(str);
    }

    @Override
    public void onUserInfo(UserInfoResult result) {
        if (result.getData() != null) {
            // A null balance shows as "0.00"; a missing data object leaves the balance text
            // unchanged.
            tvBalance.setText("当前余额：" + (result.getData().getBalance() == null ? "0.00" : result.getData().getBalance()));
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
