/*
 * Assigns the supplied Gson and Application directly to an AccountSellModel's fields; the factory
 * calls both right after construction.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountSellModelInjector{

    public static void injectGson(AccountSellModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(AccountSellModel instance, Application application){
        instance.application = application;
    }
}
