/*
 * Assigns Gson and the Application to an ArbitrationDetailActivityModel's fields; it performs no
 * checks, so null arguments are stored as null.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ArbitrationDetailActivityModelInjector{

    public static void injectGson(ArbitrationDetailActivityModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(ArbitrationDetailActivityModel instance, Application application){
        instance.application = application;
    }
}
