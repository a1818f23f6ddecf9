/*
 * Creates UserCommentPresenter instances when the injection graph asks for one. newPresenter() is
 * the only build path. It passes the model and view to the constructor, then sets the error
 * handler, application, repositoryManager and app manager through UserCommentPresenterInjector, in
 * that order. The factory keeps only final providers, so its state does not change after
 * construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.dalsalor.buff.mvp.contract.UserCommentContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Builds a UserCommentPresenter from six providers, using the UserCommentContract model and view. No
 * instance is kept, so every get() yields a new presenter.
 */
public final class UserCommentPresenterFactory implements Factory<UserCommentPresenter> {
  /**
   * The model and view providers feed the constructor. The other four feed field injection
   * afterwards.
   */
  private final Provider<UserCommentContract.Model> modelProvider;

  private final Provider<UserCommentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only when
   * newPresenter() first calls it.
   */
  public UserCommentPresenterFactory(Provider<UserCommentContract.Model> modelProvider,
      Provider<UserCommentContract.View2> viewProvider,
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
  public UserCommentPresenter get() {
    return newPresenter();
  }

  public UserCommentPresenter newPresenter() {
    // The presenter is not fully wired until the four injector calls below finish. Code in its
    // constructor sees none of the four injected values.
    UserCommentPresenter instance = new UserCommentPresenter(modelProvider.get(), viewProvider.get());
    UserCommentPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserCommentPresenterInjector.injectApplication(instance, applicationProvider.get());
    UserCommentPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    UserCommentPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor, taking the same six providers in the same order.
   */
  public static UserCommentPresenterFactory create(
      Provider<UserCommentContract.Model> modelProvider,
      Provider<UserCommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
