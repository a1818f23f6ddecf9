/*
 * Sets a WebModel's gson and application fields directly from the arguments; the factory's get()
 * calls both.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WebModelInjector{

    public static void injectGson(WebModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(WebModel instance, Application application){
        instance.application = application;
    }
}
