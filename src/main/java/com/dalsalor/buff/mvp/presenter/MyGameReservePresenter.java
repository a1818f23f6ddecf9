/*
 * Requests the user's reserved games one page at a time, with the page number and
 * Constant.PAGE_SIZE put through CustomerServiceHelper.fillRequestParams, on an IO thread with up
 * to two retries. The answer is handled on the main thread and sorted by its code first, then by
 * page.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.MyGameReserveContract;
import com.dalsalor.common.utils.Constant;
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
 * 预约的游戏 (MyGameReserveFragment): the games the user reserved, page by page.
 */
public class MyGameReservePresenter extends BasePresenter<MyGameReserveContract.Model, MyGameReserveContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGameReservePresenter(MyGameReserveContract.Model model, MyGameReserveContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Loads a page (1 the first, which shows the loading state); code 0 goes to onMyGameReserve,
     * or onMyGameReserveMore for a later page, any other code's message to showError.
     */
    public void loadMyGameReserve(int page) {
        // Only a page-1 load shows the loading state, and this presenter has no matching
        // hideLoading call.
        if (page == 1) {
            mRootView.showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", Constant.PAGE_SIZE);
        addDispose(mModel.loadMyGameReserve(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // A non-zero code takes precedence over the page, so a failed later page
                    // reaches only showError, and page 0 or below falls to onMyGameReserve like
                    // page 1. For example, page 2 with code 0 goes to onMyGameReserveMore.
                    if (result.getCode() != 0) {
                        mRootView.showError(result.getMessage());
                    } else if (page > 1) {
                        mRootView.onMyGameReserveMore(result);
                    } else {
                        mRootView.onMyGameReserve(result);
                    }
                }, throwable -> {
                    // Shows the network text only while the view reference is still set.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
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
