/*
 * Fetches the records of one rebate tab. getRebateList puts the fixed type, the page and the page
 * size into a map, asks the model on the IO scheduler and reports to the view on the main thread.
 * A failed request is retried up to twice. The class keeps no state besides its two constants.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RebateListContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the "全部" tab of the rebate records page by page (type 0): page 1 goes to
 * showRebateList, later pages to showMoreRebateList.
 */
public class RebateAllListPresenter extends BasePresenter<RebateListContract.Model, RebateListContract.View2> {
    /** The tab's type, sent as "type". */
    public static final int TYPE = 0;
    /**
     * Sent as pageSize with every page, so page 3 asks for the third block of 10 records.
     */
    public static final int PAGE_SIZE = 10;

    public RebateAllListPresenter(RebateListContract.Model model, RebateListContract.View2 rootView) {
        super(model, rootView);
    }

    public void getRebateList(int page) {
        // Only the first page calls displayLoading, and it does so before the request starts;
        // later pages skip it.
        if (page == 1) {
            mRootView.displayLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", TYPE);
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        addDispose(mModel.getRebateList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 is the only success. Any other code, 1001 included, ends in showError
                    // with the server's message, because there is no separate 1001 branch here.
                    if (result.getCode() == 0) {
                        if (page == 1) {
                            mRootView.showRebateList(result);
                        } else {
                            mRootView.showMoreRebateList(result);
                        }
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    // Reached once RetryWithDelay gives up; the view then gets the fixed text
                    // instead of the throwable's message.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }
}
