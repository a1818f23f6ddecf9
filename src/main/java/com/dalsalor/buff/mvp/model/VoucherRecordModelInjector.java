/*
 * Copies a Gson and an Application into a VoucherRecordModel's fields through two static setters
 * with no validation.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class VoucherRecordModelInjector{

    public static void injectGson(VoucherRecordModel instance, Gson gson){
        instance.gson = gson;
    }

    public static void injectApplication(VoucherRecordModel instance, Application application){
        instance.application = application;
    }
}
