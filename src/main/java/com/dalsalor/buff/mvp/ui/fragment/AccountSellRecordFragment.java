/*
 * Lists the accounts the user has put on sale, on the TradeRecordListFragment base, and adds a
 * header action that opens AccountSellActivity to sell another one. Each row toggles its sale
 * status through the presenter, and tapping a record opens SellRecordDetailActivity. Presenter
 * answers arrive in the View2 callbacks: pages go to onFirstPage and onMorePage, the toggle's
 * result to onActionDone, and errors to onLoadFailed. onLoadComplete swaps the loading text for
 * the empty text.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.DaggerAccountSellRecordComponent;
import com.dalsalor.buff.di2.AccountSellRecordModule;
import com.dalsalor.buff.mvp.contract.AccountSellRecordContract;
import com.dalsalor.buff.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.AccountSellRecordPresenter;
import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.buff.mvp.ui.activity.SellRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 出售记录: the second tab of AccountRecordActivity, the user's accounts put on sale page by page,
 * with the way to put a new one on sale. A row on sale is taken off, one off sale put on again.
 */
public class AccountSellRecordFragment
        extends TradeRecordListFragment<AccountSellRecordPresenter, AccountBuyRecordResult.DataPageBean.ResultBean>
        implements AccountSellRecordContract.View2 {

    /** 上架 */
    private static final int STATUS_ON_SALE = 1;
    /** 下架 */
    private static final int STATUS_OFF_SALE = 2;

    public static AccountSellRecordFragment newInstance() {
        return new AccountSellRecordFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAccountSellRecordComponent.builder()
                .module(new AccountSellRecordModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base view is built first, so tvAction exists before it is shown and wired.
        View view = super.initView(inflater, container, savedInstanceState);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("我要卖号");
        tvAction.setOnClickListener(v -> startActivity(new Intent(getActivity(), AccountSellActivity.class)));
        return view;
    }

    @Override
    protected void loadPage(int pageNo) {
        // Only a first-page load shows the loading state. Later pages go straight to the
        // presenter.
        if (pageNo == 1) {
            onLoadStarted();
        }
        mPresenter.loadSellRecords(pageNo);
    }

    @Override
    protected String emptyText() {
        return "暂无出售记录";
    }

    @Override
    protected void bindRow(BaseViewHolder helper, AccountBuyRecordResult.DataPageBean.ResultBean record) {
        helper.setText(R.id.tv_title, record.getSaletradetitle())
                .setText(R.id.tv_info, record.getPfgamename() + "  ¥" + record.getSalemoney())
                .setText(R.id.tv_state, record.getStatusMsg());
        // Status 1 is on sale and 2 is off sale. No other status counts as either.
        boolean onSale = record.getStatus() == STATUS_ON_SALE;
        // setGone takes a visibility flag, so the switch shows only for statuses 1 and 2. Status 1
        // reads "下架" and sends 2; status 2 reads "上架" and sends 1.
        helper.setText(R.id.tv_sale_switch, onSale ? "下架" : "上架")
                .setGone(R.id.tv_sale_switch, onSale || record.getStatus() == STATUS_OFF_SALE);
        // onSale is captured at bind time, so the request flips the status the row showed when it
        // was last bound.
        helper.getView(R.id.tv_sale_switch).setOnClickListener(v ->
                mPresenter.updateSellStatus(record.getId(), onSale ? STATUS_OFF_SALE : STATUS_ON_SALE));
    }

    @Override
    protected void openRecord(AccountBuyRecordResult.DataPageBean.ResultBean record) {
        Intent intent = new Intent(getActivity(), SellRecordDetailActivity.class);
        intent.putExtra("id", record.getId());
        // Started without a request code, so no result comes back from the detail screen.
        startActivity(intent);
    }

    /**
     * Returns null when the result carries no page. onFirstPage and onMorePage then receive that
     * null.
     */
    private static List<AccountBuyRecordResult.DataPageBean.ResultBean> records(AccountSellRecordResult result) {
        return result.getDataPage() == null ? null : result.getDataPage().getResult();
    }

    /**
     * The server answered without a page (code 1001): the loading text goes.
     */
    @Override
    public void onLoadComplete() {
        // Clears the base list's pageAsked flag before touching the status text.
        pageAsked = false;
        // Only the loading text is replaced, so an error or other message already shown stays.
        // tvStatus may be null once the view is gone.
        if (tvStatus != null && "加载中…".contentEquals(tvStatus.getText())) {
            tvStatus.setText(emptyText());
        }
    }

    @Override
    public void onSellRecord(AccountSellRecordResult result) {
        onFirstPage(records(result));
    }

    @Override
    public void onMoreSellRecord(AccountSellRecordResult result) {
        onMorePage(records(result));
    }

    @Override
    public void onError(String str) {
        onLoadFailed(str);
    }

    /**
     * A sale was put on or off.
     */
    @Override
    public void onBaseResult(BaseResult result) {
        onActionDone(result, "操作成功");
    }
}
