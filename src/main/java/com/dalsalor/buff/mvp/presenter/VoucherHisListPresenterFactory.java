/*
 * Creates VoucherHisListPresenter objects wired to the VoucherHistoryContract model and view. The
 * six providers are stored once. Each get() runs newPresenter(), which passes the model and view
 * to the constructor and then injects the error handler, application, repositoryManager and app
 * manager through VoucherHisListPresenterInjector, in that order. No instance is kept, so every
 * request produces a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.dalsalor.buff.mvp.contract.VoucherHistoryContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class VoucherHisListPresenterFactory implements Factory<VoucherHisListPresenter> {
  /**
   * Supplies the model argument for the constructor. It is read once per build.
   */
  private final Provider<VoucherHistoryContract.Model> modelProvider;

  private final Provider<VoucherHistoryContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept exactly as given. A null one fails with a NullPointerException only when
   * newPresenter() first uses it.
   */
  public VoucherHisListPresenterFactory(Provider<VoucherHistoryContract.Model> modelProvider,
      Provider<VoucherHistoryContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VoucherHisListPresenter get() {
    // Delegates so that get() and newPresenter() always produce presenters built the same way.
    return newPresenter();
  }

  public VoucherHisListPresenter newPresenter() {
    VoucherHisListPresenter instance = new VoucherHisListPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot depend on these
    // four values. An exception from any provider propagates and no presenter is returned.
    VoucherHisListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VoucherHisListPresenterInjector.injectApplication(instance, applicationProvider.get());
    VoucherHisListPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    VoucherHisListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VoucherHisListPresenterFactory create(
      Provider<VoucherHistoryContract.Model> modelProvider,
      Provider<VoucherHistoryContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor, with the six providers in the same order.
    return new VoucherHisListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
