/*
 * Produces RoleMarketPresenter objects for Dagger from six stored providers. A ClassifyContract
 * model and view go to the constructor, after which RoleMarketPresenterMembersInjector sets the
 * error handler, application, http and appManager fields. Because that happens after construction,
 * the presenter's constructor cannot use those fields. Each get() call returns a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoleMarketPresenterFactory implements Factory<RoleMarketPresenter> {
  /**
   * The model and view providers feed the constructor, while the other four feed injection in
   * get().
   */
  private final Provider<ClassifyContract.Model> modelProvider;

  private final Provider<ClassifyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RoleMarketPresenterFactory(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpProvider = httpProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RoleMarketPresenter get() {
    // Built first so the following injector calls have an instance to write into.
    RoleMarketPresenter instance = new RoleMarketPresenter(modelProvider.get(), viewProvider.get());
    // Every dependency is requested from its provider once per presenter, so provider scoping
    // decides sharing.
    RoleMarketPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RoleMarketPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RoleMarketPresenterMembersInjector.injectHttp(instance, httpProvider.get());
    RoleMarketPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method equivalent to the constructor, keeping the same parameter order.
   */
  public static RoleMarketPresenterFactory create(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RoleMarketPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpProvider,
        appManagerProvider);
  }
}
