/*
 * Lists the user's unpaid prop orders as a tab, injected by handing a module the fragment. Its
 * contract names the callbacks differently (displayLoading, showPropTradeList, showResult and so
 * on), but they feed the same base class helpers as the other order tabs. After injection, the
 * presenter's cancel, delete, pay and arbitration actions fill the slots, while confirm and remind
 * stay null; page 1 also asks for the recharge message.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.PropTradeListWaitPayDaggerComponent;
import com.dalsalor.buff.di2.PropTradeListWaitPayModule;
import com.dalsalor.buff.mvp.contract.PropOrderContract2;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitPayPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 道具订单 待付款: the user's unpaid prop orders (a tab of PropTradeListActivity).
 */
public class PropTradeListWaitPayFragment extends PropTradeRecordFragment<PropTradeListWaitPayPresenter>
        implements PropOrderContract2.View2 {

    public static PropTradeListWaitPayFragment newInstance() {
        return new PropTradeListWaitPayFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PropTradeListWaitPayDaggerComponent.newBuilder()
                .setModule(new PropTradeListWaitPayModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
        // Set after inject, since bound references read mPresenter at once. A status 1 row gets
        // pay and cancel; a status 4 row gets delete and arbitration.
        cancel = mPresenter::cancelOrder;
        delete = mPresenter::deleteOrder;
        // Every payment uses PAY_TYPE_BALANCE with the password the row collects; the lambda reads
        // mPresenter only when a row pays.
        pay = (orderId, password) -> mPresenter.payOrder(orderId, PAY_TYPE_BALANCE, password);
        judger = mPresenter::loadPropJudgerOrder;
    }

    @Override
    protected void loadPage(int pageNo) {
        // Only the first page asks for the recharge message, so paging on does not repeat it; the
        // answer arrives in showBaseInt.
        if (pageNo == 1) {
            mPresenter.loadRechargeMsg();
        }
        mPresenter.loadPropTradeList(pageNo);
    }

    @Override
    protected String emptyText() {
        return "暂无待付款订单";
    }

    @Override
    public void displayLoading() {
        onLoadStarted();
    }

    @Override
    public void showPropTradeList(PropTradeListResult propTradeListResult) {
        onFirstPage(records(propTradeListResult));
    }

    @Override
    public void showMorePropTradeList(PropTradeListResult propTradeListResult) {
        onMorePage(records(propTradeListResult));
    }

    /**
     * An order was cancelled.
     */
    @Override
    public void showResult(BaseResult baseResult) {
        onActionDone(baseResult, "订单已取消");
    }

    /**
     * An order was deleted.
     */
    @Override
    public void showMoreResult(BaseResult baseResult) {
        onActionDone(baseResult, "订单已删除");
    }

    @Override
    public void showBaseInt(BaseIntResult baseIntResult) {
        // A positive count shows the hint, e.g. 1; zero or less passes null and clears it.
        showNotice(baseIntResult.getData() > 0 ? "余额不足时，请先充值再支付" : null);
    }

    @Override
    public void showOrderPay(OrderPayResult orderPayResult) {
        onActionDone(orderPayResult, "支付成功");
    }

    @Override
    public void showPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult) {
        // A reply without a message falls back to "仲裁处理中".
        toast(propJudgerOrderResult.getMessage() == null ? "仲裁处理中" : propJudgerOrderResult.getMessage());
    }

    @Override
    public void showError(String string) {
        onLoadFailed(string);
    }
}
