/*
 * Dagger Factory for GiftPresenter using GameGiftListContract's model and View2. It follows the
 * same steps as the other presenter factories: construct with model and view, then inject four
 * fields through GiftPresenterMembersInjector. Here the injector methods and providers are named
 * differently: the ImageLoader travels through httpConfigProvider and injectHttpConfig, and the
 * AppManager through commonConfigProvider and injectCommonConfig.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GameGiftListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftPresenterFactory implements Factory<GiftPresenter> {
  private final Provider<GameGiftListContract.Model> modelProvider;

  private final Provider<GameGiftListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider supplies an ImageLoader.
   */
  private final Provider<ImageLoader> httpConfigProvider;

  /**
   * Supplies an AppManager.
   */
  private final Provider<AppManager> commonConfigProvider;

  public GiftPresenterFactory(Provider<GameGiftListContract.Model> modelProvider,
      Provider<GameGiftListContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> httpConfigProvider, Provider<AppManager> commonConfigProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpConfigProvider = httpConfigProvider;
    this.commonConfigProvider = commonConfigProvider;
  }

  @Override
  public GiftPresenter get() {
    // The presenter is built from model and view first; the four dependencies below are assigned
    // only afterwards.
    GiftPresenter instance = new GiftPresenter(modelProvider.get(), viewProvider.get());
    GiftPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GiftPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // This call passes the ImageLoader from httpConfigProvider; the next one passes the AppManager
    // from commonConfigProvider.
    GiftPresenterMembersInjector.injectHttpConfig(instance, httpConfigProvider.get());
    GiftPresenterMembersInjector.injectCommonConfig(instance, commonConfigProvider.get());
    return instance;
  }

  public static GiftPresenterFactory create(Provider<GameGiftListContract.Model> modelProvider,
      Provider<GameGiftListContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> httpConfigProvider, Provider<AppManager> commonConfigProvider) {
    // Stores the providers without resolving any of them; resolution happens on each get().
    return new GiftPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, commonConfigProvider);
  }
}
