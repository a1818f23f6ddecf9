/*
 * Builds VipWebPresenter instances, taking the model and view from FanUserListContract.
 * newPresenter() is the single build path used by get(). It constructs the presenter and then
 * assigns four dependencies through VipWebPresenterInjector. No presenter is kept, so each call
 * creates a new one and reads every provider once.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.dalsalor.buff.mvp.contract.FanUserListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class VipWebPresenterFactory implements Factory<VipWebPresenter> {
  /**
   * The model and view providers both use FanUserListContract types and go to the presenter's
   * constructor.
   */
  private final Provider<FanUserListContract.Model> modelProvider;

  private final Provider<FanUserListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipWebPresenterFactory(Provider<FanUserListContract.Model> modelProvider,
      Provider<FanUserListContract.View2> viewProvider,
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
  public VipWebPresenter get() {
    // Returns a new VipWebPresenter each time, with no caching.
    return newPresenter();
  }

  public VipWebPresenter newPresenter() {
    VipWebPresenter instance = new VipWebPresenter(modelProvider.get(), viewProvider.get());
    // These fields are filled only after construction, so the constructor cannot use them. A
    // provider that throws stops the build before a presenter is returned.
    VipWebPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VipWebPresenterInjector.injectApplication(instance, applicationProvider.get());
    VipWebPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    VipWebPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VipWebPresenterFactory create(
      Provider<FanUserListContract.Model> modelProvider,
      Provider<FanUserListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    // Static form of the constructor, keeping the six providers in order.
    return new VipWebPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
