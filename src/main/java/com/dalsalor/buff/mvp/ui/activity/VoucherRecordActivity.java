/*
 * Shows the user's voucher purchase orders as a paged list with pull-to-refresh and load-more. The
 * first page is requested in b and on refresh, and later pages come from the adapter's load-more.
 * The presenter answers with showVoucherRecords for a fresh first page and with
 * appendVoucherRecords for each following one, and page tracks the last page actually loaded. Row
 * buttons are dispatched by view id in onRowClick.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerVoucherRecordComponent;
import com.dalsalor.buff.mvp.contract.VoucherRecordContract;
import com.dalsalor.buff.mvp.model.entity.VoucherRecordListResult;
import com.dalsalor.buff.mvp.presenter.VoucherRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherRecordAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券购买记录: the voucher orders, page by page. A row copies its order number, buys again
 * (BuyVoucherConfirmActivity with "orderId") or asks customer service for a refund.
 */
public class VoucherRecordActivity extends BaseActivity<VoucherRecordPresenter> implements VoucherRecordContract.View2 {
    /**
     * A reply shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView rvList;
    private TextView tvEmpty;
    private VoucherRecordAdapter adapter;
    /**
     * The last page whose rows are shown; load-more always asks for page + 1.
     */
    private int page = 1;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voucher_record;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerVoucherRecordComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("购买记录");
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
        tvEmpty = findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VoucherRecordAdapter(new ArrayList<>());
        // Child clicks pass the clicked view so that onRowClick can tell the three buttons apart
        // by id.
        adapter.setOnItemChildClickListener((a, view, position) -> onRowClick(view, adapter.getItem(position)));
        // Since page only grows when rows arrive, a failed load-more asks for the same page again
        // next time.
        adapter.setOnLoadMoreListener(() -> mPresenter.getVoucherRecords(page + 1, PAGE_SIZE), rvList);
        rvList.setAdapter(adapter);
        // Refresh always restarts from page 1, and showVoucherRecords resets page to match.
        refreshLayout.setOnRefreshListener(() -> mPresenter.getVoucherRecords(1, PAGE_SIZE));
        mPresenter.getVoucherRecords(1, PAGE_SIZE);
    }

    private void onRowClick(View view, VoucherRecordListResult.DataPageBean.ResultBean item) {
        // A position with no item does nothing.
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.tv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("orderId", item.getOrderId()));
            ToastUtil.showShort(this, "已复制订单号");
        } else if (view.getId() == R.id.tv_again) {
            Intent intent = new Intent(this, BuyVoucherConfirmActivity.class);
            intent.putExtra("orderId", item.getOrderId());
            startActivity(intent);
        } else if (view.getId() == R.id.bt_right) {
            CustomerServiceHelper.openTradeService(this, item.getOrderId());
        }
    }

    private List<VoucherRecordListResult.DataPageBean.ResultBean> rows(VoucherRecordListResult result) {
        // A missing page or a missing row list is treated as no rows, so callers need no null
        // checks.
        if (result.getDataPage() == null || result.getDataPage().getResult() == null) {
            return new ArrayList<>();
        }
        return result.getDataPage().getResult();
    }

    @Override
    public void onVoucherRecordStarted() {
        // Clears the stored login, tells the user to log in again, opens MainActivity and closes
        // this screen.
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showVoucherRecords(VoucherRecordListResult result) {
        refreshLayout.setRefreshing(false);
        page = 1;
        List<VoucherRecordListResult.DataPageBean.ResultBean> list = rows(result);
        // A copy is handed to the adapter so that later addData calls change the adapter's own
        // list rather than the reply's.
        adapter.setNewData(new ArrayList<>(list));
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // For example, a first page of 7 rows ends load-more, while 10 rows leave it open to ask
        // for page 2.
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void appendVoucherRecords(VoucherRecordListResult result) {
        List<VoucherRecordListResult.DataPageBean.ResultBean> list = rows(result);
        // An empty next page ends loading without moving page forward.
        if (list.isEmpty()) {
            adapter.loadMoreEnd();
            return;
        }
        // Example with PAGE_SIZE 10: page 2 returns 10 rows, so page becomes 2 and loading
        // continues; page 3 returns 4 rows, so page becomes 3 and loading ends.
        page++;
        adapter.addData(list);
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showVoucherRecordError(String msg) {
        refreshLayout.setRefreshing(false);
        // Called for first-page and next-page errors alike; the load-more footer shows a failure
        // either way.
        adapter.loadMoreFail();
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
