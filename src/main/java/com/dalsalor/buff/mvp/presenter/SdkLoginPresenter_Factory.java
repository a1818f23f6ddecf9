/*
 * Builds SdkLoginPresenter objects for Dagger in two steps. The constructor gets a
 * GameSdkTokenContract Model and View2, and then SdkLoginPresenter_MembersInjector writes an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager onto the new object. The six
 * providers are fixed when create or the constructor runs and are asked again for every presenter,
 * so whether presenters share a value depends on how each provider is bound.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GameSdkTokenContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SdkLoginPresenter_Factory implements Factory<SdkLoginPresenter> {
  /**
   * Despite its name, this provider supplies the Model, which becomes the first constructor
   * argument. The modelProvider below supplies the View2.
   */
  private final Provider<GameSdkTokenContract.Model> viewProvider;

  private final Provider<GameSdkTokenContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public SdkLoginPresenter_Factory(Provider<GameSdkTokenContract.Model> viewProvider, Provider<GameSdkTokenContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SdkLoginPresenter get() {
    // Nothing is cached here, so every get call builds a new presenter and calls all six providers
    // again.
    return newInstance() ;
    }

  public SdkLoginPresenter newInstance() {
    // The presenter must exist before the four setters can write into it. The constructor receives
    // only the Model and View2; the other four values are not passed to it.
    SdkLoginPresenter instance = new SdkLoginPresenter(viewProvider.get(), modelProvider.get());
    SdkLoginPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SdkLoginPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    SdkLoginPresenter_MembersInjector.setRepositoryManager(instance, repositoryManagerProvider.get());
    SdkLoginPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SdkLoginPresenter_Factory create(Provider<GameSdkTokenContract.Model> viewProvider,
                                                 Provider<GameSdkTokenContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // A null provider is not rejected here. It only fails with a NullPointerException when
    // newInstance later calls get on it.
    return new SdkLoginPresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
