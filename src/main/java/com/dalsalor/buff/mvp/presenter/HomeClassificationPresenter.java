/*
 * Fetches the classification tags for the home classification page. loadClassifyTags sends an
 * otherwise empty map through CustomerServiceHelper.fillRequestParams and runs the model call on
 * IO with two retries, answering on the main thread. The subscription is registered through
 * addDispose. Code 0 passes the whole result to showClassifyTags; any other code, or a failure
 * after the retries, goes to showClassifyError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.HomeClassificationContract;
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
 * 首页分类页: loads the classification tags.
 */
public class HomeClassificationPresenter extends BasePresenter<HomeClassificationContract.Model, HomeClassificationContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HomeClassificationPresenter(HomeClassificationContract.Model model, HomeClassificationContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadClassifyTags() {
        // The map carries no parameters of its own, so whatever the request sends comes from
        // fillRequestParams.
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.getClassifyTagList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showClassifyTags(result);
                    } else {
                        mRootView.showClassifyError(result.getMessage());
                    }
                }, throwable -> {
                    // On failure the view is checked before use, since the error can arrive after
                    // the view is gone.
                    if (mRootView != null) {
                        mRootView.showClassifyError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the held references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
