/*
 * Wires the "待选奖" tab's presenter into the shared paging list. Unlike the plain tabs,
 * setupFragmentComponent also fills several presenter members before handing the presenter over.
 * After that, loadPage forwards to getRebateSearch and each callback goes to the base-class
 * handler with the same meaning.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.dalsalor.buff.di.RebateWaitSelectPrizeFragmentSubcomponent;
import com.dalsalor.buff.mvp.contract.RebateSearchContract;
import com.dalsalor.buff.mvp.model.RebateWaitSelectPrizeModel;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateWaitSelectPrizePresenter;
import com.dalsalor.buff.mvp.presenter.RebateWaitSelectPrizePresenterMembersInjector;
import com.jess.arms.di.component.AppComponent;

/**
 * The "待选奖" tab of the rebate records (RebateListActivity).
 */
public class RebateWaitSelectPrizeFragment extends RebateRecordListFragment<RebateWaitSelectPrizePresenter>
        implements RebateSearchContract.View2 {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Inside the subcomponent's inject, the presenter is built with this fragment as its view.
        // Each injectX call then sets one of its members from the app component. Only after that
        // is the presenter passed to setPresenter, so it is fully filled before any page is
        // loaded.
        RebateWaitSelectPrizeFragmentSubcomponent component = fragment -> {
            RebateWaitSelectPrizePresenter presenter =
                    new RebateWaitSelectPrizePresenter(new RebateWaitSelectPrizeModel(appComponent.c()), fragment);
            RebateWaitSelectPrizePresenterMembersInjector.injectErrorHandler(presenter, appComponent.d());
            RebateWaitSelectPrizePresenterMembersInjector.injectApplication(presenter, appComponent.a());
            RebateWaitSelectPrizePresenterMembersInjector.injectHttp(presenter, appComponent.e());
            RebateWaitSelectPrizePresenterMembersInjector.injectAppManager(presenter, appComponent.b());
            // Must come after the injections, since initData's first loadPage can only reach the
            // presenter once it is set.
            fragment.setPresenter(presenter);
        };
        component.inject(this);
    }

    @Override
    protected void loadPage(int page) {
        mPresenter.getRebateSearch(page);
    }

    @Override
    public void displayLoading() {
        onLoadStarted();
    }

    @Override
    public void showRebateSearch(RebateListResult result) {
        onFirstPage(result);
    }

    @Override
    public void showMoreRebateSearch(RebateListResult result) {
        onMorePage(result);
    }

    @Override
    public void showError(String message) {
        onLoadFailed(message);
    }
}
