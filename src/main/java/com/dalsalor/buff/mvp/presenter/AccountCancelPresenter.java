/*
 * Presenter for account cancellation, in two steps: send a verification code, then confirm with
 * it. A successful send starts a 60-second countdown that reports each remaining second to the
 * view and then calls showCancelDone. Both requests send the device id from UUIDManager as
 * guestId. The countdown Disposable is kept in a field so that a second send replaces the running
 * timer instead of adding another. Every subscription goes through addDispose, so teardown stops
 * the requests and the timer.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.AccountCancelContract;
import com.dalsalor.common.manager.UUIDManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccountCancelPresenter extends BasePresenter<AccountCancelContract.Model, AccountCancelContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    /**
     * Holds the current countdown only, so a new send can dispose it. It is null until the first
     * successful send.
     */
    private Disposable countdownDisposable = null;

    public AccountCancelPresenter(AccountCancelContract.Model model, AccountCancelContract.View2 view) {
        super(model, view);
    }

    public void sendCancelCode() {
        Map<String, Object> data = new HashMap<>();
        data.put("packageName", AppParamsUtils.getAppUserId());
        data.put("guestId", UUIDManager.getInstance().getUUID());
        addDispose(mModel.requestBaseData(CustomerServiceHelper.fillRequestParams(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(baseDataResult -> {
                    // On code 0 the countdown starts before the message is shown, and the success
                    // text goes through showAccountError, the same callback used for failures.
                    if (baseDataResult.getCode() == 0) {
                        startCountdown();
                        mRootView.showAccountError("发送成功");
                    } else {
                        mRootView.showAccountError(baseDataResult.getMessage());
                    }
                }, throwable -> {
                    // Send failures are only logged, so the view shows nothing and no countdown
                    // starts.
                    LogUtils.e("UserInfoPresenter", throwable.getMessage());
                }));
    }

    public void confirmCancel(String code) {
        Map<String, Object> data = new HashMap<>();
        data.put("checkCode", code);
        data.put("guestId", UUIDManager.getInstance().getUUID());
        // Built with buildRequestBody rather than fillRequestParams, so this request goes to the
        // model in a different form from the send request.
        addDispose(mModel.requestAccountCancel(CustomerServiceHelper.buildRequestBody(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // Code 0 expects non-null data, since getLogoffTime is read directly from
                        // it.
                        mRootView.showAccountDetails(result.getData().getLogoffTime());
                    } else if (result.getCode() == 2) {
                        // Code 2 asks the view to reload the account state instead of showing a
                        // message.
                        mRootView.refreshAccountState();
                    } else {
                        mRootView.showAccountError(result.getMessage());
                    }
                }, throwable -> {
                    LogUtils.e("UserInfoPresenter", throwable.getMessage());
                }));
    }

    // 60 秒倒计时，每秒回调剩余秒数，结束时通知界面
    private void startCountdown() {
        // Disposing the previous timer first keeps a repeated send from running two countdowns
        // that both call the view.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // intervalRange emits 0 to 60 inclusive, 61 values. The first comes at once and the rest
        // follow one second apart, and the map turns them into 60, 59 and so on down to 0. After
        // the 0, completion calls showCancelDone. Errors go to an empty consumer and are dropped.
        countdownDisposable = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    mRootView.showCancelDone();
                })
                .subscribe(aLong -> {
                    mRootView.onAccountIdLoaded(aLong);
                }, Functions.emptyConsumer());
        // Also registered with the base presenter, so teardown stops a countdown still in
        // progress.
        addDispose(countdownDisposable);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }
}
