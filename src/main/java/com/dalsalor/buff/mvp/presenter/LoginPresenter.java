/*
 * Fetches the one-key login switch with an empty parameter map, on IO with up to two immediate
 * retries. The outcome goes to View2 on the main thread: the switch result on code 0, otherwise
 * showLoginError with either the server's message or a fixed network text.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.LoginContract;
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
 * 登录落地页: reads the one-key login switch before the one-key login starts.
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadLoginSwitch() {
        Map<String, Object> map = new HashMap<>();
        // The switch value itself is not inspected here; the view receives the whole result and
        // decides from it.
        addDispose(mModel.getOneKeyLoginSwitch(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Any non-zero code counts as failure, and the server's message is forwarded
                    // unchanged to showLoginError.
                    if (result.getCode() == 0) {
                        mRootView.showLoginSwitch(result);
                    } else {
                        mRootView.showLoginError(result.getMessage());
                    }
                }, throwable -> {
                    // Network failures reach showLoginError only while the view is still attached,
                    // with the fixed "网络异常" text.
                    if (mRootView != null) {
                        mRootView.showLoginError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
