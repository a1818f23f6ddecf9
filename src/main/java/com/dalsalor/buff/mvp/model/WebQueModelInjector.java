/*
 * Writes the supplied Gson and Application into a WebQueModel's fields; each call overwrites the
 * previous value.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WebQueModelInjector{

    public static void injectGson(WebQueModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(WebQueModel instance, Application application){
        instance.application = application;
    }
}
