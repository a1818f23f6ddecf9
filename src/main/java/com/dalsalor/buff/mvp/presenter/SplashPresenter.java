/*
 * Each load method builds a small parameter map, converts it with CustomerServiceHelper, runs the
 * model request on the io scheduler and delivers the result on the main thread to the matching
 * View2 method. The four home-data queries use fillRequestParams, while the launch report goes
 * through buildRequestBody. Every request is retried before failing, and every failure goes to the
 * one onError handler. The methods share no state and need no call order, so the splash screen may
 * fire them together. addDispose ties each subscription to the presenter's lifetime.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.HomeContract2;
import com.dalsalor.common.utils.Constant;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 启动页: loads the home data ahead of the home screen and reports the app's start.
 */
public class SplashPresenter extends BasePresenter<HomeContract2.Model, HomeContract2.View2> {
    /**
     * Neither these two fields nor the two below are set by the constructor; onDestroy clears all
     * four.
     */
    RxErrorHandler errorHandler;
    Application application;
    /** Named by the injector; holds the image loader. */
    ImageLoader repositoryManager;
    /** Named by the injector; holds the activity tracker. */
    AppManager imageLoader;

    public SplashPresenter(HomeContract2.Model model, HomeContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 首页横幅与专题
     */
    public void loadRecomTop(int tabId) {
        // tabId is the only parameter of its own; fillRequestParams turns the map into the
        // request's parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("tabId", tabId);
        // retryWhen sits after observeOn, so a retry resubscribes the whole chain: with
        // RetryWithDelay(2, 0), attempts 1, 2 and 3 run back to back, and only a third failure
        // reaches onError.
        addDispose(mModel.requestRecomTop(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showRecomTop(result), this::onError));
    }

    /**
     * 首页推荐卡片(第一页)
     */
    public void loadRecommendList(int tabId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tabId", tabId);
        // Only the first page is fetched here, sized by Constant.PAGE_SIZE.
        map.put("page", 1);
        map.put("pageSize", Constant.PAGE_SIZE);
        addDispose(mModel.requestRecommendList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showRecommendList(result), this::onError));
    }

    public void loadBlockList() {
        Map<String, Object> map = new HashMap<>();
        // The map is empty, so only what fillRequestParams adds is sent.
        addDispose(mModel.requestBlockList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showBlockList(result), this::onError));
    }

    public void loadPopupNews() {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.requestPopupNews(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showNewsPopup(result), this::onError));
    }

    /**
     * 上报启动(我的游戏初始化)
     */
    public void reportMyGameInit() {
        Map<String, Object> map = new HashMap<>();
        // Unlike the four queries, this report is built with buildRequestBody.
        addDispose(mModel.requestMyGameInit(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showMyGameInit(result), this::onError));
    }

    /**
     * The Throwable is dropped and all five requests share this one message, so the view cannot
     * tell which load failed; the null check covers a view already released.
     */
    private void onError(Throwable throwable) {
        if (mRootView != null) {
            mRootView.showHomeError("网络异常");
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, which disposes the subscriptions added through addDispose
        // before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
