/*
 * Sends one request per page of messages, with the page number and PAGE_SIZE under the keys "page"
 * and "pageSize", through CustomerServiceHelper.fillRequestParams to the model. The call runs on
 * an IO thread, is retried up to two more times, and its answer reaches the view on the main
 * thread. A non-zero code shows the server's message, and a failure that outlasts the retries
 * shows a fixed network text.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.MessageContract;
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
 * Message screen: loads the user's messages page by page. Page 1 goes to onMessage, later pages to
 * onMessageMore.
 */
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View2> {
    /** Messages asked for per page. */
    public static final int PAGE_SIZE = 20;

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MessagePresenter(MessageContract.Model model, MessageContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * page is captured by the answer lambda, so each response is routed by the page it asked for,
     * not by any later call.
     */
    public void loadMessage(final int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        addDispose(mModel.loadMessage(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // The code is checked before the page, so an error on any page reaches only
                    // showError; page 0 or below is treated like page 1.
                    if (result.getCode() != 0) {
                        mRootView.showError(result.getMessage());
                    } else if (page <= 1) {
                        mRootView.onMessage(result);
                    } else {
                        mRootView.onMessageMore(result);
                    }
                }, throwable -> mRootView.showError("网络异常")));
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
