/*
 * Builds CommitRebatePresenter objects for a dagger component from six providers kept since
 * construction. Each get() goes through provideInstance(), which constructs a new presenter from
 * the model and view providers and then fills four more fields through
 * CommitRebatePresenterInjector. Nothing is cached here, so two get() calls give two distinct
 * presenters; any sharing of the parts inside them depends on what the providers return.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommitRebatePresenterFactory implements Factory<CommitRebatePresenter> {
    private final Provider<com.dalsalor.buff.mvp.contract.WelfareContract.Model> modelProvider;
    private final Provider<com.dalsalor.buff.mvp.contract.WelfareContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> dataProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until get() or
     * provideInstance() runs.
     */
    public CommitRebatePresenterFactory(Provider<com.dalsalor.buff.mvp.contract.WelfareContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.WelfareContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.httpHandlerProvider = httpHandlerProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public CommitRebatePresenter get() {
        return provideInstance();
    }

    /**
     * Calls each of the six providers once per presenter. The four injected fields are set only
     * after the constructor returns, so code in the presenter's constructor cannot see the values
     * passed here.
     */
    public CommitRebatePresenter provideInstance() {
        CommitRebatePresenter instance = new CommitRebatePresenter(modelProvider.get(), viewProvider.get());
    CommitRebatePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommitRebatePresenterInjector.injectApplication(instance, applicationProvider.get());
    CommitRebatePresenterInjector.injectHttpHandler(instance, httpHandlerProvider.get());
    CommitRebatePresenterInjector.injectData(instance, dataProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same parameters and result as the constructor.
   */
  public static CommitRebatePresenterFactory create(Provider<com.dalsalor.buff.mvp.contract.WelfareContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.WelfareContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
    return new CommitRebatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, dataProvider);
  }


}
