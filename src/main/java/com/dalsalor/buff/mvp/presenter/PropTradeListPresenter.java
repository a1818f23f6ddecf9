/*
 * Fetches the per-state counts of the user's prop orders in one request, with an empty parameter
 * map passed through fillRequestParams, and hands a code-0 reply to onPropRedNum.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.PropRedNumContract;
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
 * 道具订单: loads the counts of the user's prop orders in each state for the tab badges.
 */
public class PropTradeListPresenter extends BasePresenter<PropRedNumContract.Model, PropRedNumContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public PropTradeListPresenter(PropRedNumContract.Model model, PropRedNumContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadPropRedNum() {
        Map<String, Object> map = new HashMap<>();
        // Unlike the paged tabs, showLoading runs on every call, because there is no page number
        // to check.
        mRootView.showLoading();
        // Thrown errors are retried twice with no delay before showError gets the fixed network
        // message; a non-zero code is shown once, without a retry.
        addDispose(mModel.loadPropRedNum(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.onPropRedNum(result);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
