/*
 * Shows the user's prop orders of every state as a tab. Once Dagger injects the presenter,
 * setupFragmentComponent fills the base class's action slots, and bindRow reads those slots to
 * decide which buttons each row shows. The presenter's callbacks hand pages, action replies and
 * the recharge notice back to the base class helpers. Every slot except remind is set, so no row
 * here offers a reminder, and page 1 also asks for the recharge message.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.DaggerPropTradeListAllComponent;
import com.dalsalor.buff.mvp.contract.PropTradeListContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.PropTradeListAllPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 道具订单 全部: the user's prop orders in every state (a tab of PropTradeListActivity).
 */
public class PropTradeListAllFragment extends PropTradeRecordFragment<PropTradeListAllPresenter>
        implements PropTradeListContract.View2 {

    public static PropTradeListAllFragment newInstance() {
        return new PropTradeListAllFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPropTradeListAllComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
        // These bound references read mPresenter when they are created, so they must come after
        // inject; made earlier, while mPresenter is still null, they would throw
        // NullPointerException.
        cancel = mPresenter::cancelOrder;
        delete = mPresenter::deleteOrder;
        confirm = mPresenter::confirmReceipt;
        // A lambda rather than a reference, since it adds a fixed argument: every payment from
        // this tab uses PAY_TYPE_BALANCE with the password the row's pay button collects, and
        // mPresenter is read only when a row pays.
        pay = (orderId, password) -> mPresenter.payOrder(orderId, PAY_TYPE_BALANCE, password);
        judger = mPresenter::loadPropJudgerOrder;
    }

    @Override
    protected void loadPage(int pageNo) {
        // The recharge message is fetched only with the first page, so loading further pages does
        // not ask again; its answer comes back through onBaseInt.
        if (pageNo == 1) {
            mPresenter.loadRechargeMsg();
        }
        mPresenter.loadPropTradeList(pageNo);
    }

    @Override
    protected String emptyText() {
        return "暂无订单";
    }

    @Override
    public void showLoading() {
        onLoadStarted();
    }

    @Override
    public void onPropTradeList(PropTradeListResult propTradeListResult) {
        onFirstPage(records(propTradeListResult));
    }

    @Override
    public void onPropTradeListMore(PropTradeListResult propTradeListResultMore) {
        onMorePage(records(propTradeListResultMore));
    }

    @Override
    public void onBaseInt(BaseIntResult baseIntResult) {
        // A positive count shows the recharge hint and anything else clears it, e.g. 2 shows it
        // and 0 passes null.
        showNotice(baseIntResult.getData() > 0 ? "余额不足时，请先充值再支付" : null);
    }

    /**
     * An order was cancelled.
     */
    @Override
    public void onBaseOne(BaseResult baseResult) {
        onActionDone(baseResult, "订单已取消");
    }

    /**
     * An order was deleted.
     */
    @Override
    public void onBaseTwo(BaseResult baseResult) {
        onActionDone(baseResult, "订单已删除");
    }

    /**
     * An order's receipt was confirmed.
     */
    @Override
    public void onBase(BaseResult baseResult) {
        onActionDone(baseResult, "已确认收货");
    }

    @Override
    public void onOrderPay(OrderPayResult orderPayResult) {
        onActionDone(orderPayResult, "支付成功");
    }

    @Override
    public void onPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult) {
        // A reply without a message falls back to "仲裁处理中".
        toast(propJudgerOrderResult.getMessage() == null ? "仲裁处理中" : propJudgerOrderResult.getMessage());
    }

    @Override
    public void showError(String errMsg) {
        onLoadFailed(errMsg);
    }
}
