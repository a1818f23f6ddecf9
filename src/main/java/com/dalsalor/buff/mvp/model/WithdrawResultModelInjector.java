/*
 * Static setters assigning a Gson and an Application to a WithdrawResultModel's fields, which must
 * be reachable from this package.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WithdrawResultModelInjector{

    public static void injectGson(WithdrawResultModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(WithdrawResultModel instance, Application application){
        instance.application = application;
    }
}
