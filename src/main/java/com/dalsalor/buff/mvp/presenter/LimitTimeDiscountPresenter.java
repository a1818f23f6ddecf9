/*
 * Sends an activity id through fillRequestParams to the Model's fetchLimitTimeDiscount, on IO with
 * up to two immediate retries. The answer is delivered on the main thread to either
 * showLimitTimeDiscount or showError. The subscription is registered with addDispose.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.LimitTimeDiscountContract;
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
 * Loads the games of a limited-time discount activity.
 */
public class LimitTimeDiscountPresenter extends BasePresenter<LimitTimeDiscountContract.Model, LimitTimeDiscountContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LimitTimeDiscountPresenter(LimitTimeDiscountContract.Model model, LimitTimeDiscountContract.View rootView) {
        super(model, rootView);
    }

    /** The games of the activity activityId. */
    public void getLimitTimeDiscount(String activityId) {
        Map<String, Object> map = new HashMap<>();
        // activityId is passed as given, including null, since it is only a map value.
        map.put("activityId", activityId);
        addDispose(mModel.fetchLimitTimeDiscount(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Both conditions must hold: code 0 with null data is treated as a failure and
                    // shows the server's message, which may itself be empty.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.showLimitTimeDiscount(result);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    // Network failures are null-checked against the view; the text is fixed rather
                    // than taken from the throwable.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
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
