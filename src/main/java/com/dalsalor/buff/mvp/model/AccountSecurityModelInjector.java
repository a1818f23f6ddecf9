/*
 * Writes Gson and the Application straight into an AccountSecurityModel's fields, so those fields
 * must be visible inside this package.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountSecurityModelInjector{

    public static void injectGson(AccountSecurityModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(AccountSecurityModel instance, Application application){
        instance.application = application;
    }
}
