package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the Gson and Application into a BuyAccountModel's fields directly, which requires those
 * fields to be visible within this package.
 */
public final class BuyAccountModelInjector {
    public static void injectGson(BuyAccountModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BuyAccountModel instance, Application application) {
        instance.application = application;
    }
}
