/*
 * Creates SplashPresenter objects for Dagger. The constructor gets a HomeContract2 Model and
 * View2, and then SplashPresenter_MembersInjector sets an RxErrorHandler, the Application, an
 * ImageLoader and an AppManager. The six providers are fixed at creation and called again for each
 * presenter, so sharing between presenters depends entirely on how the providers are bound.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.HomeContract2;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * The name says view, but this provider supplies HomeContract2.Model. modelProvider supplies the
   * View2.
   */
  private final Provider<HomeContract2.Model> viewProvider;

  private final Provider<HomeContract2.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public SplashPresenter_Factory(Provider<HomeContract2.Model> viewProvider, Provider<HomeContract2.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SplashPresenter get() {
    // get returns a new presenter on every call by delegating to newInstance.
    return newInstance() ;
    }

  public SplashPresenter newInstance() {
    // The constructor takes only the Model and View2. The four setters afterwards write the
    // remaining fields into the finished object.
    SplashPresenter instance = new SplashPresenter(viewProvider.get(), modelProvider.get());
    SplashPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SplashPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    // This passes an ImageLoader through setRepositoryManager, and the next line passes an
    // AppManager through setImageLoader.
    SplashPresenter_MembersInjector.setRepositoryManager(instance, repositoryManagerProvider.get());
    SplashPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<HomeContract2.Model> viewProvider,
                                               Provider<HomeContract2.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Stores the six providers without calling them. A null one fails only when a presenter is
    // first built.
    return new SplashPresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
