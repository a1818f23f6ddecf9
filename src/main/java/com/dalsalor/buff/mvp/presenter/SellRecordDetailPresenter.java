/*
 * Handles the seller's view of one account sale: loading its detail, changing its sale status and
 * changing its price. Each is its own request, answered on the main thread. The detail load goes
 * through fillRequestParams, while both changes send a body built by buildRequestBody. Each
 * request has its own success method on the view, but all of them share showSellError for nonzero
 * codes and failures. None reloads the detail after a change, so refreshing it is up to the view.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.SellRecordDetailContract;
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
 * 出售记录详情: one account sale as the seller sees it; putting it on or off sale and changing
 * its price.
 */
public class SellRecordDetailPresenter extends BasePresenter<SellRecordDetailContract.Model, SellRecordDetailContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public SellRecordDetailPresenter(SellRecordDetailContract.Model model, SellRecordDetailContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadSellRecordDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Called directly before subscribing rather than from a doOnSubscribe hook, so the view's
        // loading state starts even if the request then fails at once.
        mRootView.onSellStarted();
        addDispose(mModel.requestSellRecordDetail(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showSellRecordDetail(result);
                    } else {
                        mRootView.showSellError(result.getMessage());
                    }
                }, throwable -> mRootView.showSellError("网络异常")));
    }

    /**
     * 上下架: the same request as the sell record list's.
     */
    public void updateSellStatus(int id, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // status is sent as the int the caller gives, with no check of its value here.
        map.put("status", status);
        addDispose(mModel.requestSellAction(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // Success reports the result only. The detail shown is not reloaded.
                        mRootView.showSellResult(result);
                    } else {
                        mRootView.showSellError(result.getMessage());
                    }
                }, throwable -> mRootView.showSellError("网络异常")));
    }

    /**
     * 修改价格
     */
    public void updateSellPrice(int id, double salemoney) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The price is passed through as the double given, with no rounding or range check, so any
        // validation must happen before this call.
        map.put("salemoney", salemoney);
        addDispose(mModel.requestSellUpdate(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // A separate view method from showSellResult, so the view can tell a price
                        // change from a status change.
                        mRootView.showSellUpdateResult(result);
                    } else {
                        mRootView.showSellError(result.getMessage());
                    }
                }, throwable -> mRootView.showSellError("网络异常")));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
