/*
 * Shows all rebate records as a tab, leaving paging and display to the base class. loadPage asks
 * the presenter for a page, and the presenter's callbacks pass the loading state, the first page,
 * further pages and errors back to the base class helpers.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.RebateAllListFragmentSubcomponent;
import com.dalsalor.buff.mvp.contract.RebateListContract;
import com.dalsalor.buff.mvp.model.RebateAllListModel;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateAllListPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * The "全部" tab of the rebate records (RebateListActivity).
 */
public class RebateAllListFragment extends RebateRecordListFragment<RebateAllListPresenter>
        implements RebateListContract.View2 {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The subcomponent is a lambda, so inject only builds a new presenter, with a model over
        // appComponent.c(), and hands it to the fragment through setPresenter; each setup makes a
        // fresh presenter and model.
        RebateAllListFragmentSubcomponent component = fragment -> fragment.setPresenter(
                new RebateAllListPresenter(new RebateAllListModel(appComponent.c()), fragment));
        component.inject(this);
    }

    @Override
    protected void loadPage(int page) {
        // The page number passes to the presenter unchanged.
        mPresenter.getRebateList(page);
    }

    @Override
    public void displayLoading() {
        onLoadStarted();
    }

    @Override
    public void showRebateList(RebateListResult result) {
        onFirstPage(result);
    }

    @Override
    public void showMoreRebateList(RebateListResult result) {
        onMorePage(result);
    }

    @Override
    public void showError(String message) {
        onLoadFailed(message);
    }
}
