/*
 * Holds static setters that copy a Gson and an Application into an AccountSellRecordModel, one
 * field per method, without null checks.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountSellRecordModelInjector{

    public static void injectGson(AccountSellRecordModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(AccountSellRecordModel instance, Application application){
        instance.application = application;
    }
}
