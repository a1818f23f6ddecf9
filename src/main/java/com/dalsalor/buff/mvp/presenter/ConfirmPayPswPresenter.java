/*
 * Sends phone, SMS code and the new payment password in one request body and passes the server's
 * reply to onBaseResult whatever its code. A thrown error, after two retries, shows the
 * network-error text through onError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.SimpleRequestContract;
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
 * 确认支付密码：提交首次设置的支付密码。
 */
public class ConfirmPayPswPresenter extends BasePresenter<SimpleRequestContract.Model, SimpleRequestContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpHandler;
    AppManager data;

    public ConfirmPayPswPresenter(SimpleRequestContract.Model model, SimpleRequestContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * @param code the SMS code verified on the code page
     */
    public void setPayPassword(String phone, String code, String payPwd) {
        // All three values go in as given; none is checked or defaulted here.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("payPwd", payPwd);
        // doFinally sits after retryWhen, so onLoadComplete fires once after the final outcome or
        // disposal, not after each retried attempt.
        addDispose(mModel.submitRequest(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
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
