/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. The app-wide component: what every screen's component takes from the app.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {

    /** The application. */
    Application a();

    /** The activity tracker. */
    AppManager b();

    /** The Retrofit service source. */
    IRepositoryManager c();

    /** The error handler that screens hand to their presenters. */
    RxErrorHandler d();

    /** The image loader. */
    ImageLoader e();

    Gson g();

    default ImageLoader imageLoader() {
        return e();
    }

    default IRepositoryManager repositoryManager() {
        return c();
    }
}
