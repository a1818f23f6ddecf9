package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns Gson and Application straight into a BindBankActModel, so those fields must be
 * accessible from this package.
 */
public final class BindBankActModelInjector {
    public static void injectGson(BindBankActModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BindBankActModel instance, Application application) {
        instance.application = application;
    }
}
