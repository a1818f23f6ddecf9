/*
 * Gives the "审核中" tab its own presenter and routes the shared list's paging through it. loadPage
 * asks getRebateFilter for a page. The first-page, next-page, loading and error callbacks are
 * forwarded to RebateRecordListFragment unchanged, so all list state stays in the base class.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.RebateReviewListFragmentSubcomponent;
import com.dalsalor.buff.mvp.contract.RebateFilterContract;
import com.dalsalor.buff.mvp.model.RebateReviewListModel;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateReviewListPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * The "审核中" tab of the rebate records (RebateListActivity).
 */
public class RebateReviewListFragment extends RebateRecordListFragment<RebateReviewListPresenter>
        implements RebateFilterContract.View2 {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The lambda is the subcomponent's inject. It builds the model and presenter around this
        // fragment and hands the presenter over through setPresenter, which loadPage depends on.
        RebateReviewListFragmentSubcomponent component = fragment -> fragment.setPresenter(
                new RebateReviewListPresenter(new RebateReviewListModel(appComponent.c()), fragment));
        component.inject(this);
    }

    @Override
    protected void loadPage(int page) {
        mPresenter.getRebateFilter(page);
    }

    @Override
    public void displayLoading() {
        onLoadStarted();
    }

    @Override
    public void showRebateFilter(RebateListResult result) {
        onFirstPage(result);
    }

    @Override
    public void showMoreRebateFilter(RebateListResult result) {
        // Appends the rows and advances the base class's page counter.
        onMorePage(result);
    }

    @Override
    public void showError(String message) {
        onLoadFailed(message);
    }
}
