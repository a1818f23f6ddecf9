/*
 * The first page is requested from b, and its result replaces all rows and resets pageIndex in
 * onMonthCardDetail. When the list scrolls to its end, the load-more listener asks for page
 * pageIndex + 1. onMonthCardDetailMore appends that page and advances pageIndex only when the page
 * has rows; otherwise it ends load-more. showError marks the pending load as failed and keeps
 * whatever rows are already shown. The adapter's copy action hands an order id to copyOrderId.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.MonthCardDetailsComponentImpl;
import com.dalsalor.buff.mvp.contract.MonthCardDetailContract;
import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.buff.mvp.presenter.MonthCardDetailsPresenter;
import com.dalsalor.buff.mvp.ui.adapter.OrderListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 月卡订单: the signed-in user's month card orders in a game ("gameId"), page by page; an
 * order's id can be copied. "有效期" opens the cards' valid periods in the same game.
 */
public class MonthCardDetailsActivity extends BaseActivity<MonthCardDetailsPresenter> implements MonthCardDetailContract.View2 {

    /**
     * Read once from extra "gameId" (0 when absent) and passed to every page request and to the
     * valid period page.
     */
    private int gameId;
    /**
     * Number of the last page shown. After pages 1 and 2 it is 2, so the next load-more requests
     * page 3.
     */
    private int pageIndex = 1;
    private TextView emptyTv;
    private OrderListAdapter adapter;

    public static void start(Context context, int gameId) {
        Intent intent = new Intent(context, MonthCardDetailsActivity.class);
        // The key must match the one b reads back.
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as its module and injects into this
        // activity.
        MonthCardDetailsComponentImpl.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_month_card_details;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        gameId = getIntent().getIntExtra("gameId", 0);
        findViewById(R.id.tv_title_right).setOnClickListener(v -> MonthCardValidPeriodActivity.start(this, gameId));
        emptyTv = findViewById(R.id.tv_month_card_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_month_card);
        // The adapter starts empty; rows arrive only from the presenter callbacks below.
        adapter = new OrderListAdapter(this, R.layout.item_month_card_order, new ArrayList<>(), this::copyOrderId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // pageIndex is not advanced here, so after a failed or empty load the same page number
        // would be requested again.
        adapter.setOnLoadMoreListener(() -> mPresenter.getMonthCardDetail(gameId, pageIndex + 1), recyclerView);
        mPresenter.getMonthCardDetail(gameId, 1);
    }

    /**
     * Turns a missing data block or a missing row list into an empty list, so callers only test
     * isEmpty. The result itself must not be null.
     */
    private static List<MonthCardDetailResult.Data.Result> rowsOf(MonthCardDetailResult result) {
        if (result.getData() == null || result.getData().getResult() == null) {
            return new ArrayList<>();
        }
        return result.getData().getResult();
    }

    @Override
    public void onMonthCardDetail(MonthCardDetailResult monthCardDetailResult) {
        List<MonthCardDetailResult.Data.Result> rows = rowsOf(monthCardDetailResult);
        // Any page loaded through this method counts as page 1, so paging restarts from 2.
        pageIndex = 1;
        adapter.setNewData(new ArrayList<Object>(rows));
        // An empty first page ends load-more at once, so the listener never asks for page 2.
        if (rows.isEmpty()) {
            adapter.loadMoreEnd();
        }
        emptyTv.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMonthCardDetailMore(MonthCardDetailResult monthCardDetailResultMore) {
        List<MonthCardDetailResult.Data.Result> rows = rowsOf(monthCardDetailResultMore);
        if (rows.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            // pageIndex advances before the rows are added, and only for a page with rows.
            pageIndex++;
            adapter.addData(rows);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String errMsg) {
        // Fails the load-more footer whether the error came from the first page or a later one.
        adapter.loadMoreFail();
        // An error on a later page leaves the earlier rows visible and the empty text hidden.
        emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        b_(errMsg);
    }

    /** Copies an order id to the clipboard. */
    private void copyOrderId(String orderId) {
        // The copy and its 已复制 toast happen only when the clipboard service exists and the id is
        // non-empty; otherwise nothing happens.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && !TextUtils.isEmpty(orderId)) {
            clipboard.setPrimaryClip(ClipData.newPlainText("orderId", orderId));
            b_("已复制");
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        // Empty messages are dropped, so an error without text shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(this, message);
        }
    }
}
