/*
 * Builds WithdrawPresenter instances for a Dagger graph from a BankBindContract model and view
 * plus four dependencies set after construction. get() constructs the presenter from the first two
 * providers, then asks each of the other four once and hands the result to
 * WithdrawPresenterInjector. create() is a static wrapper that calls the constructor with the same
 * six providers.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BankBindContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter>
{
			/**
			 * The WithdrawPresenter constructor must accept BankBindContract types, because get()
			 * passes these two providers' values to it.
			 */
			private final Provider<BankBindContract.Model> modelProvider;

			private final Provider<BankBindContract.View2> viewProvider;

			private final Provider<RxErrorHandler> errorHandlerProvider;

			private final Provider<Application> applicationProvider;

			/**
			 * Holds the provider whose ImageLoader get() passes to injectRepositoryManager.
			 */
			private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

			private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

			/**
			 * Only records the providers; nothing is resolved until get() runs.
			 */
			public WithdrawPresenterFactory(Provider<BankBindContract.Model> modelProvider, Provider<BankBindContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
			{
			this.modelProvider = modelProvider;
			this.viewProvider = viewProvider;
			this.errorHandlerProvider = errorHandlerProvider;
			this.applicationProvider = applicationProvider;
			this.repositoryManagerProvider = repositoryManagerProvider;
			this.appManagerProvider = appManagerProvider;
			}

			@Override public WithdrawPresenter get()
			{
			// The model is fetched before the view by left-to-right argument evaluation. The
			// constructor finishes before the four injections, so those values are not available
			// inside it.
			WithdrawPresenter withdrawPresenter = new WithdrawPresenter(modelProvider.get(), viewProvider.get());
			// Each call sets a separate field, so changing their order would only change the order
			// of provider calls.
			WithdrawPresenterInjector.injectErrorHandler(withdrawPresenter, errorHandlerProvider.get());
			WithdrawPresenterInjector.injectApplication(withdrawPresenter, applicationProvider.get());
			WithdrawPresenterInjector.injectRepositoryManager(withdrawPresenter, repositoryManagerProvider.get());
			WithdrawPresenterInjector.injectAppManager(withdrawPresenter, appManagerProvider.get());
			// A new presenter is built on each call; whether the injected values are shared
			// depends on provider scope.
			return withdrawPresenter;
			}

			public static WithdrawPresenterFactory create(Provider<BankBindContract.Model> modelProvider, Provider<BankBindContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
			{
			return new WithdrawPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
			}
			}
