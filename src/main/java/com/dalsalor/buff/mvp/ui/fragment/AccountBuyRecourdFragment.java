package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.AccountBuyRecordComponent;
import com.dalsalor.buff.di2.AccountBuyRecordModule;
import com.dalsalor.buff.mvp.contract.AccountBuyRecordContract;
import com.dalsalor.buff.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.presenter.AccountBuyRecourdPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 购买记录: the first tab of AccountRecordActivity, the user's account purchases page by page,
 * with the recharge notice.
 */
public class AccountBuyRecourdFragment extends TradeRecordListFragment<AccountBuyRecourdPresenter>
        implements AccountBuyRecordContract.View2 {

    public static AccountBuyRecourdFragment newInstance() {
        return new AccountBuyRecourdFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        AccountBuyRecordComponent.builder()
                .module(new AccountBuyRecordModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void loadPage(int pageNo) {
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
    public void displayLoading() {
        onLoadStarted();
    }

    @Override
    public void showAccountBuyRecord(AccountBuyRecordResult accountBuyRecordResult) {
        onFirstPage(accountBuyRecordResult);
    }

    @Override
    public void showMoreAccountBuyRecord(AccountBuyRecordResult accountBuyRecordResult) {
        onMorePage(accountBuyRecordResult);
    }

    @Override
    public void showBaseInt(BaseIntResult baseIntResult) {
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
