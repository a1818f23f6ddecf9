/*
 * Sets a new pay password, proving the user either with the current pay password or with an SMS
 * code checked beforehand. One request carries the phone, whichever proof is given and the new
 * password. It is sent as a body built by buildRequestBody rather than through the
 * fillRequestParams map used elsewhere. Every answer goes to onBase, and the view judges its code.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.SubmitContract;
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
 * 设置新的支付密码：凭原支付密码，或凭已校验的短信验证码（忘记密码）。
 */
public class PayPwdModifyPresenter extends BasePresenter<SubmitContract.Model, SubmitContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PayPwdModifyPresenter(SubmitContract.Model model, SubmitContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * @param oldPwd the current pay password, or null when resetting with a code
     * @param code   the verified SMS code, or null when the old password is given
     */
    public void modifyPayPassword(String phone, String oldPwd, String code, String newPwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // Only non-null proofs are sent: passing the old password adds oldPayPwd without code, and
        // if both are given, both keys go.
        if (oldPwd != null) {
            map.put("oldPayPwd", oldPwd);
        }
        if (code != null) {
            map.put("code", code);
        }
        map.put("payPwd", newPwd);
        // Retrying resends the whole body, new password included, up to two more times.
        addDispose(mModel.submitBase(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.onBase(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
