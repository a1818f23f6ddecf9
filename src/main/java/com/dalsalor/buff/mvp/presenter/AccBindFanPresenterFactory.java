/*
 * Builds AccBindFanPresenter instances for Dagger. Six providers are stored when the factory is
 * made, and each get call runs createPresenter. That method builds the presenter from the model
 * and the FanListContract.View2, then passes the error handler, Application, ImageLoader and
 * AppManager to AccBindFanPresenter_MembersInjector. Nothing is cached, so every get yields a new
 * presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.FanListContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccBindFanPresenterFactory implements Factory<AccBindFanPresenter> {
  private final Provider<FanListContract.Model> modelProvider;

  /**
   * Supplies the FanListContract.View2 that the presenter takes as its second constructor
   * argument.
   */
  private final Provider<FanListContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that goes through injectHttpConfig; commonConfigProvider likewise
   * supplies the AppManager for injectCommonConfig.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  private final Provider<com.jess.arms.integration.AppManager> commonConfigProvider;

  public AccBindFanPresenterFactory(
      Provider<FanListContract.Model> modelProvider,
      Provider<FanListContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpConfigProvider = httpConfigProvider;
    this.commonConfigProvider = commonConfigProvider;
  }

  @Override
  public AccBindFanPresenter get() {
    return createPresenter();
  }

  public AccBindFanPresenter createPresenter() {
    // Only the model and view go through the constructor. The other four values arrive afterwards,
    // so the presenter's constructor runs before they are set.
    AccBindFanPresenter instance = new AccBindFanPresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get is called once per createPresenter call, in this order.
    AccBindFanPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccBindFanPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AccBindFanPresenter_MembersInjector.injectHttpConfig(instance, httpConfigProvider.get());
    AccBindFanPresenter_MembersInjector.injectCommonConfig(instance, commonConfigProvider.get());
    return instance;
  }

  /**
   * Static shortcut that forwards the providers unchanged to the constructor.
   */
  public static AccBindFanPresenterFactory create(
      Provider<FanListContract.Model> modelProvider,
      Provider<FanListContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    return new AccBindFanPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, commonConfigProvider);
  }
}
