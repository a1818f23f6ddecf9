/*
 * Drives the VIP page through three requests that share one pattern: an empty parameter map passed
 * through fillRequestParams, the model call on io, results on the main thread, and up to two
 * immediate retries. getFanUserInfo hands the profile and its reload flag to showFanUserInfo,
 * getFanUserList feeds showFanUserList, and bindFanAccount toasts the outcome and calls
 * onFanListFinished on code 0. In each request, code 1001 goes to onFanListStarted instead of an
 * error method.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.mvp.contract.FanUserListContract;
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
 * The VIP page: the user's profile (with its fan-account state), the fan accounts that can be bound,
 * and binding them.
 */
public class VipWebPresenter extends BasePresenter<FanUserListContract.Model, FanUserListContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public VipWebPresenter(FanUserListContract.Model model, FanUserListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The user's profile. reload is handed back with it: true reloads the page, false loads it the
     * first time.
     */
    public void getFanUserInfo(boolean reload) {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.requestFanUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 with null data is not shown as a profile; it falls through to the
                    // last branch, so showFanError receives the server's message.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.showFanUserInfo(result, reload);
                    } else if (result.getCode() == 1001) {
                        mRootView.onFanListStarted();
                    } else {
                        mRootView.showFanError(result.getMessage());
                    }
                }, throwable -> {
                    // A failure that outlasts the retries shows a fixed network-error message,
                    // guarded by a null check on mRootView.
                    if (mRootView != null) {
                        mRootView.showFanError("网络异常");
                    }
                }));
    }

    /** The fan accounts that can be bound to this user. */
    public void getFanUserList() {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.requestFanUserList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Codes other than 0 and 1001 are dropped without notice, and the throwable
                    // handler below is empty, so a failed list request leaves the view unchanged.
                    if (result.getCode() == 0) {
                        mRootView.showFanUserList(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onFanListStarted();
                    }
                }, throwable -> {
                }));
    }

    /** Binds the fan accounts; on success the view reloads the page. */
    public void bindFanAccount(Activity activity) {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.requestFanAction(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Toasts go through the passed Activity rather than the view, so the caller
                    // must hand in a live Activity; only code 0 also calls onFanListFinished.
                    if (result.getCode() == 0) {
                        ToastUtil.showShort(activity, "绑定成功");
                        mRootView.onFanListFinished();
                    } else if (result.getCode() == 1001) {
                        mRootView.onFanListStarted();
                    } else {
                        ToastUtil.showShort(activity, result.getMessage());
                    }
                }, throwable -> ToastUtil.showShort(activity, "网络异常")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}
