/*
 * Supplies SelectRoleGamePresenter objects for Dagger. It calls the constructor with a
 * SelectRoleGameContract Model and View2, then has SelectRoleGamePresenter_MembersInjector set an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager on the result. Because the
 * providers are asked again on every build, presenters share a value only if its provider hands
 * out the same instance each time.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SelectRoleGameContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectRoleGamePresenter_Factory implements Factory<SelectRoleGamePresenter> {
  /**
   * Despite its name, this provider holds the Model. modelProvider holds the View2, and the two
   * are passed to the constructor in that order.
   */
  private final Provider<SelectRoleGameContract.Model> viewProvider;

  private final Provider<SelectRoleGameContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public SelectRoleGamePresenter_Factory(Provider<SelectRoleGameContract.Model> viewProvider, Provider<SelectRoleGameContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SelectRoleGamePresenter get() {
    // get just calls newInstance, so each call builds a new object and calls all six providers
    // again.
    return newInstance() ;
    }

  public SelectRoleGamePresenter newInstance() {
    // The constructor must run before the setters because they write into this instance. The four
    // later values are not passed to the constructor.
    SelectRoleGamePresenter instance = new SelectRoleGamePresenter(viewProvider.get(), modelProvider.get());
    // The setters run in a fixed order: error handler, Application, ImageLoader, then AppManager.
    // Each takes its value from a separate provider call.
    SelectRoleGamePresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SelectRoleGamePresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    SelectRoleGamePresenter_MembersInjector.setRepositoryManager(instance, repositoryManagerProvider.get());
    SelectRoleGamePresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SelectRoleGamePresenter_Factory create(Provider<SelectRoleGameContract.Model> viewProvider,
                                                       Provider<SelectRoleGameContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // This only stores the providers. No provider is called, and a null one is not noticed until a
    // presenter is built.
    return new SelectRoleGamePresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
