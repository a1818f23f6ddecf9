/*
 * Fetches the current user's profile by passing an empty map through fillRequestParams to the
 * Model's getUserInfo. The request runs on IO with up to two immediate retries and is tracked by
 * addDispose. The answer is delivered on the main thread to View2, either through onUserInfo or
 * onError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.IncomeCenterFragmentContract;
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
 * 收益中心：读取最新的用户信息（收益、余额）。
 */
public class IncomeCenterFragmentPresenter extends BasePresenter<IncomeCenterFragmentContract.Model, IncomeCenterFragmentContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IncomeCenterFragmentPresenter(IncomeCenterFragmentContract.Model model, IncomeCenterFragmentContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // The map is left empty, so the request carries only what fillRequestParams puts into it.
        addDispose(mModel.getUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Only the code is checked; an answer with code 0 but null data still goes to
                    // onUserInfo, so the view must cope with missing data.
                    if (result.getCode() == 0) {
                        mRootView.onUserInfo(result);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, throwable -> {
                    // The view is null-checked only on this network-failure path; the text shown
                    // is the fixed "网络异常" rather than the exception's message.
                    if (mRootView != null) {
                        mRootView.onError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
