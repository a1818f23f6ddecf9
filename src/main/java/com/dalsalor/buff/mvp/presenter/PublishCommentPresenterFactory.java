/*
 * Supplies PublishCommentPresenter to Dagger from six providers held in final fields. get() feeds
 * the model and view providers into the presenter's constructor, then copies the other four values
 * straight into its package-private fields. Nothing is cached, so every get() asks each provider
 * again and builds a new presenter. The static create method is a shortcut to the constructor and
 * takes the same arguments in the same order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.CommentPublishContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new PublishCommentPresenter on each get() and sets its error handler, application,
 * image loader and app manager.
 */
public final class PublishCommentPresenterFactory implements Factory<PublishCommentPresenter> {
    private final Provider<CommentPublishContract.Model> modelProvider;

    private final Provider<CommentPublishContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> httpProvider;

    private final Provider<AppManager> appManagerProvider;

    public PublishCommentPresenterFactory(Provider<CommentPublishContract.Model> modelProvider,
            Provider<CommentPublishContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> httpProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.httpProvider = httpProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PublishCommentPresenter get() {
        // The presenter's constructor takes only the model and the view, so the remaining values
        // are assigned afterwards; until then those fields are null.
        PublishCommentPresenter presenter = new PublishCommentPresenter(modelProvider.get(), viewProvider.get());
        // Direct assignment works because this factory sits in the presenter's package and the
        // fields have package access.
        presenter.errorHandler = errorHandlerProvider.get();
        presenter.application = applicationProvider.get();
        presenter.http = httpProvider.get();
        presenter.appManager = appManagerProvider.get();
        return presenter;
    }

    /**
     * The six providers all have distinct generic types, so passing two of them in the wrong order
     * fails to compile.
     */
    public static PublishCommentPresenterFactory create(Provider<CommentPublishContract.Model> modelProvider,
            Provider<CommentPublishContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> httpProvider, Provider<AppManager> appManagerProvider) {
        return new PublishCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, httpProvider, appManagerProvider);
    }
}
