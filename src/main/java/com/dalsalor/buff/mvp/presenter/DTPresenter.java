/*
 * Defines no request methods; its only behaviour is onDestroy, which runs the base teardown and
 * then clears the four references the presenter holds.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.EmptyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of DTActivity, a page that makes no requests.
 */
public class DTPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpHandler;
    AppManager data;

    public DTPresenter(EmptyContract.Model model, EmptyContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared, the same order every presenter
        // here uses.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpHandler = null;
        this.data = null;
    }
}
