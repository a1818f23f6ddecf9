/*
 * Produces VoucherSelectListPresenter objects for a Dagger graph, although its model and view
 * types come from CouponSelectContract. get() builds the presenter from the first two providers
 * and then sets four more dependencies through VoucherSelectListPresenterInjector, in a fixed
 * order. create() only forwards the six providers to the constructor.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.CouponSelectContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoucherSelectListPresenterFactory implements Factory<VoucherSelectListPresenter>
{
			/**
			 * The presenter's constructor must accept CouponSelectContract.Model and
			 * CouponSelectContract.View2, because get() passes exactly these types.
			 */
			private final Provider<CouponSelectContract.Model> modelProvider;

			private final Provider<CouponSelectContract.View2> viewProvider;

			private final Provider<RxErrorHandler> errorHandlerProvider;

			private final Provider<Application> applicationProvider;

			/**
			 * Yields the ImageLoader that get() passes to injectRepositoryManager.
			 */
			private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

			private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

			/**
			 * Keeps the six providers unchanged and calls none of them, so building the factory
			 * has no side effects on the graph.
			 */
			public VoucherSelectListPresenterFactory(Provider<CouponSelectContract.Model> modelProvider, Provider<CouponSelectContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
			{
			this.modelProvider = modelProvider;
			this.viewProvider = viewProvider;
			this.errorHandlerProvider = errorHandlerProvider;
			this.applicationProvider = applicationProvider;
			this.repositoryManagerProvider = repositoryManagerProvider;
			this.appManagerProvider = appManagerProvider;
			}

			@Override public VoucherSelectListPresenter get()
			{
			// The model provider is asked first and the view provider second, following Java's
			// left-to-right argument evaluation. The constructor completes before the injections
			// that follow, so it cannot use the values they set.
			VoucherSelectListPresenter voucherSelectListPresenter = new VoucherSelectListPresenter(modelProvider.get(), viewProvider.get());
			// These four calls each assign a separate field, so their order only fixes the order
			// of the provider calls.
			VoucherSelectListPresenterInjector.injectErrorHandler(voucherSelectListPresenter, errorHandlerProvider.get());
			VoucherSelectListPresenterInjector.injectApplication(voucherSelectListPresenter, applicationProvider.get());
			VoucherSelectListPresenterInjector.injectRepositoryManager(voucherSelectListPresenter, repositoryManagerProvider.get());
			VoucherSelectListPresenterInjector.injectAppManager(voucherSelectListPresenter, appManagerProvider.get());
			// A distinct presenter is returned on each call; whether its dependencies are shared
			// depends on how each provider is scoped.
			return voucherSelectListPresenter;
			}

			public static VoucherSelectListPresenterFactory create(Provider<CouponSelectContract.Model> modelProvider, Provider<CouponSelectContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
			{
			return new VoucherSelectListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
			}
			}
