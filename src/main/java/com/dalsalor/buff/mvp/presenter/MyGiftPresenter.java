package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.MyGiftListContract;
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
 * Loads pages of the user's claimed gifts (MyGiftActivity).
 */
public class MyGiftPresenter extends BasePresenter<MyGiftListContract.Model, MyGiftListContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGiftPresenter(MyGiftListContract.Model model, MyGiftListContract.View2 rootView) {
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
                    if (mRootView != null) {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    LogUtils.e(TAG, "request failed: " + throwable.getMessage());
                    if (mRootView != null) {
                        onFailure.run();
                    }
                }));
    }


    /** A page of the user's gifts: the first page goes to onMyGiftList, later ones to onMyGiftListMore. */
    public void getMyGiftList(int pageIndex) {
        if (pageIndex <= 1) {
            mRootView.showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        request(mModel.loadMyGiftList(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() != 0) {
                mRootView.showError(result.getMessage());
            } else if (pageIndex <= 1) {
                mRootView.onMyGiftList(result);
            } else {
                mRootView.onMyGiftListMore(result);
            }
        }, () -> mRootView.showError("网络异常"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
