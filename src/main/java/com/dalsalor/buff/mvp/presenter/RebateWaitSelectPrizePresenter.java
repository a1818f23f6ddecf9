/*
 * Loads the records of one rebate tab page by page. getRebateSearch sends the type, the page and
 * the page size through the model on IO, retrying a failed request up to twice, and reports to the
 * view on the main thread. The class also holds four injected references. This class never assigns
 * them: they are set from outside and cleared in onDestroy.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RebateSearchContract;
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
 * Loads the "待选奖" tab of the rebate records page by page (type 4): page 1 goes to
 * showRebateSearch, later pages to showMoreRebateSearch.
 */
public class RebateWaitSelectPrizePresenter
        extends BasePresenter<RebateSearchContract.Model, RebateSearchContract.View2> {
    /** The tab's type, sent as "type". */
    public static final int TYPE = 4;
    /**
     * Sent as pageSize each time, so page 3 asks for the third block of 10 records.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * These fields have package access and are not set in this class, so they stay null unless
     * assigned from outside.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader http;
    AppManager appManager;

    public RebateWaitSelectPrizePresenter(RebateSearchContract.Model model, RebateSearchContract.View2 rootView) {
        super(model, rootView);
    }

    public void getRebateSearch(int page) {
        // Only the first page shows the loading state, before the request starts.
        if (page == 1) {
            mRootView.displayLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", TYPE);
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        addDispose(mModel.getRebateSearch(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Only code 0 is a success. Any other code, 1001 included, goes to showError
                    // with the server's message.
                    if (result.getCode() == 0) {
                        if (page == 1) {
                            mRootView.showRebateSearch(result);
                        } else {
                            mRootView.showMoreRebateSearch(result);
                        }
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    // Runs once the retries are used up, and shows the fixed text.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.http = null;
        this.appManager = null;
    }
}
