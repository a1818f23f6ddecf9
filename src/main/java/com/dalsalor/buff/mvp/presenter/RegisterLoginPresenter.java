/*
 * Drives the login screen's requests: choosing the check that must precede a login code, sending
 * SMS or voice codes, and logging in with a code, a WeChat code or a family code. It also records
 * the login afterwards. Each method fills a parameter map and completes it with
 * CustomerServiceHelper: fillRequestParams for the code-type lookup and the code sends,
 * buildRequestBody for the verification, the logins and the record. It then runs on the io
 * scheduler with the result on the main thread, retries a failure twice without delay and keeps
 * the subscription in the presenter's disposables. The flow is checkCodeType, then sendCode
 * directly or verifyAndSendCode after the check, then one login call. Each kind of answer goes to
 * its own view method so the screen can tell them apart.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.mvp.contract.UserAccountContract;
import com.dalsalor.common.utils.LogUtils;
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
 * 注册登录页: the login code (after the check the server asks for), the voice code, and login with
 * the code, with WeChat or with a family code.
 */
public class RegisterLoginPresenter extends BasePresenter<UserAccountContract.Model, UserAccountContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    /** Named by the injector; holds the image loader. */
    ImageLoader http;
    AppManager appManager;

    public RegisterLoginPresenter(UserAccountContract.Model model, UserAccountContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Asks which check comes before the code: the answer's code is 0 for none, 1 for the human
     * check and 2 for the smart check; any other code is an error.
     */
    public void checkCodeType(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        addDispose(mModel.getCodeType(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // The answer's code itself is the check type, so the range 0 to 2 is success.
                    // For example, code 2 calls showCode(2), while 3, a negative code or 1001 all
                    // go to showError with the server's message.
                    if (result.getCode() >= 0 && result.getCode() <= 2) {
                        mRootView.showCode(result.getCode());
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> onError()));
    }

    /**
     * 发送短信验证码
     */
    public void sendCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The phone is sent with the fixed type "login". Every answer, failed codes included, goes
        // to showResult.
        map.put("type", "login");
        addDispose(mModel.getBaseResult(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showResult(result), throwable -> onError()));
    }

    /**
     * Sends the human-verification tokens, then the code once they pass.
     */
    public void verifyAndSendCode(String phone, String ncToken, String csessionid, String sig, String ncScene) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("ncToken", ncToken);
        map.put("csessionid", csessionid);
        map.put("sig", sig);
        map.put("ncScene", ncScene);
        // The tokens go in a request body to postBaseResult, and a failed request is resent up to
        // twice with the same tokens.
        addDispose(mModel.postBaseResult(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // Only code 0 starts sendCode, whose own request and showResult answer
                        // follow. The view gets no separate success call for the check itself.
                        sendCode(phone);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> onError()));
    }

    /**
     * 发送语音验证码
     */
    public void sendVoiceCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // Voice-code answers and failures use showMoreResult and showMoreError, kept apart from
        // the SMS path's showResult and showError. No type is sent here.
        addDispose(mModel.queryBaseResult(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showMoreResult(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.showMoreError(PromptStrings.msgNetworkError);
                    }
                }));
    }

    /**
     * 验证码登录; a WeChat openId binds the number to that WeChat account.
     */
    public void codeLogin(String phone, String code, String openId) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("checkCode", code);
        // When StringUtil.isEmpty reports openId as empty, the key is left out of the body instead
        // of being sent blank.
        if (!StringUtil.isEmpty(openId)) {
            map.put("wechatOAuthOpenid", openId);
        }
        addDispose(mModel.postUserInfo(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showUserInfo(result), throwable -> onError()));
    }

    /**
     * 微信登录 with the code WeChat returned.
     */
    public void wechatLogin(String wechatCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", wechatCode);
        // WeChat login results go to showMoreUserInfo, kept apart from the code login's
        // showUserInfo.
        addDispose(mModel.submitUserInfo(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showMoreUserInfo(result), throwable -> onError()));
    }

    /**
     * 家族码登录: registerMode 2 when a WeChat openId goes with it, else 1.
     */
    public void familyLogin(String invitedCode, String phone, String code, String openId) {
        Map<String, Object> map = new HashMap<>();
        // An empty openId gives registerMode 1 and no wechatOAuthOpenid key. A non-empty one gives
        // 2 and adds the key below. Both use the same test, so the mode and the key always agree.
        // The results go to showExtraUserInfo.
        map.put("registerMode", StringUtil.isEmpty(openId) ? 1 : 2);
        map.put("invitedCode", invitedCode);
        map.put("phone", phone);
        map.put("checkCode", code);
        if (!StringUtil.isEmpty(openId)) {
            map.put("wechatOAuthOpenid", openId);
        }
        addDispose(mModel.sendUserInfo(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showExtraUserInfo(result), throwable -> onError()));
    }

    /**
     * Records the finished login; a failure is only logged.
     */
    public void saveLoginRecord(String loginWay) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginWay", loginWay);
        addDispose(mModel.submitBaseResult(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // The view is never told here: a non-zero code, or a failure after the
                    // retries, only writes a log line under TAG.
                    if (result.getCode() != 0) {
                        LogUtils.e(TAG, "saveLoginRecord: " + result.getMessage());
                    }
                }, throwable -> LogUtils.e(TAG, "saveLoginRecord: " + throwable.getMessage())));
    }

    private void onError() {
        // This failure path is shared by every call except sendVoiceCode and saveLoginRecord. It
        // checks the view first because it may be gone.
        if (mRootView != null) {
            mRootView.showError(PromptStrings.msgNetworkError);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.http = null;
        this.appManager = null;
    }
}
