/*
 * Lists paid prop orders that await delivery as a tab. After injection, the presenter's cancel,
 * remind and arbitration actions fill the base class's slots and the rest stay null, so rows offer
 * only those buttons, as far as their status allows. Callbacks route pages and errors to the base
 * class helpers; the reminder reply is only toasted.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.DaggerPropTradeListWaitDeliveryComponent;
import com.dalsalor.buff.mvp.contract.PropJudgerContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitDeliveryPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 道具订单 待发货: paid prop orders the seller has not delivered (a tab of PropTradeListActivity).
 */
public class PropTradeListWaitDeliveryFragment extends PropTradeRecordFragment<PropTradeListWaitDeliveryPresenter>
        implements PropJudgerContract.View2 {

    public static PropTradeListWaitDeliveryFragment newInstance() {
        return new PropTradeListWaitDeliveryFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPropTradeListWaitDeliveryComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
        // Set after inject, because bound references read mPresenter immediately. A status 2 row
        // here shows cancel, remind and arbitration; a status 3 row shows only arbitration.
        cancel = mPresenter::cancelOrder;
        remind = mPresenter::remindDelivery;
        judger = mPresenter::loadPropJudgerOrder;
    }

    @Override
    protected void loadPage(int pageNo) {
        // Each page, the first included, goes straight to the list request, with no recharge
        // message.
        mPresenter.loadPropTradeList(pageNo);
    }

    @Override
    protected String emptyText() {
        return "暂无待发货订单";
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

    /**
     * An order was cancelled.
     */
    @Override
    public void onBaseOne(BaseResult baseResult) {
        onActionDone(baseResult, "订单已取消");
    }

    /**
     * The seller was reminded to deliver.
     */
    @Override
    public void onBase(BaseResult baseResult) {
        // Unlike cancel, the reminder reply bypasses onActionDone and only shows the server's
        // message, or "已提醒卖家发货" when there is none.
        toast(baseResult.getMessage() == null ? "已提醒卖家发货" : baseResult.getMessage());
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
