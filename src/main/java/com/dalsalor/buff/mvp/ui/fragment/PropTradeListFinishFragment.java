/*
 * Lists the user's closed prop orders as a tab. After injection, the presenter's cancel, delete,
 * confirm and arbitration actions fill the base class's slots, while pay and remind stay null, so
 * bindRow never shows those two buttons here. Pages, action replies and errors come back through
 * the contract's callbacks and go to the base class helpers.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.DaggerPropTradeListFinishComponent;
import com.dalsalor.buff.mvp.contract.PropJudgerTradeContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.PropTradeListFinishPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 道具订单 已完成: the user's closed prop orders (a tab of PropTradeListActivity).
 */
public class PropTradeListFinishFragment extends PropTradeRecordFragment<PropTradeListFinishPresenter>
        implements PropJudgerTradeContract.View2 {

    public static PropTradeListFinishFragment newInstance() {
        return new PropTradeListFinishFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPropTradeListFinishComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
        // Set only after inject, since each bound reference reads mPresenter at once. With these
        // slots a row shows cancel for status 1 or 2, confirm for 3, delete from 4 up and
        // arbitration from 2 up; e.g. a status 4 row gets delete and arbitration.
        cancel = mPresenter::cancelOrder;
        delete = mPresenter::deleteOrder;
        confirm = mPresenter::confirmReceipt;
        judger = mPresenter::loadPropJudgerOrder;
    }

    @Override
    protected void loadPage(int pageNo) {
        // This tab has no recharge notice, so every page, the first included, only loads the list.
        mPresenter.loadPropTradeList(pageNo);
    }

    @Override
    protected String emptyText() {
        return "暂无已完成订单";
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
    public void onPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult) {
        // A reply without a message falls back to "仲裁处理中".
        toast(propJudgerOrderResult.getMessage() == null ? "仲裁处理中" : propJudgerOrderResult.getMessage());
    }

    @Override
    public void showError(String errMsg) {
        onLoadFailed(errMsg);
    }
}
