package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Directly assigns Gson and Application into a BuyVoucherConfirmModel, so those fields must be
 * accessible from classes in this package.
 */
public final class BuyVoucherConfirmModelInjector {
    public static void injectGson(BuyVoucherConfirmModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BuyVoucherConfirmModel instance, Application application) {
        instance.application = application;
    }
}
