/*
 * Lists the user's arbitrations as a tab of prop orders, paging through the presenter's
 * arbitration list and handing each page to the base class. No action slot is set, so bindRow
 * hides every button and a row shows only its title, game and price, and state. Tapping a row
 * opens the arbitration's progress rather than the order's detail.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.dalsalor.buff.di.DaggerPropTradeListArbitrationComponent;
import com.dalsalor.buff.mvp.contract.ArbitrationListContract;
import com.dalsalor.buff.mvp.model.entity.ArbitrationListResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.PropTradeListArbitrationPresenter;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 道具订单 仲裁: the user's arbitrations (a tab of PropTradeListActivity).
 */
public class PropTradeListArbitrationFragment extends PropTradeRecordFragment<PropTradeListArbitrationPresenter>
        implements ArbitrationListContract.View2 {

    public static PropTradeListArbitrationFragment newInstance() {
        return new PropTradeListArbitrationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Unlike the other order tabs, nothing is wired after injection: cancel, pay and the rest
        // stay null, and that is what hides every row button.
        DaggerPropTradeListArbitrationComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void loadPage(int pageNo) {
        // Every page, the first included, goes straight to the arbitration list request.
        mPresenter.loadArbitrationList(pageNo);
    }

    @Override
    protected String emptyText() {
        return "暂无仲裁记录";
    }

    /**
     * An order under arbitration opens the arbitration's progress.
     */
    @Override
    protected void openRecord(PropTradeListResult.DataPageBean.ResultBean order) {
        Intent intent = new Intent(getActivity(), ArbitrationDetailActivityActivity.class);
        // The order id goes under "orderId", the same key the base class uses for the detail page.
        intent.putExtra("orderId", order.getOrderId());
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        onLoadStarted();
    }

    @Override
    public void onArbitrationList(ArbitrationListResult arbitrationListResult) {
        onFirstPage(records(arbitrationListResult));
    }

    @Override
    public void onArbitrationListMore(ArbitrationListResult arbitrationListResultMore) {
        onMorePage(records(arbitrationListResultMore));
    }

    @Override
    public void showError(String errMsg) {
        onLoadFailed(errMsg);
    }
}
