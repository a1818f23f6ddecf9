/*
 * Loads the full set of classification tags in a single request, with no parameters of its own.
 * The request runs on the io scheduler, is handled on the main thread and is retried up to twice
 * at once. A code 0 result is passed whole to onTagList; other codes send their message to
 * onError, and failures send a fixed text. There is no loading-complete callback.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ClassifyTagListFragmentContract;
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
 * All classification tags.
 */
public class ClassifyWholePresenter extends BasePresenter<ClassifyTagListFragmentContract.Model, ClassifyTagListFragmentContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpCache;
    AppManager appManager;

    public ClassifyWholePresenter(ClassifyTagListFragmentContract.Model model, ClassifyTagListFragmentContract.View2 rootView) {
        super(model, rootView);
    }

    /** All classification tags. */
    public void loadTags() {
        Map<String, Object> map = new HashMap<>();
        // Only what fillRequestParams adds to this empty map is sent. addDispose lets the
        // presenter release the request on destruction.
        addDispose(mModel.getTagList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // The view receives the full result object and extracts the tags itself.
                        mRootView.onTagList(result);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        // Only failures are shown, as one fixed message; the throwable's details
                        // are dropped.
                        mRootView.onError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base class releases what it holds, including the tag request registered with
        // addDispose, before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpCache = null;
        this.appManager = null;
    }
}
