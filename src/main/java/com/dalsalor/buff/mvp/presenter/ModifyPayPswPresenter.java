/*
 * Sends the entered pay password to the server for checking through the BaseDataContract2 model,
 * on an IO thread with up to two retries, and reports back on the main thread. The result goes to
 * onBaseData whatever its code; only a failure after the retries becomes a fixed network error
 * text.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BaseDataContract2;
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
 * 修改支付密码：先校验原支付密码。
 */
public class ModifyPayPswPresenter extends BasePresenter<BaseDataContract2.Model, BaseDataContract2.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ModifyPayPswPresenter(BaseDataContract2.Model model, BaseDataContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The view gets the answer whatever its code and decides whether to go on.
     */
    public void checkPayPassword(String payPwd) {
        Map<String, Object> map = new HashMap<>();
        // The password goes under the key "payPwd" exactly as passed, with no check for null or
        // empty.
        map.put("payPwd", payPwd);
        // The loading state is shown before the request, and this presenter never calls
        // hideLoading, so clearing it is left to the view when onBaseData or showError arrives.
        mRootView.showLoading();
        addDispose(mModel.loadBaseData(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.onBaseData(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
