/*
 * Fetches the detail of one claimed gift by its id and hands it to the view. getMyGiftDetail
 * builds the parameter map and passes the model's observable to the private request helper. That
 * helper runs the call on IO, retries it and answers on the main thread. A code-0 answer reaches
 * onMyGiftDetail, while any other code's message and a final failure go to b_. The four app-wide
 * fields are set from outside after construction and cleared in onDestroy.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.MyGiftDetailContract;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads one of the user's claimed gifts (MyGiftDetailActivity).
 */
public class MyGiftDetailPresenter extends BasePresenter<MyGiftDetailContract.Model, MyGiftDetailContract.View> {
    /**
     * Set after construction by MyGiftDetailPresenter_MembersInjector; none of the four is read in
     * this class.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGiftDetailPresenter(MyGiftDetailContract.Model model, MyGiftDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs a request on IO, answers on the main thread and retries twice. A failure that is
     * still unanswered after the retries goes to onFailure, if the view is still there.
     */
    private <T> void request(Observable<T> observable, Consumer<T> onResult, Runnable onFailure) {
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // The answer arrives asynchronously, so the view may already be gone; the
                    // check keeps the callback from running without it.
                    if (mRootView != null) {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    // The error is logged before the view check, so it is recorded even when no
                    // view is left to show it.
                    LogUtils.e(TAG, "request failed: " + throwable.getMessage());
                    if (mRootView != null) {
                        onFailure.run();
                    }
                }));
    }


    public void getMyGiftDetail(int giftId) {
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        // Example: giftId 42 goes into the map as giftId=42 and passes through fillRequestParams;
        // a reply with code 0 reaches onMyGiftDetail, and code 1 shows its own message through b_.
        request(mModel.loadMyGiftDetail(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0) {
                mRootView.onMyGiftDetail(result);
            } else {
                mRootView.b_(result.getMessage());
            }
        }, () -> mRootView.b_("网络异常"));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped, so the presenter
        // holds nothing app-wide once its screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
