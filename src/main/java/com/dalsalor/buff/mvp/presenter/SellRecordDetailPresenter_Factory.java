/*
 * Produces SellRecordDetailPresenter objects for Dagger. A SellRecordDetailContract Model and
 * View2 go into the constructor, and then SellRecordDetailPresenter_MembersInjector assigns an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The factory holds only its
 * six final providers and calls each of them once per presenter it creates, so it builds any
 * number of presenters with no state carried between builds.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SellRecordDetailContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellRecordDetailPresenter_Factory implements Factory<SellRecordDetailPresenter> {
  /**
   * Despite the name viewProvider, this field supplies SellRecordDetailContract.Model, the first
   * constructor argument.
   */
  private final Provider<SellRecordDetailContract.Model> viewProvider;

  /**
   * Despite the name modelProvider, this field supplies SellRecordDetailContract.View2, the second
   * constructor argument.
   */
  private final Provider<SellRecordDetailContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public SellRecordDetailPresenter_Factory(Provider<SellRecordDetailContract.Model> viewProvider, Provider<SellRecordDetailContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SellRecordDetailPresenter get() {
    // Delegating to newInstance means there is no caching, so every request returns a new
    // presenter.
    return newInstance() ;
    }

  public SellRecordDetailPresenter newInstance() {
    // The instance is created first, from the two contract values, so that the four setters below
    // have an object to write into.
    SellRecordDetailPresenter instance = new SellRecordDetailPresenter(viewProvider.get(), modelProvider.get());
    SellRecordDetailPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SellRecordDetailPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    // The ImageLoader goes in through setRepositoryManager, and the AppManager goes in on the next
    // line through setImageLoader.
    SellRecordDetailPresenter_MembersInjector.setRepositoryManager(instance, repositoryManagerProvider.get());
    SellRecordDetailPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SellRecordDetailPresenter_Factory create(Provider<SellRecordDetailContract.Model> viewProvider,
                                                         Provider<SellRecordDetailContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Wraps the six providers without checking or calling them. A null provider surfaces as a
    // NullPointerException during the first build.
    return new SellRecordDetailPresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
