package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the Gson and Application of a BuyRecordDetailModel by direct field assignment, relying on
 * those fields being reachable from this package.
 */
public final class BuyRecordDetailModelInjector {
    public static void injectGson(BuyRecordDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BuyRecordDetailModel instance, Application application) {
        instance.application = application;
    }
}
