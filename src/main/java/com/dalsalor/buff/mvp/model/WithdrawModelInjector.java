/*
 * Assigns a Gson and an Application directly to a WithdrawModel's fields; null arguments are
 * stored unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WithdrawModelInjector{

    public static void injectGson(WithdrawModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(WithdrawModel instance, Application application){
        instance.application = application;
    }
}
