/*
 * Lists delivered prop orders that wait for the buyer's confirmation as a tab, injected through a
 * module that takes the fragment. Only confirm and arbitration are wired into the base class's
 * slots, so rows never offer pay, cancel, remind or delete. Pages, replies and errors come back
 * through the contract's callbacks into the base class helpers.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.PropTradeListWaitReceiveDaggerComponent;
import com.dalsalor.buff.di2.PropTradeListWaitReceiveModule;
import com.dalsalor.buff.mvp.contract.PropJudgerContract2;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitReceivePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 道具订单 待收货: delivered prop orders the buyer has not confirmed (a tab of
 * PropTradeListActivity).
 */
public class PropTradeListWaitReceiveFragment extends PropTradeRecordFragment<PropTradeListWaitReceivePresenter>
        implements PropJudgerContract2.View2 {

    public static PropTradeListWaitReceiveFragment newInstance() {
        return new PropTradeListWaitReceiveFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PropTradeListWaitReceiveDaggerComponent.newBuilder()
                .setModule(new PropTradeListWaitReceiveModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
        // Set after inject, since bound references read mPresenter when they are created. A status
        // 3 row shows both confirm and arbitration; a status 2 row shows only arbitration.
        confirm = mPresenter::confirmReceipt;
        judger = mPresenter::loadPropJudgerOrder;
    }

    @Override
    protected void loadPage(int pageNo) {
        // There is no recharge notice here, so every page goes straight to the list request.
        mPresenter.loadPropTradeList(pageNo);
    }

    @Override
    protected String emptyText() {
        return "暂无待收货订单";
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
     * An order's receipt was confirmed.
     */
    @Override
    public void showResult(BaseResult baseResult) {
        onActionDone(baseResult, "已确认收货");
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
