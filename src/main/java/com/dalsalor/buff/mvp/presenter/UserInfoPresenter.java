/*
 * Every method builds a small map and sends it through the model, retrying up to twice. Read-only
 * requests (profile, nickname check, latest bind) go through fillRequestParams, and requests that
 * change data go through buildRequestBody. Two different requests share showBindResultAt, told
 * apart by the RESULT_ constants. The WeChat methods pass their code or openid back to the view
 * alongside the result. Any thrown error, after the retries, reaches showBindError with one fixed
 * message. The presenter holds no state between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BindAccountContract;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Profile screen: loads the profile and the account bound last, changes the avatar and the
 * nickname, and authorizes or de-authorizes WeChat.
 */
public class UserInfoPresenter extends BasePresenter<BindAccountContract.Model, BindAccountContract.View2> {

    /** resultType of showBindResultAt for the nickname check. */
    public static final int RESULT_NICKNAME_CHECK = 1;

    /** resultType of showBindResultAt for moving a WeChat held by another account to this one. */
    public static final int RESULT_WECHAT_MOVE = 2;

    public UserInfoPresenter(BindAccountContract.Model model, BindAccountContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read from AppParamsUtils when the call is made, not stored in the
        // presenter.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        addDispose(mModel.requestBindUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Success needs both code 0 and non-null data; code 0 with no data is shown as
                    // an error with the server's message.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.showBindUserInfo(result);
                    } else {
                        mRootView.showBindError(result.getMessage());
                    }
                }, throwable -> mRootView.showBindError("网络异常")));
    }

    /**
     * Uploads the avatar as Base64 image data.
     */
    public void uploadAvatar(String iconBase64) {
        Map<String, Object> map = new HashMap<>();
        // The whole Base64 string goes in the body, and a retry resends all of it.
        map.put("icon", iconBase64);
        addDispose(mModel.requestBindUpload(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showBindUpload(result),
                        throwable -> mRootView.showBindError("网络异常")));
    }

    /**
     * Asks whether the nickname may be used; the answer comes back as RESULT_NICKNAME_CHECK.
     */
    public void checkNickname(String nickname) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", nickname);
        // The nickname travels as a query parameter here but in a request body in modifyNickname.
        addDispose(mModel.requestBindBase(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showBindResultAt(result, RESULT_NICKNAME_CHECK),
                        throwable -> mRootView.showBindError("网络异常")));
    }

    public void modifyNickname(String nickname) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", nickname);
        // The result goes to showBindResult with no resultType; this presenter does not require
        // checkNickname to run first.
        addDispose(mModel.requestBindSubmit(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showBindResult(result),
                        throwable -> mRootView.showBindError("网络异常")));
    }

    public void loadLatestBind() {
        // The presenter sends no parameters of its own for this request.
        addDispose(mModel.requestBindLatest(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showLatestBind(result),
                        throwable -> mRootView.showBindError("网络异常")));
    }

    /**
     * Binds WeChat with the OAuth code, or with the openid when one is given.
     */
    public void bindWechat(final String wechatCode, final String wechatID) {
        Map<String, Object> map = new HashMap<>();
        // The code is always sent, even if null; the openid is added only when non-empty. For
        // example, bindWechat("c1", "") sends only the code.
        map.put("code", wechatCode);
        if (!StringUtil.isEmpty(wechatID)) {
            map.put("wechatOAuthOpenid", wechatID);
        }
        addDispose(mModel.requestBindWechat(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showWechatBind(result, wechatCode),
                        throwable -> mRootView.showBindError("网络异常")));
    }

    /**
     * De-authorizes WeChat; the code and openid are handed back with the result.
     */
    public void unbindWechat(final String wechatCode, final String wechatID) {
        Map<String, Object> map = new HashMap<>();
        // No code is sent; with an empty wechatID the body is built from an empty map.
        if (!StringUtil.isEmpty(wechatID)) {
            map.put("wechatOAuthOpenid", wechatID);
        }
        addDispose(mModel.requestBindUnbind(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showBindResultDetail(result, wechatCode, wechatID),
                        throwable -> mRootView.showBindError("网络异常")));
    }

    /**
     * Moves a WeChat that another account holds over to this one; the answer comes back as
     * RESULT_WECHAT_MOVE.
     */
    public void moveWechat(String wechatID) {
        Map<String, Object> map = new HashMap<>();
        // The openid is put unconditionally here, even when empty.
        map.put("wechatOAuthOpenid", wechatID);
        addDispose(mModel.requestBindVerify(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showBindResultAt(result, RESULT_WECHAT_MOVE),
                        throwable -> mRootView.showBindError("网络异常")));
    }
}
