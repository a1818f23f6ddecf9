/*
 * Shows the user's account purchase records by filling in the hooks of TradeRecordListFragment:
 * loadPage, emptyText, bindRow and openRecord. Loading page 1 also asks the presenter for the
 * recharge notice. The presenter answers through the View2 callbacks, which pull the record list
 * out of the result and pass it to onFirstPage or onMorePage. Row buttons delete a record or, for
 * an unpaid one, pay its order from the balance after asking for the pay password. Each outcome
 * ends in onActionDone or onLoadFailed.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.AccountBuyRecordComponent;
import com.dalsalor.buff.di2.AccountBuyRecordModule;
import com.dalsalor.buff.mvp.contract.AccountBuyRecordContract;
import com.dalsalor.buff.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.presenter.AccountBuyRecourdPresenter;
import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 购买记录: the first tab of AccountRecordActivity, the user's account purchases page by page,
 * with the recharge notice. A row deletes its record and, while unpaid, pays its order.
 */
public class AccountBuyRecourdFragment
        extends TradeRecordListFragment<AccountBuyRecourdPresenter, AccountBuyRecordResult.DataPageBean.ResultBean>
        implements AccountBuyRecordContract.View2 {

    /** 待付款 */
    private static final int STATUS_UNPAID = 1;

    public static AccountBuyRecourdFragment newInstance() {
        return new AccountBuyRecourdFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter, used by every load and row action below, is set only when this injection
        // runs.
        AccountBuyRecordComponent.builder()
                .module(new AccountBuyRecordModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void loadPage(int pageNo) {
        // Only the first page resets the loading state and refreshes the recharge notice. Loading
        // page 2 or later leaves the notice as it is.
        if (pageNo == 1) {
            onLoadStarted();
            mPresenter.loadRechargeMsg();
        }
        mPresenter.loadRecordPage(pageNo);
    }

    @Override
    protected String emptyText() {
        return "暂无购买记录";
    }

    @Override
    protected void bindRow(BaseViewHolder helper, AccountBuyRecordResult.DataPageBean.ResultBean record) {
        // In this holder, setGone takes a visibility flag, where true shows the view. So the pay
        // button appears only for status 1, and delete appears on every row. tv_info reads like
        // "<game>  ¥<money>".
        helper.setText(R.id.tv_title, record.getSaletradetitle())
                .setText(R.id.tv_info, record.getPfgamename() + "  ¥" + record.getSalemoney())
                .setText(R.id.tv_state, record.getStatusMsg())
                .setGone(R.id.tv_pay, record.getStatus() == STATUS_UNPAID)
                .setGone(R.id.tv_delete, true);
        // Both listeners are set on every bind and capture this row's record, so a recycled row
        // acts on the record it now shows.
        helper.getView(R.id.tv_delete).setOnClickListener(v -> mPresenter.deleteRecord(record.getId()));
        // The order is paid only once askPayPassword hands back a password. The pay type is the
        // balance constant from the base class.
        helper.getView(R.id.tv_pay).setOnClickListener(v -> askPayPassword(v,
                password -> mPresenter.payOrder(record.getOrderId(), PAY_TYPE_BALANCE, password)));
    }

    /**
     * The purchase opens under request code 2, on which AccountRecordActivity reloads this tab.
     */
    @Override
    protected void openRecord(AccountBuyRecordResult.DataPageBean.ResultBean record) {
        Intent intent = new Intent(getActivity(), BuyRecordDetailActivity.class);
        intent.putExtra("id", record.getId());
        // Started from the activity rather than the fragment, so the result for request code 2 is
        // delivered to the activity's onActivityResult.
        getActivity().startActivityForResult(intent, 2);
    }

    private static List<AccountBuyRecordResult.DataPageBean.ResultBean> records(AccountBuyRecordResult result) {
        // A result without a page gives null, which is passed on unchanged to onFirstPage or
        // onMorePage.
        return result.getDataPage() == null ? null : result.getDataPage().getResult();
    }

    @Override
    public void displayLoading() {
        pageAsked = false;
        onLoadStarted();
    }

    @Override
    public void showAccountBuyRecord(AccountBuyRecordResult accountBuyRecordResult) {
        onFirstPage(records(accountBuyRecordResult));
    }

    @Override
    public void showMoreAccountBuyRecord(AccountBuyRecordResult accountBuyRecordResult) {
        onMorePage(records(accountBuyRecordResult));
    }

    @Override
    public void showBaseInt(BaseIntResult baseIntResult) {
        // A positive value shows the recharge hint. Zero or less passes null to showNotice.
        showNotice(baseIntResult.getData() > 0 ? "余额不足时，请先充值再支付" : null);
    }

    /**
     * A record was deleted.
     */
    @Override
    public void showResult(BaseResult baseResult) {
        onActionDone(baseResult, "已删除");
    }

    @Override
    public void showOrderPay(OrderPayResult orderPayResult) {
        // Code 0 means success. Any other code shows the server's message through the failure
        // path.
        if (orderPayResult.getCode() == 0) {
            onActionDone(orderPayResult, "支付成功");
        } else {
            onLoadFailed(orderPayResult.getMessage());
        }
    }

    @Override
    public void showError(String string) {
        onLoadFailed(string);
    }
}
