/*
 * Builds BuyVoucherConfirmPresenter objects for Dagger, with its model and View2 drawn from
 * BuyCouponDetailContract providers. newPresenter gives those two values to the presenter's
 * constructor, then fetches an RxErrorHandler, Application, ImageLoader and AppManager and writes
 * them in through BuyVoucherConfirmPresenterInjector. get and create both lead into that one path,
 * so each get call yields a separate, fully injected presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BuyCouponDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyVoucherConfirmPresenterFactory implements Factory<BuyVoucherConfirmPresenter> {
    private final Provider<BuyCouponDetailContract.Model> model;
    private final Provider<BuyCouponDetailContract.View2> repository;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Keeps the six providers without checking them; a null provider fails with a
     * NullPointerException only once newPresenter calls its get.
     */
    public BuyVoucherConfirmPresenterFactory(Provider<BuyCouponDetailContract.Model> model, Provider<BuyCouponDetailContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.appManager = appManager;
    }

    /**
     * Every call produces a new presenter via newPresenter; nothing is cached.
     */
    @Override
    public BuyVoucherConfirmPresenter get() {
        return newPresenter();
    }

    public BuyVoucherConfirmPresenter newPresenter() {
        BuyVoucherConfirmPresenter result = new BuyVoucherConfirmPresenter(model.get(), repository.get());
        // This injection runs after the constructor returns, so the presenter's constructor sees
        // none of these four values; if any provider throws, the exception propagates and the
        // partly built presenter is lost.
        BuyVoucherConfirmPresenterInjector.injectErrorHandler(result, errorHandler.get());
        BuyVoucherConfirmPresenterInjector.injectApplication(result, application.get());
        BuyVoucherConfirmPresenterInjector.injectHttpCache(result, httpCache.get());
        BuyVoucherConfirmPresenterInjector.injectAppManager(result, appManager.get());
        return result;
    }

    /**
     * Static route to the constructor; the providers are only stored at this point, not called.
     */
    public static BuyVoucherConfirmPresenterFactory create(Provider<BuyCouponDetailContract.Model> model, Provider<BuyCouponDetailContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        return new BuyVoucherConfirmPresenterFactory(model, repository, errorHandler, application, httpCache, appManager);
    }
}
