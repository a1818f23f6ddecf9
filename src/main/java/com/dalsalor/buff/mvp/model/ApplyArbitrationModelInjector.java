/*
 * Static helpers that write a Gson and an Application into an ApplyArbitrationModel; they replace
 * any value already held in those fields.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ApplyArbitrationModelInjector{

    public static void injectGson(ApplyArbitrationModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(ApplyArbitrationModel instance, Application application){
        instance.application = application;
    }
}
