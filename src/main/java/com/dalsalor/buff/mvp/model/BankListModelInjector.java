package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the injected fields of {@link BankListModel}; they must stay visible to this package.
 */
public final class BankListModelInjector {
    public static void injectGson(BankListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BankListModel instance, Application application) {
        instance.application = application;
    }
}
