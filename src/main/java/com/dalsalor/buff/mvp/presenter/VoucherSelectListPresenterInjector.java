/*
 * Sets the four post-construction dependencies of a VoucherSelectListPresenter, one static method
 * per field. Each method copies the argument straight into the field, so it stores null without
 * complaint and replaces any earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoucherSelectListPresenterInjector
{
			public static void injectErrorHandler(VoucherSelectListPresenter instance, RxErrorHandler errorHandler)
			{
			// A direct assignment, so this field on the presenter must stay visible within the
			// package for the class to compile.
			instance.errorHandler = errorHandler;
			}

			public static void injectApplication(VoucherSelectListPresenter instance, Application application)
			{
			instance.application = application;
			}

			public static void injectRepositoryManager(VoucherSelectListPresenter instance, com.jess.arms.http.imageloader.ImageLoader repositoryManager)
			{
			instance.repositoryManager = repositoryManager;
			}

			public static void injectAppManager(VoucherSelectListPresenter instance, com.jess.arms.integration.AppManager appManager)
			{
			instance.appManager = appManager;
			}
			}
