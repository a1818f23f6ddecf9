package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns Gson and Application straight into a CommitRebateModel, so those fields must be
 * accessible from this package.
 */
public final class CommitRebateModelInjector {
    public static void injectGson(CommitRebateModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CommitRebateModel instance, Application application) {
        instance.application = application;
    }
}
