/*
 * Creates SelectGamePresenter objects for Dagger. Each presenter is constructed from a
 * SelectGameListContract Model and View2, and SelectGamePresenter_MembersInjector then fills in
 * the RxErrorHandler, Application, ImageLoader and AppManager. The six providers are stored once
 * when the factory is made, and each build asks every provider for a value, so the factory keeps
 * no state besides those providers.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SelectGameListContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGamePresenter_Factory implements Factory<SelectGamePresenter> {
  /**
   * The name says view, but this provider delivers the Model, which is passed as the first
   * constructor argument.
   */
  private final Provider<SelectGameListContract.Model> viewProvider;

  private final Provider<SelectGameListContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public SelectGamePresenter_Factory(Provider<SelectGameListContract.Model> viewProvider, Provider<SelectGameListContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SelectGamePresenter get() {
    // Each call returns a new SelectGamePresenter, so two get calls never return the same object
    // from this factory.
    return newInstance() ;
    }

  public SelectGamePresenter newInstance() {
    // Only the Model and View2 go through the constructor. The remaining four values are written
    // by the setters after it returns, so they are not passed to the constructor.
    SelectGamePresenter instance = new SelectGamePresenter(viewProvider.get(), modelProvider.get());
    SelectGamePresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SelectGamePresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    // repositoryManagerProvider yields an ImageLoader, and imageLoaderProvider on the next line
    // yields an AppManager.
    SelectGamePresenter_MembersInjector.setRepositoryManager(instance, repositoryManagerProvider.get());
    SelectGamePresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SelectGamePresenter_Factory create(Provider<SelectGameListContract.Model> viewProvider,
                                                   Provider<SelectGameListContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // The providers are stored as given, without null checks. A null one causes a
    // NullPointerException only when a presenter is first built.
    return new SelectGamePresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
