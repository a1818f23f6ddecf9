/*
 * Dagger Factory for GameOpenServerPresenter. Its model and View2 come from
 * GetRebateAccountContract, and the presenter's constructor accepts those types. get() constructs
 * the presenter from those two and then resolves the remaining four providers, passing each result
 * to GameOpenServerPresenterMembersInjector. create only wraps the providers in a new factory
 * without resolving any of them.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GetRebateAccountContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameOpenServerPresenterFactory implements Factory<GameOpenServerPresenter> {
  private final Provider<GetRebateAccountContract.Model> modelProvider;

  private final Provider<GetRebateAccountContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Its AppManager is written into the presenter's cache field.
   */
  private final Provider<AppManager> cacheProvider;

  public GameOpenServerPresenterFactory(Provider<GetRebateAccountContract.Model> modelProvider, Provider<GetRebateAccountContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GameOpenServerPresenter get() {
    // Model and view are constructor inputs, while the error handler, Application, ImageLoader and
    // AppManager are set only after construction.
    GameOpenServerPresenter instance = new GameOpenServerPresenter(modelProvider.get(), viewProvider.get());
    GameOpenServerPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GameOpenServerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GameOpenServerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GameOpenServerPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    // Every call returns a separate presenter instance.
    return instance;
  }

  public static GameOpenServerPresenterFactory create(Provider<GetRebateAccountContract.Model> modelProvider, Provider<GetRebateAccountContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    return new GameOpenServerPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
