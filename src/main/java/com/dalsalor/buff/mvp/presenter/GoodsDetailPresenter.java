/*
 * Drives a market goods' detail screen: loadGoodsDetail fetches the goods, checkPurchase asks the
 * server whether the user may buy it, and reportShare sends how a share ended. Each call builds a
 * parameter map, passes it through CustomerServiceHelper.fillRequestParams and runs the model's
 * request on the IO scheduler with two retries, answering on the main thread and registered
 * through addDispose. A code of 0 counts as success. Other codes show the server's message through
 * showError, and a request that still fails after the retries shows the fixed 网络异常 text. The share
 * report only logs its outcome.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.GoodsDetailContract;
import com.dalsalor.buff.mvp.model.GoodsDetailModel;
import com.dalsalor.common.utils.LogUtils;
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
 * 商品详情: loads a market goods and asks whether the user may buy it.
 */
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GoodsDetailPresenter(GoodsDetailContract.Model model, GoodsDetailContract.View rootView) {
        super(model, rootView);
    }

    public void loadGoodsDetail(int goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // Loading is shown before the request starts, and the view then gets exactly one answer:
        // showGoodsDetail, showError with the server's message, or showError with the fixed text.
        mRootView.showLoading();
        addDispose(mModel.fetchGoodsDetail(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showGoodsDetail(result);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    /**
     * On success the server's message is shown as it is.
     */
    public void checkPurchase(int goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        addDispose(mModel.fetchBaseData(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // The server's message text reaches the view on both branches; only the
                        // view method, showSuccess or showError, tells a permitted purchase from a
                        // refused one.
                        mRootView.showSuccess(result.getMessage());
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    /**
     * Reports how sharing the goods ended (SharePopup): status "1" shared, "0" failed, with the
     * share's id, the goods' game and the share's title. The answer is only logged.
     */
    public void reportShare(String status, String shareId, int gameId, String shareTitle) {
        // notifyShareState is only reached through the concrete GoodsDetailModel type, so with any
        // other Model the share report is dropped with no request and no log line.
        if (!(mModel instanceof GoodsDetailModel)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Status and share id are sent as the strings given, while gameId goes as a number.
        map.put("shareStatus", status);
        map.put("shareId", shareId);
        map.put("gameId", gameId);
        map.put("shareTitle", shareTitle);
        addDispose(((GoodsDetailModel) mModel).notifyShareState(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> LogUtils.d(TAG, "share state: " + result.getCode()),
                        throwable -> LogUtils.e(TAG, "share state: " + throwable.getMessage())));
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four held references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
