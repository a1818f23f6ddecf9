/*
 * Sets the four dependencies of a WithdrawPresenter that come after construction, one static
 * method per field. Each writes its argument unchanged, so null is stored and repeated calls
 * overwrite.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenterInjector
{
			public static void injectErrorHandler(WithdrawPresenter instance, RxErrorHandler errorHandler)
			{
			// Direct field assignment, so this field must stay visible from within the package.
			instance.errorHandler = errorHandler;
			}

			public static void injectApplication(WithdrawPresenter instance, Application application)
			{
			instance.application = application;
			}

			public static void injectRepositoryManager(WithdrawPresenter instance, com.jess.arms.http.imageloader.ImageLoader repositoryManager)
			{
			instance.repositoryManager = repositoryManager;
			}

			public static void injectAppManager(WithdrawPresenter instance, com.jess.arms.integration.AppManager appManager)
			{
			instance.appManager = appManager;
			}
			}
