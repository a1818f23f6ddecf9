/*
 * Supplies ReplyCommentPresenter objects to Dagger. Each get() builds the presenter from a
 * ReplyCommentContract model and view, then passes four more dependencies to
 * ReplyCommentPresenterMembersInjector for field assignment. The constructor therefore runs with
 * those fields still unset. The factory keeps only its six providers and returns a distinct
 * presenter on every call.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ReplyCommentContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplyCommentPresenterFactory implements Factory<ReplyCommentPresenter> {
  /**
   * Consumed by the constructor along with viewProvider; the remaining providers serve injection.
   */
  private final Provider<ReplyCommentContract.Model> modelProvider;

  private final Provider<ReplyCommentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ReplyCommentPresenterFactory(
      Provider<ReplyCommentContract.Model> modelProvider,
      Provider<ReplyCommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpProvider = httpProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReplyCommentPresenter get() {
    // The object has to exist before the injector can assign its fields.
    ReplyCommentPresenter instance =
        new ReplyCommentPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is queried once per presenter; whether presenters share objects depends on
    // each provider's scope.
    ReplyCommentPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ReplyCommentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReplyCommentPresenterMembersInjector.injectHttp(instance, httpProvider.get());
    ReplyCommentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the parameters in the same order.
   */
  public static ReplyCommentPresenterFactory create(
      Provider<ReplyCommentContract.Model> modelProvider,
      Provider<ReplyCommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ReplyCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpProvider, appManagerProvider);
  }
}
