/*
 * Runs the two steps of recovering a pay password by phone. sendCode asks for an SMS code to be
 * sent to the number, and verifyCode checks the code the user typed. Each step is a single request
 * that retries twice and answers on the main thread. The view receives every answer, through
 * onBase for sending and onBaseMore for checking, and judges its code. A failed send shows the
 * prompt from PromptStrings; a failed check shows the network-error message.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.mvp.contract.SimpleResultContract;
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
 * 忘记支付密码：向绑定手机发送验证码，再校验用户输入的验证码。
 */
public class PayPwdPhoneVertifyPresenter extends BasePresenter<SimpleResultContract.Model, SimpleResultContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PayPwdPhoneVertifyPresenter(SimpleResultContract.Model model, SimpleResultContract.View2 rootView) {
        super(model, rootView);
    }

    public void sendCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The send goes through loadBase; its answer, success or not, reaches onBase.
        addDispose(mModel.loadBase(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.onBase(result), throwable -> {
                    if (mRootView != null) {
                        // A final failure of the send uses its own prompt, not the generic network
                        // message that verifyCode shows.
                        mRootView.showError(PromptStrings.msgCodeSendFailed);
                    }
                }));
    }

    public void verifyCode(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The phone and the typed code both go in one map; the answer, whatever its code, reaches
        // onBaseMore, which keeps it apart from the send's onBase.
        map.put("code", code);
        addDispose(mModel.loadBaseMore(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.onBaseMore(result), throwable -> {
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
