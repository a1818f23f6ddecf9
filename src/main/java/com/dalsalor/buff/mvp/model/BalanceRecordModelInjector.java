/*
 * Directly assigns the given Gson and Application to a BalanceRecordModel's fields, which
 * therefore cannot be private.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BalanceRecordModelInjector{

    public static void injectGson(BalanceRecordModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(BalanceRecordModel instance, Application application){
        instance.application = application;
    }
}
