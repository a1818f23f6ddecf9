/*
 * Sets an ActiveListModel's gson and application fields directly from the arguments; each method
 * touches exactly one field.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ActiveListModelInjector{

    public static void injectGson(ActiveListModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(ActiveListModel instance, Application application){
        instance.application = application;
    }
}
