/*
 * getComQue sends only the shared request fields, because its map starts empty, runs the call on
 * an IO thread and hands the outcome to the view on the main thread. A code 0 reply goes to
 * onComQue whole. Any other code sends the server's message to onError, and a thrown error sends
 * the fixed network-error text instead.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ComQueContract;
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
 * Loads the help page's common questions.
 */
public class ComQuePresenter extends BasePresenter<ComQueContract.Model, ComQueContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpHandler;
    AppManager data;

    public ComQuePresenter(ComQueContract.Model model, ComQueContract.View2 rootView) {
        super(model, rootView);
    }

    /** The common questions. */
    public void getComQue() {
        Map<String, Object> map = new HashMap<>();
        // retryWhen resubscribes only after a thrown error, up to two more tries with no delay; a
        // reply with a non-zero code counts as a normal result here and is not retried.
        addDispose(mModel.getComQue(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.onComQue(result);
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
        // The four fields are cleared only after the base teardown has run.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpHandler = null;
        this.data = null;
    }
}
