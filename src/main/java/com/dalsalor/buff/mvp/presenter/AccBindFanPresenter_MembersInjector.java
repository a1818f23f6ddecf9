/*
 * Four static setters that write straight into package-visible fields of an AccBindFanPresenter;
 * they check nothing, so a null argument is stored as null.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The field setters AccBindFanPresenterFactory calls after construction. Each assigns directly and
 * replaces the previous value.
 */
public final class AccBindFanPresenter_MembersInjector {
    public static void injectErrorHandler(AccBindFanPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccBindFanPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The parameter name differs from the field: httpConfig lands in imageLoader, and in the next
     * method commonConfig lands in appManager.
     */
    public static void injectHttpConfig(AccBindFanPresenter instance, ImageLoader httpConfig) {
        instance.imageLoader = httpConfig;
    }

    public static void injectCommonConfig(AccBindFanPresenter instance, AppManager commonConfig) {
        instance.appManager = commonConfig;
    }
}
