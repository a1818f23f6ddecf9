/*
 * sendCode asks for a verification code for a phone, and tranceBalance sends the amount, card id
 * and that code. Each hands its result to the view unchecked, so the view reads the code itself.
 * Failures in both reach the view through b_ with one fixed message. Only sendCode retries; the
 * transfer also disables the submit control until its request ends.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.WithdrawContract;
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
 * 余额转出：发送短信验证码，凭验证码把余额转出到默认银行卡。
 */
public class TranceBalancePresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View2> {
    /**
     * Not set by the constructor; onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public TranceBalancePresenter(WithdrawContract.Model model, WithdrawContract.View2 rootView) {
        super(model, rootView);
    }

    public void sendCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // Every answer, whatever its code, goes straight to showBankCodes.
        addDispose(mModel.requestBankCodes(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showBankCodes(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.b_("网络异常");
                    }
                }));
    }

    /**
     * Sends the transfer; the submit button stays disabled while it runs.
     */
    public void tranceBalance(String amount, String bankCardId, String code) {
        // The amount, card id and code are sent as given, with no check here that the code was
        // requested first.
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("bankCardId", bankCardId);
        map.put("code", code);
        mRootView.setWithdrawEnabled(false);
        // The transfer has no retryWhen, so a failed request is not sent again.
        addDispose(mModel.requestWithdraw(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.setWithdrawEnabled(true);
                    }
                })
                .subscribe(result -> mRootView.showWithdrawResult(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.b_("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy disposes the subscriptions first.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}
