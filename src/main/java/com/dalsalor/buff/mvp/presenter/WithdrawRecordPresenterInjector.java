/*
 * Assigns the four post-construction dependencies of a WithdrawRecordPresenter, one static method
 * per field. Each copies its argument into the field without checks, so null is stored and a later
 * call replaces the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawRecordPresenterInjector
{
			public static void injectErrorHandler(WithdrawRecordPresenter instance, RxErrorHandler errorHandler)
			{
			// The field is written directly, so it must remain visible to classes in this package
			// for this to compile.
			instance.errorHandler = errorHandler;
			}

			public static void injectApplication(WithdrawRecordPresenter instance, Application application)
			{
			instance.application = application;
			}

			public static void injectRepositoryManager(WithdrawRecordPresenter instance, com.jess.arms.http.imageloader.ImageLoader repositoryManager)
			{
			instance.repositoryManager = repositoryManager;
			}

			public static void injectAppManager(WithdrawRecordPresenter instance, com.jess.arms.integration.AppManager appManager)
			{
			instance.appManager = appManager;
			}
			}
