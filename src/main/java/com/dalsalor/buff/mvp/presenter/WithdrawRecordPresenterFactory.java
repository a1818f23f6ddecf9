/*
 * Constructs WithdrawRecordPresenter objects for a Dagger graph from six final provider fields.
 * Each get() resolves the WithdrawRecordContract model and view for the constructor, then resolves
 * an error handler, an Application, an ImageLoader and an AppManager and sets them through
 * WithdrawRecordPresenterInjector. create() only passes its six providers to the constructor, so
 * either way of building the factory works the same.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawRecordPresenterFactory implements Factory<WithdrawRecordPresenter>
{
			private final Provider<WithdrawRecordContract.Model> modelProvider;

			private final Provider<WithdrawRecordContract.View2> viewProvider;

			private final Provider<RxErrorHandler> errorHandlerProvider;

			private final Provider<Application> applicationProvider;

			/**
			 * Provides the ImageLoader that get() hands to injectRepositoryManager.
			 */
			private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

			private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

			/**
			 * Saves the six providers without calling any of them, so a null or faulty provider is
			 * noticed only in get().
			 */
			public WithdrawRecordPresenterFactory(Provider<WithdrawRecordContract.Model> modelProvider, Provider<WithdrawRecordContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
			{
			this.modelProvider = modelProvider;
			this.viewProvider = viewProvider;
			this.errorHandlerProvider = errorHandlerProvider;
			this.applicationProvider = applicationProvider;
			this.repositoryManagerProvider = repositoryManagerProvider;
			this.appManagerProvider = appManagerProvider;
			}

			@Override public WithdrawRecordPresenter get()
			{
			// The view is requested after the model because Java evaluates arguments left to
			// right. The constructor returns before any field below is injected, so it cannot rely
			// on those four values.
			WithdrawRecordPresenter withdrawRecordPresenter = new WithdrawRecordPresenter(modelProvider.get(), viewProvider.get());
			// The four injections write distinct fields and do not depend on each other; their
			// order fixes only the sequence of provider calls.
			WithdrawRecordPresenterInjector.injectErrorHandler(withdrawRecordPresenter, errorHandlerProvider.get());
			WithdrawRecordPresenterInjector.injectApplication(withdrawRecordPresenter, applicationProvider.get());
			WithdrawRecordPresenterInjector.injectRepositoryManager(withdrawRecordPresenter, repositoryManagerProvider.get());
			WithdrawRecordPresenterInjector.injectAppManager(withdrawRecordPresenter, appManagerProvider.get());
			// Every call returns a newly created presenter; reuse of its dependencies is set by
			// how the providers are scoped.
			return withdrawRecordPresenter;
			}

			public static WithdrawRecordPresenterFactory create(Provider<WithdrawRecordContract.Model> modelProvider, Provider<WithdrawRecordContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
			{
			return new WithdrawRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
			}
			}
