/*
 * Creates GoodsDetailPresenter objects through Dagger's Factory interface. get delegates to
 * createPresenter, which constructs the presenter from the GoodsDetailContract model and view,
 * then fills four more dependencies through GoodsDetailPresenterMembersInjector. The six providers
 * are fixed when the factory is built and reused on every call, while a new presenter is made each
 * time.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GoodsDetailContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailPresenterFactory implements Factory<GoodsDetailPresenter> {
  private final Provider<GoodsDetailContract.Model> modelProvider;

  /**
   * Provides the GoodsDetailContract.View that the presenter takes as its second constructor
   * argument.
   */
  private final Provider<GoodsDetailContract.View> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * ImageLoader source, stored by injectHttpConfig into the presenter's imageLoader field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  /**
   * AppManager source, stored by injectCommonConfig into the presenter's appManager field.
   */
  private final Provider<com.jess.arms.integration.AppManager> commonConfigProvider;

  public GoodsDetailPresenterFactory(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> repositoryProvider,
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
  public GoodsDetailPresenter get() {
    return createPresenter();
  }

  public GoodsDetailPresenter createPresenter() {
    // Constructor injection happens before the field assignments below, so code in the presenter's
    // constructor still sees those four fields unset by this factory.
    GoodsDetailPresenter instance = new GoodsDetailPresenter(modelProvider.get(), repositoryProvider.get());
    // All four assignments run before the instance is returned. A null from any provider is stored
    // as it is, because the injector methods assign without checking.
    GoodsDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodsDetailPresenterMembersInjector.injectHttpConfig(instance, httpConfigProvider.get());
    GoodsDetailPresenterMembersInjector.injectCommonConfig(instance, commonConfigProvider.get());
    return instance;
  }

  public static GoodsDetailPresenterFactory create(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    return new GoodsDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, commonConfigProvider);
  }
}
