/*
 * Builds SetPayPswPresenter objects for Dagger. A BlankContractA2 Model and View2 are passed to
 * the constructor, and then SetPayPswPresenter_MembersInjector writes an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager into the new object. The factory holds six final
 * providers and calls each one once per build, so it can create any number of presenters without
 * keeping state between them.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BlankContractA2;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPswPresenter_Factory implements Factory<SetPayPswPresenter> {
  /**
   * Despite the name viewProvider, this field provides BlankContractA2.Model, which is the first
   * constructor argument.
   */
  private final Provider<BlankContractA2.Model> viewProvider;

  private final Provider<BlankContractA2.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public SetPayPswPresenter_Factory(Provider<BlankContractA2.Model> viewProvider, Provider<BlankContractA2.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SetPayPswPresenter get() {
    // There is no caching, so each get builds a new SetPayPswPresenter through newInstance.
    return newInstance() ;
    }

  public SetPayPswPresenter newInstance() {
    // The presenter is constructed from the two contract values before the setters run, because
    // they need an existing object.
    SetPayPswPresenter instance = new SetPayPswPresenter(viewProvider.get(), modelProvider.get());
    SetPayPswPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPayPswPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    // The ImageLoader enters through setRepositoryManager, and the AppManager enters on the next
    // line through setImageLoader.
    SetPayPswPresenter_MembersInjector.setRepositoryManager(instance, repositoryManagerProvider.get());
    SetPayPswPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SetPayPswPresenter_Factory create(Provider<BlankContractA2.Model> viewProvider,
                                                  Provider<BlankContractA2.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Nothing is checked or fetched here. A null provider shows up as a NullPointerException on
    // the first build.
    return new SetPayPswPresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
