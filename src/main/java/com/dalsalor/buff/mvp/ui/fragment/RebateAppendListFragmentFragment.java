/*
 * Shows the "待补充" rebate records as a tab. Dagger injects the presenter through a builder that
 * takes this fragment as its module, and loadPage asks that presenter for a record page. Its
 * callbacks hand the loading state, the first page, further pages and errors to the base class
 * helpers.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.DaggerRebateAppendListFragmentComponent;
import com.dalsalor.buff.mvp.contract.RebateRecordContract;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateAppendListPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * The "待补充" tab of the rebate records (RebateListActivity).
 */
public class RebateAppendListFragmentFragment extends RebateRecordListFragment<RebateAppendListPresenter>
        implements RebateRecordContract.View2 {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRebateAppendListFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    protected void loadPage(int page) {
        // The page number passes to getRebateRecord unchanged, so which page loads is decided
        // entirely by the base class.
        mPresenter.getRebateRecord(page);
    }

    @Override
    public void displayLoading() {
        onLoadStarted();
    }

    @Override
    public void showRebateRecord(RebateListResult result) {
        onFirstPage(result);
    }

    @Override
    public void showMoreRebateRecord(RebateListResult result) {
        onMorePage(result);
    }

    @Override
    public void showError(String message) {
        onLoadFailed(message);
    }
}
