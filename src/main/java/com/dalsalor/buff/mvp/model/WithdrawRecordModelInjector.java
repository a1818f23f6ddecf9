/*
 * Writes the given Gson and Application into a WithdrawRecordModel's fields, replacing any earlier
 * values, with no checks on either argument.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WithdrawRecordModelInjector{

    public static void injectGson(WithdrawRecordModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(WithdrawRecordModel instance, Application application){
        instance.application = application;
    }
}
