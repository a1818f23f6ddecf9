/*
 * Builds a VoucherListPresenter for a Dagger graph by combining constructor injection with field
 * injection. get() passes a model and a view from the first two providers to the constructor, then
 * asks each of the remaining four providers once and hands the results to
 * VoucherListPresenterInjector. create() is a static shortcut that passes the same six providers
 * to the constructor.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.VoucherListContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoucherListPresenterFactory implements Factory<VoucherListPresenter> {
  private final Provider<VoucherListContract.Model> modelProvider;

  private final Provider<VoucherListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider yields an ImageLoader, which get() hands to
   * injectRepositoryManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only saves references; no provider is called until get(), so construction is cheap and cannot
   * fail because of a bad dependency.
   */
  public VoucherListPresenterFactory(Provider<VoucherListContract.Model> modelProvider,
      Provider<VoucherListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VoucherListPresenter get() {
    // The model is requested before the view because Java evaluates arguments left to right. The
    // constructor runs before the field injections, so the values set below are not yet in place
    // while it executes.
    VoucherListPresenter voucherListPresenter =
        new VoucherListPresenter(modelProvider.get(), viewProvider.get());
    // The four injections assign separate fields and do not read each other, so reordering them
    // would change only the order in which the providers are called.
    VoucherListPresenterInjector.injectErrorHandler(voucherListPresenter, errorHandlerProvider.get());
    VoucherListPresenterInjector.injectApplication(voucherListPresenter, applicationProvider.get());
    VoucherListPresenterInjector.injectRepositoryManager(voucherListPresenter, repositoryManagerProvider.get());
    VoucherListPresenterInjector.injectAppManager(voucherListPresenter, appManagerProvider.get());
    // A new presenter object is created on every call; any sharing of the injected values is
    // decided by the providers, not here.
    return voucherListPresenter;
  }

  public static VoucherListPresenterFactory create(
      Provider<VoucherListContract.Model> modelProvider,
      Provider<VoucherListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new VoucherListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
