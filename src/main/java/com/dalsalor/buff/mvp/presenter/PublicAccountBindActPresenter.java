/*
 * Handles the WeChat binding screen. loadUserInfo and loadWechatPublic build their parameters with
 * fillRequestParams, while bindWechat, moveWechat and unbindWechat send theirs as a body from
 * CustomerServiceHelper.buildRequestBody. Every call runs on io, returns on the main thread and
 * retries thrown errors twice with no delay, and thrown errors reach the view through b_. Apart
 * from loadUserInfo, replies go to the view whatever their code, so the code check is left to
 * those view methods.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.WechatBindContract;
import com.dalsalor.common.utils.AppParamsUtils;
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
 * WeChat public account binding: loads the WeChat authorization and the follow state, and binds,
 * moves or unbinds WeChat.
 */
public class PublicAccountBindActPresenter extends BasePresenter<WechatBindContract.Model, WechatBindContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public PublicAccountBindActPresenter(WechatBindContract.Model model, WechatBindContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read from AppParamsUtils when the call is made, not passed in by the
        // caller.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        addDispose(mModel.getUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // A code-0 reply with null data is handled as a failure: its message goes to
                    // b_ and showUserInfo is skipped.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.showUserInfo(result);
                    } else {
                        mRootView.b_(result.getMessage());
                    }
                }, throwable -> mRootView.b_("网络异常")));
    }

    public void loadWechatPublic() {
        // There is no code check here: any reply, code 0 or not, goes to showWechatPublic, and
        // only a thrown error reaches b_.
        addDispose(mModel.getWechatPublic(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showWechatPublic(result),
                        throwable -> mRootView.b_("网络异常")));
    }

    /**
     * Binds WeChat with the OAuth code from the WeChat SDK.
     */
    public void bindWechat(final String wechatCode) {
        Map<String, Object> map = new HashMap<>();
        // The OAuth code is sent under the key code and is also handed back to showBindWechat with
        // the result, so the view still has it after the reply.
        map.put("code", wechatCode);
        addDispose(mModel.bindWechat(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showBindWechat(result, wechatCode),
                        throwable -> mRootView.b_("网络异常")));
    }

    /**
     * Moves a WeChat that another account holds over to this one; code and openid come back with
     * the result.
     */
    public void moveWechat(final String wechatCode, final String wechatID) {
        Map<String, Object> map = new HashMap<>();
        // Only the openid goes to the server; wechatCode is not sent and is simply passed to
        // showResultWithStrings along with the openid.
        map.put("wechatOAuthOpenid", wechatID);
        addDispose(mModel.updateWechat(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showResultWithStrings(result, wechatCode, wechatID),
                        throwable -> mRootView.b_("网络异常")));
    }

    /**
     * De-authorizes the user's WeChat; the result comes back with bind false.
     */
    public void unbindWechat() {
        // Sends an empty body; the false flag passed to showResultWithFlag is what marks this
        // reply as an unbind.
        addDispose(mModel.unbindWechat(CustomerServiceHelper.buildRequestBody(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showResultWithFlag(result, false),
                        throwable -> mRootView.b_("网络异常")));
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
