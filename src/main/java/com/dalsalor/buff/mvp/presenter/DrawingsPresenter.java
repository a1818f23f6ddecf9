/*
 * loadUserInfo reads the user info with only the shared request fields. It sends a code 0 reply to
 * onUserInfo and any other code's message to onError. applyDrawings posts the amount and the
 * payout account and name as a request body through updateUserInfo. It hands every reply to
 * onBaseResult and calls onLoadComplete when the call ends either way.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.UserInfoContract3;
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
 * 收益提现到支付宝：读取可提现收益，提交提现申请。
 */
public class DrawingsPresenter extends BasePresenter<UserInfoContract3.Model, UserInfoContract3.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpHandler;
    AppManager data;

    public DrawingsPresenter(UserInfoContract3.Model model, UserInfoContract3.View2 rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // retryWhen repeats the request only after a thrown error, twice more and with no delay.
        addDispose(mModel.getUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.onUserInfo(result);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.onError("网络异常");
                    }
                }));
    }

    /**
     * Sends the withdrawal; the view gets the server's answer whatever its code.
     */
    public void applyDrawings(String money, String alipayAccount, String alipayName) {
        Map<String, Object> map = new HashMap<>();
        // money is the text as passed in; no parsing or range check happens here.
        map.put("money", money);
        map.put("alipayAccount", alipayAccount);
        map.put("alipayName", alipayName);
        // This chain has no retryWhen, so a thrown error reaches onError after a single attempt
        // and the withdrawal is not resent from here.
        addDispose(mModel.updateUserInfo(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.onLoadComplete();
                    }
                })
                .subscribe(result -> mRootView.onBaseResult(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.onError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpHandler = null;
        this.data = null;
    }
}
