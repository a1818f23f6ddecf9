/*
 * Static setters that place a Gson and an Application into a WelcomeModel's fields, one per
 * method.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WelcomeModelInjector{

    public static void injectGson(WelcomeModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(WelcomeModel instance, Application application){
        instance.application = application;
    }
}
