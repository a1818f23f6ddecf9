/*
 * Gives the "待发放" tab a presenter whose rank calls feed the shared paging list. getRebateRank is
 * asked for each page. Its first-page and next-page answers, the loading signal and errors go
 * unchanged to the RebateRecordListFragment handlers that own the rows and page count.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.RebateWaitGiveListFragmentSubcomponent;
import com.dalsalor.buff.mvp.contract.RebateRankContract;
import com.dalsalor.buff.mvp.model.RebateWaitGiveListModel;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateWaitGiveListPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * The "待发放" tab of the rebate records (RebateListActivity).
 */
public class RebateWaitGiveListFragment extends RebateRecordListFragment<RebateWaitGiveListPresenter>
        implements RebateRankContract.View2 {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the model and presenter inside the subcomponent's inject and passes the presenter
        // to setPresenter. Without this step, mPresenter stays unset when initData requests page
        // 1.
        RebateWaitGiveListFragmentSubcomponent component = fragment -> fragment.setPresenter(
                new RebateWaitGiveListPresenter(new RebateWaitGiveListModel(appComponent.c()), fragment));
        component.inject(this);
    }

    @Override
    protected void loadPage(int page) {
        mPresenter.getRebateRank(page);
    }

    @Override
    public void displayLoading() {
        onLoadStarted();
    }

    @Override
    public void showRebateRank(RebateListResult result) {
        onFirstPage(result);
    }

    @Override
    public void showMoreRebateRank(RebateListResult result) {
        // A page shorter than PAGE_SIZE ends load-more in the base class.
        onMorePage(result);
    }

    @Override
    public void showError(String message) {
        onLoadFailed(message);
    }
}
