/*
 * Builds ServicePresenter objects for Dagger. The constructor is given a UserServiceContract Model
 * and View2, and then ServicePresenter_MembersInjector sets an RxErrorHandler, the Application, an
 * ImageLoader and an AppManager on it. The six providers are kept in final fields and are called
 * again for each build, so each presenter gets whatever each provider returns at that moment.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserServiceContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  /**
   * This field supplies the Model even though it is named viewProvider. The View2 comes from
   * modelProvider below.
   */
  private final Provider<UserServiceContract.Model> viewProvider;

  private final Provider<UserServiceContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public ServicePresenter_Factory(Provider<UserServiceContract.Model> viewProvider, Provider<UserServiceContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ServicePresenter get() {
    // get calls newInstance every time, so no presenter is reused.
    return newInstance() ;
    }

  public ServicePresenter newInstance() {
    // Only the Model and View2 are given to the constructor. The four setters fill the other
    // fields after the object exists.
    ServicePresenter instance = new ServicePresenter(viewProvider.get(), modelProvider.get());
    ServicePresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ServicePresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    // repositoryManagerProvider gives an ImageLoader here, and imageLoaderProvider gives an
    // AppManager on the next line.
    ServicePresenter_MembersInjector.setRepositoryManager(instance, repositoryManagerProvider.get());
    ServicePresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ServicePresenter_Factory create(Provider<UserServiceContract.Model> viewProvider,
                                                Provider<UserServiceContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // The providers are stored as passed. A null one fails only once newInstance calls get on it.
    return new ServicePresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
