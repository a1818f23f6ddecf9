/*
 * Writes a Gson and an Application into an AuthBindBankPhoneActModel, one static method per field,
 * replacing earlier values.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AuthBindBankPhoneActModelInjector{

    public static void injectGson(AuthBindBankPhoneActModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(AuthBindBankPhoneActModel instance, Application application){
        instance.application = application;
    }
}
