/*
 * Loads the arbitration list page by page with one request chain written out in place. The call
 * runs on the io scheduler and results come back on the main thread; thrown errors are retried
 * twice with no delay, and each reply goes to one of three view methods. No state is kept between
 * calls, and the caller supplies the page number.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ArbitrationListContract;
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
 * 道具订单 仲裁: the pages of the user's arbitrations.
 */
public class PropTradeListArbitrationPresenter extends BasePresenter<ArbitrationListContract.Model, ArbitrationListContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public PropTradeListArbitrationPresenter(ArbitrationListContract.Model model, ArbitrationListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Page 1 goes to onArbitrationList, later pages to onArbitrationListMore.
     */
    public void loadArbitrationList(final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        // Only page 1 calls showLoading; pageNo 0 or below gets no loading call but still goes to
        // onArbitrationList.
        if (pageNo == 1) {
            mRootView.showLoading();
        }
        addDispose(mModel.loadArbitrationList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // The code is checked before the page number, so a non-zero reply on any page
                    // reaches showError and never the list callbacks; pageNo 2 with code 0 goes to
                    // onArbitrationListMore.
                    if (result.getCode() != 0) {
                        mRootView.showError(result.getMessage());
                    } else if (pageNo > 1) {
                        mRootView.onArbitrationListMore(result);
                    } else {
                        mRootView.onArbitrationList(result);
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
