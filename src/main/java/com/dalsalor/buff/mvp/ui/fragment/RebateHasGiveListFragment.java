/*
 * Shows the "已发放" rebate records by plugging one presenter into the shared paging list. The
 * component set up here hands RebateRecordListFragment a presenter built with this fragment as its
 * view. loadPage sends each page request to getRebateDetail. Each View2 callback is passed
 * straight on to the matching base-class handler.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.RebateHasGiveListFragmentSubcomponent;
import com.dalsalor.buff.mvp.contract.RebateDetailContract;
import com.dalsalor.buff.mvp.model.RebateHasGiveListModel;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateHasGiveListPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * The "已发放" tab of the rebate records (RebateListActivity).
 */
public class RebateHasGiveListFragment extends RebateRecordListFragment<RebateHasGiveListPresenter>
        implements RebateDetailContract.View2 {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The subcomponent is a lambda whose inject builds the model and presenter and stores the
        // presenter through setPresenter. It has to run before initData calls loadPage, which
        // reads mPresenter.
        RebateHasGiveListFragmentSubcomponent component = fragment -> fragment.setPresenter(
                new RebateHasGiveListPresenter(new RebateHasGiveListModel(appComponent.c()), fragment));
        component.inject(this);
    }

    @Override
    protected void loadPage(int page) {
        mPresenter.getRebateDetail(page);
    }

    @Override
    public void displayLoading() {
        onLoadStarted();
    }

    @Override
    public void showRebateDetail(RebateListResult result) {
        // An answer arriving here restarts paging at page 1.
        onFirstPage(result);
    }

    @Override
    public void showMoreRebateDetail(RebateListResult result) {
        onMorePage(result);
    }

    @Override
    public void showError(String message) {
        onLoadFailed(message);
    }
}
