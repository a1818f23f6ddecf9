/*
 * The three actions each build a map, tell the view they have started, and pass a model request
 * with a view callback to run. sendCode pairs requestActionResult with showActionResult,
 * sendVoiceCode pairs requestActionCancel with showActionCancel, and verifyCode pairs
 * requestActionRetry with showActionRetry. run applies the same scheduling, retry and error
 * handling to all three. Every answer reaches its callback unchecked, so the view reads the code.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ActionResultContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 设置支付密码前的短信验证：发送短信或语音验证码，校验验证码。
 */
public class VerifyPayPswCodePresenter extends BasePresenter<ActionResultContract.Model, ActionResultContract.View2> {
    /**
     * Not set by the constructor; onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public VerifyPayPswCodePresenter(ActionResultContract.Model model, ActionResultContract.View2 rootView) {
        super(model, rootView);
    }

    public void sendCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // onActionStarted is called for all three actions, so the view cannot tell from it which
        // one began.
        mRootView.onActionStarted();
        run(mModel.requestActionResult(CustomerServiceHelper.fillRequestParams(map)), mRootView::showActionResult);
    }

    public void sendVoiceCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        mRootView.onActionStarted();
        // The voice code uses the same phone-only parameters as the SMS code, through a different
        // model request.
        run(mModel.requestActionCancel(CustomerServiceHelper.fillRequestParams(map)), mRootView::showActionCancel);
    }

    public void verifyCode(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The phone is sent again with the code, so the check is tied to that number.
        map.put("code", code);
        mRootView.onActionStarted();
        run(mModel.requestActionRetry(CustomerServiceHelper.fillRequestParams(map)), mRootView::showActionRetry);
    }

    /**
     * onResult receives every answer unchecked. A thrown error, once the two retries are spent,
     * goes to showActionError, which is shared by all three actions.
     */
    private void run(Observable<BaseResult> request, Consumer<BaseResult> onResult) {
        addDispose(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(onResult, throwable -> {
                    if (mRootView != null) {
                        mRootView.showActionError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy disposes the pending request before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}
