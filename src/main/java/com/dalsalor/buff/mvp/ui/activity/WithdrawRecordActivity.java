/*
 * Shows withdrawal records in a paged RecyclerView list. Page 1 is requested in setup, and each
 * load-more from the adapter raises page before asking the presenter for it. showWithdrawRecords
 * replaces the list for page 1 and appends for later pages, and a page shorter than
 * WithdrawRecordPresenter.PAGE_SIZE ends paging. b_ doubles as the error path: past page 1 it
 * steps page back and marks the load-more as failed.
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
import com.dalsalor.buff.di.DaggerWithdrawRecordComponent;
import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;
import com.dalsalor.buff.mvp.model.entity.WithdrawRecordResult;
import com.dalsalor.buff.mvp.presenter.WithdrawRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.WithdrawRecordAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录（银行卡）：分页列表。
 */
public class WithdrawRecordActivity extends BaseActivity<WithdrawRecordPresenter> implements WithdrawRecordContract.View2 {
    private TextView tvEmpty;
    private WithdrawRecordAdapter adapter;
    /** The page last asked for. */
    private int page = 1;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerWithdrawRecordComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new WithdrawRecordAdapter(R.layout.item_withdraw_record, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Raised before the request, so showWithdrawRecords and b_ both see the page that was
            // asked for.
            page++;
            mPresenter.loadWithdrawRecords(page);
        }, recyclerView);
        mPresenter.loadWithdrawRecords(page);
    }

    @Override
    public void showWithdrawRecords(WithdrawRecordResult result) {
        // A missing page or result list is treated as an empty page.
        List<WithdrawRecordResult.DataPageBean.ResultBean> records =
                result.getDataPage() == null || result.getDataPage().getResult() == null
                        ? new ArrayList<>() : result.getDataPage().getResult();
        if (page == 1) {
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
        // With a page size of 10, a reply of 7 rows, or of none, ends loading, while 10 rows leave
        // load-more on.
        if (records.size() < WithdrawRecordPresenter.PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Follows the adapter's whole list, not just this page, so an empty later page keeps the
        // earlier rows shown.
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void b_(@NonNull String message) {
        // On page 1 nothing is rolled back, so a first-page error only shows the toast.
        if (page > 1) {
            // The failed page is asked for again on the next load-more.
            page--;
            adapter.loadMoreFail();
        }
        ToastUtil.showShort(this, message);
    }
}
