/*
 * Builds TopicListPresenter instances for dependency injection. The constructor or create() stores
 * six providers, and every get() runs newPresenter(), which builds the presenter from the model
 * and view providers. It then passes the other four dependencies to TopicListPresenterInjector.
 * Nothing is cached, so each call returns a new presenter and reads each provider once.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.dalsalor.buff.mvp.contract.TopicListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class TopicListPresenterFactory implements Factory<TopicListPresenter> {
  /**
   * Supplies the TopicListContract.Model for the presenter's constructor. It is read once per
   * newPresenter() call.
   */
  private final Provider<TopicListContract.Model> modelProvider;

  private final Provider<TopicListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides an ImageLoader under the name repositoryManager. Its value goes into the presenter's
   * repositoryManager field.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public TopicListPresenterFactory(Provider<TopicListContract.Model> modelProvider,
      Provider<TopicListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TopicListPresenter get() {
    // Delegating here means get() and direct newPresenter() calls build presenters the same way.
    return newPresenter();
  }

  public TopicListPresenter newPresenter() {
    TopicListPresenter instance = new TopicListPresenter(modelProvider.get(), viewProvider.get());
    // The four injections run only after the constructor returns, so the constructor cannot use
    // these fields. If any provider throws, the exception propagates and no presenter is returned.
    TopicListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TopicListPresenterInjector.injectApplication(instance, applicationProvider.get());
    TopicListPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    TopicListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TopicListPresenterFactory create(
      Provider<TopicListContract.Model> modelProvider,
      Provider<TopicListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new TopicListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
