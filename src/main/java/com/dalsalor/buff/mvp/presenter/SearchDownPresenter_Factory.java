/*
 * Makes SearchDownPresenter objects for Dagger. Each build passes a SearchContract Model and View2
 * to the constructor, then uses SearchDownPresenter_MembersInjector to set the error handler, the
 * Application, an ImageLoader and an AppManager. All six providers are held in final fields, and
 * each one is called once per presenter built, so one factory can produce any number of
 * presenters.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SearchContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchDownPresenter_Factory implements Factory<SearchDownPresenter> {
  /**
   * This provider yields the Model even though it is named viewProvider. The View2 comes from
   * modelProvider.
   */
  private final Provider<SearchContract.Model> viewProvider;

  private final Provider<SearchContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public SearchDownPresenter_Factory(Provider<SearchContract.Model> viewProvider, Provider<SearchContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SearchDownPresenter get() {
    // get only delegates, so a call through the Factory interface and a direct newInstance call
    // behave the same and both create a new object.
    return newInstance() ;
    }

  public SearchDownPresenter newInstance() {
    // The constructor runs first because its two arguments are required, and the four setters that
    // follow need the finished object.
    SearchDownPresenter instance = new SearchDownPresenter(viewProvider.get(), modelProvider.get());
    SearchDownPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchDownPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    // The ImageLoader from repositoryManagerProvider goes through setRepositoryManager, and the
    // AppManager from imageLoaderProvider goes through setImageLoader.
    SearchDownPresenter_MembersInjector.setRepositoryManager(instance, repositoryManagerProvider.get());
    SearchDownPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SearchDownPresenter_Factory create(Provider<SearchContract.Model> viewProvider,
                                                   Provider<SearchContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // The static entry point only wraps the six providers without calling any of them. Nothing is
    // fetched until get or newInstance runs.
    return new SearchDownPresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
