/*
 * Requests the user's customer-service entry once per getService call, with no parameters beyond
 * those fillRequestParams supplies. It passes the result's data to the view on the main thread and
 * reports other codes or a thrown error through showServiceError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.UserServiceContract;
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
 * Loads the user's customer-service entry.
 */
public class ServicePresenter extends BasePresenter<UserServiceContract.Model, UserServiceContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public ServicePresenter(UserServiceContract.Model model, UserServiceContract.View2 rootView) {
        super(model, rootView);
    }

    /** The user's customer-service entry; 1001 (login expired) goes to onServiceRequested. */
    public void getService() {
        Map<String, Object> map = new HashMap<>();
        // addDispose lets onDestroy end the request. RetryWithDelay(2, 0) retries a failed request
        // twice without delay before the error callback runs.
        addDispose(mModel.requestUserService(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // Only getData is handed on, not the whole result.
                        mRootView.showServiceItem(result.getData());
                    } else if (result.getCode() == 1001) {
                        mRootView.onServiceRequested();
                    } else {
                        // Any other nonzero code shows the server's message.
                        mRootView.showServiceError(result.getMessage());
                    }
                }, throwable -> {
                    // The error path checks for a view before calling it, so a failure that
                    // arrives after the view is gone is dropped.
                    if (mRootView != null) {
                        mRootView.showServiceError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
