/*
 * Constructs VoucherRecordPresenter instances for a Dagger graph from six providers held in final
 * fields. Each get() builds the presenter from a model and a view, then gives it an error handler,
 * an Application, an ImageLoader and an AppManager through VoucherRecordPresenterInjector.
 * create() wraps the constructor so callers can obtain a factory from the same six providers.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.VoucherRecordContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoucherRecordPresenterFactory implements Factory<VoucherRecordPresenter> {
  private final Provider<VoucherRecordContract.Model> modelProvider;

  private final Provider<VoucherRecordContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides an ImageLoader, which get() passes to injectRepositoryManager even though the field
   * and method names say repository manager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * No provider is called here, so errors in any dependency appear only when get() runs.
   */
  public VoucherRecordPresenterFactory(Provider<VoucherRecordContract.Model> modelProvider,
      Provider<VoucherRecordContract.View2> viewProvider,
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
  public VoucherRecordPresenter get() {
    // The model is obtained before the view (left-to-right argument evaluation), and both must be
    // ready before any field injection can happen.
    VoucherRecordPresenter instance = new VoucherRecordPresenter(modelProvider.get(), viewProvider.get());
    // The injections run only after the constructor returns, so the constructor cannot see these
    // four values; the injector assigns each one directly.
    VoucherRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VoucherRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    VoucherRecordPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    VoucherRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a freshly constructed presenter; reuse of its parts is up to the
    // providers' scopes.
    return instance;
  }

  public static VoucherRecordPresenterFactory create(Provider<VoucherRecordContract.Model> modelProvider,
      Provider<VoucherRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new VoucherRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
