/*
 * Assigns Gson and the Application to a VipWebModel's fields; the factory invokes both right after
 * creating the model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class VipWebModelInjector{

    public static void injectGson(VipWebModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(VipWebModel instance, Application application){
        instance.application = application;
    }
}
