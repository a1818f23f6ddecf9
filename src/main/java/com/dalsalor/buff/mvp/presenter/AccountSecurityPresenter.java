/*
 * Drives an account-security view by turning each user action into one request on the
 * UserBindContract model and routing the reply back to View2. Every public method follows the same
 * path: it builds a parameter map, wraps it with CustomerServiceHelper, and runs the call on the
 * IO scheduler. Each call is retried up to twice with no delay, and the reply is delivered on the
 * main thread. Each subscription is handed to addDispose so the base presenter holds it. Transport
 * failures in all four methods are only logged under one tag, and the view hears nothing about
 * them.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.UserBindContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccountSecurityPresenter extends BasePresenter<UserBindContract.Model, UserBindContract.View2> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager imageLoaderHelper;

    public AccountSecurityPresenter(UserBindContract.Model model, UserBindContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the bind state for the current user, keyed by AppParamsUtils.getAppUserId(). Code 0
     * goes to showUserBind, and any other code goes to showBindFailure with the server message.
     */
    public void loadUserInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        addDispose(mModel.requestUserBind(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult response) throws Exception {
                        if (response.getCode() == 0) {
                            mRootView.showUserBind(response);
                        } else {
                            mRootView.showBindFailure(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                }));
    }
    public void bindWechat(final String wechatCode, final String wechatID){
        Map<String, Object> map = new HashMap<>();
        // The authorization code is always sent. The openid key is added only when
        // StringUtil.isEmpty says wechatID is not empty, so a null or empty id yields a map
        // holding just "code".
        map.put("code", wechatCode);
        if (!StringUtil.isEmpty(wechatID)) {
            map.put("wechatOAuthOpenid", wechatID);
        }
        addDispose(mModel.requestWechatBindInfo(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BindWechatRsult>() {
                    @Override
                    public void accept(BindWechatRsult response) throws Exception {
                        // The reply is passed on without looking at its code, together with the
                        // wechatCode from the call, so the view has to read the outcome itself.
                        if (response!=null) {
                            mRootView.showWechatInfo(response, wechatCode);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                }));
    }

    public void unbindWechat(final String wechatCode, final String wechatID){
        // Only the openid goes into the request, and wechatCode is never sent: it is only echoed
        // back to the view along with wechatID. With an empty wechatID the body is built from an
        // empty map.
        Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isEmpty(wechatID)) {
            map.put("wechatOAuthOpenid",wechatID);
        }
        addDispose(mModel.requestBindPost(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult response) throws Exception {
                        // Every reply reaches showBindCheckDetail, whatever its code.
                        mRootView.showBindCheckDetail(response,wechatCode,wechatID);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                }));
    }

    public void setSmsOpen(final int smsOpen){
        Map<String, Object> map = new HashMap<>();
        // smsOpen is sent as given with no range check. The same value comes back to
        // showBindCheckAt with the reply, so the view knows which state was requested.
        map.put("smsOpen", smsOpen);
        addDispose(mModel.requestBindCheck(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult response) throws Exception {
                        mRootView.showBindCheckAt(response,smsOpen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                }));
    }
    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the four fields are cleared so the presenter no
        // longer holds references to them.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoaderHelper = null;
        this.cacheManager = null;
        this.application = null;
    }
}
