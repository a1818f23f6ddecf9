/*
 * Sends the phone number to be checked and reports back on the main thread after up to two
 * immediate retries. On code 0 the view gets the first returned item, if any, and then the success
 * callback with the same number; any other code shows the server's message, and a thrown error
 * shows a fixed network text only while a view is attached.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.AuthPhoneContract;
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
 * 验证银行预留手机号。
 */
public class AuthBindBankPhoneActPresenter extends BasePresenter<AuthPhoneContract.Model, AuthPhoneContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AuthBindBankPhoneActPresenter(AuthPhoneContract.Model model, AuthPhoneContract.View2 rootView) {
        super(model, rootView);
    }

    public void authPhone(String tel) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", tel);
        addDispose(mModel.getAuthPhone(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // The item is optional: a null or empty list skips onAuthPhoneItem but
                        // onAuthSuccess still follows, e.g. an empty list gives only the success
                        // call.
                        if (result.getDataList() != null && !result.getDataList().isEmpty()) {
                            mRootView.onAuthPhoneItem(result.getDataList().get(0));
                        }
                        // Echoes the number that was sent rather than anything from the reply.
                        mRootView.onAuthSuccess(tel);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.onError("网络异常");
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
