/*
 * submitRealName tells the view it has started, then sends realname and idcard through
 * fillRequestParams, with up to two retries. The answer goes unchecked to showSimpleResult, and a
 * thrown error goes to showSimpleError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.SimpleResultContract2;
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
 * Real-name verification: sends the name and the ID card number.
 */
public class VerifiedPresenter extends BasePresenter<SimpleResultContract2.Model, SimpleResultContract2.View2> {
    /**
     * Not set by the constructor; onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public VerifiedPresenter(SimpleResultContract2.Model model, SimpleResultContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Every answer reaches showSimpleResult, which reads the code itself.
     */
    public void submitRealName(String realName, String idCard) {
        // Called before the request, so the view's started state comes before any result.
        mRootView.onSimpleStarted();
        Map<String, Object> map = new HashMap<>();
        map.put("realname", realName);
        map.put("idcard", idCard);
        // A retry resends the same name and ID number.
        addDispose(mModel.requestSimpleResult(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showSimpleResult(result),
                        throwable -> mRootView.showSimpleError("网络异常")));
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed first, then the references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}
