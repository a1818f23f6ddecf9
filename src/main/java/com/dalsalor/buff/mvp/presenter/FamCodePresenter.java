/*
 * Logs a user in with a family code through two chained requests. familyLogin sends the code alone
 * for checking; only a code-0 answer lets login send it again with the register mode, the device
 * guest id and whichever ids are non-empty. Both requests run on IO, deliver on the main thread
 * and retry up to twice without delay. A refusal shows the server's message, and a request that
 * still fails shows a fixed network-error text.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.common.manager.UUIDManager;
import com.dalsalor.common.utils.StringUtil;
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
 * Family-code login: checks the entered code, then logs in with it.
 */
public class FamCodePresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpHandler;
    AppManager data;

    public FamCodePresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Checks the code first; only an accepted code goes on to the login.
     *
     * @param registerMode 1 after the one-key login, 2 after the WeChat login
     * @param openId       the WeChat openid, sent only when non-empty
     * @param accessToken  the one-key login token, sent only when non-empty
     */
    public void familyLogin(final String familyCode, final int registerMode, final String openId, final String accessToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("invitedCode", familyCode);
        // The subscription is registered with addDispose so the base presenter can cancel it. This
        // check sends its parameters through fillRequestParams, while login below uses
        // buildRequestBody.
        addDispose(mModel.fetchBaseResult(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // A non-zero code stops the flow here, so login never runs for a rejected
                    // code.
                    if (result.getCode() == 0) {
                        login(familyCode, registerMode, openId, accessToken);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    private void login(String familyCode, int registerMode, String openId, String accessToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("registerMode", registerMode);
        map.put("invitedCode", familyCode);
        // guestid is read from the UUIDManager singleton at the moment login runs.
        map.put("guestid", UUIDManager.getInstance().getUUID());
        // Empty or null ids are left out of the map rather than sent blank. For example, a WeChat
        // login with no token sends wechatOAuthOpenid but no accessToken key.
        if (!StringUtil.isEmpty(openId)) {
            map.put("wechatOAuthOpenid", openId);
        }
        if (!StringUtil.isEmpty(accessToken)) {
            map.put("accessToken", accessToken);
        }
        addDispose(mModel.fetchUserInfo(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 alone is not enough: a success without data is handled like a failure
                    // and shows the server's message.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.showUserInfo(result);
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
        this.httpHandler = null;
        this.data = null;
    }
}
