/*
 * Loads one arbitration by order id and withdraws it, each through a request helper that matches
 * ApplyArbitrationPresenter's: io scheduler, main-thread delivery, two immediate retries, code 0
 * to the given callback, anything else to onError, and onLoadComplete at the end of every path.
 * The load sends its fields through fillRequestParams, the withdrawal through buildRequestBody.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ArbitrationDetailContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 仲裁详情: one arbitration of a prop order, and withdrawing it. Every request ends with
 * onLoadComplete.
 */
public class ArbitrationDetailActivityPresenter extends BasePresenter<ArbitrationDetailContract.Model, ArbitrationDetailContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ArbitrationDetailActivityPresenter(ArbitrationDetailContract.Model model, ArbitrationDetailContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadArbitrationDetail(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        request(mModel.getArbitrationDetail(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onArbitrationDetail(result));
    }

    /**
     * 撤销仲裁
     */
    public void cancelArbitration(String orderId) {
        // The order id is the only field sent; success goes to onBaseResult.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        request(mModel.submitArbitrationAction(CustomerServiceHelper.buildRequestBody(map)),
                result -> mRootView.onBaseResult(result));
    }

    /**
     * Generic over the result type so both calls share one path; T must extend BaseResult for
     * getCode and getMessage.
     */
    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess) {
        addDispose(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        onSuccess.accept(result);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                    // Called after both branches, and again in the error consumer, so the view
                    // ends its loading state once per request whatever happens.
                    mRootView.onLoadComplete();
                }, throwable -> {
                    // A thrown error, after both retries fail, shows a fixed text rather than the
                    // throwable's message.
                    mRootView.onError("网络异常");
                    mRootView.onLoadComplete();
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
