/*
 * Pages through the records of one rebate tab. getRebateRecord sends the type, the page and the
 * page size through fillRequestParams to the model. It runs the request on IO with up to two
 * retries and routes the answer to the view on the main thread. Nothing is kept between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RebateRecordContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the "待补充" tab of the rebate records page by page (type 5): page 1 goes to
 * showRebateRecord, later pages to showMoreRebateRecord.
 */
public class RebateAppendListPresenter extends BasePresenter<RebateRecordContract.Model, RebateRecordContract.View2> {
    /** The tab's type, sent as "type". */
    public static final int TYPE = 5;
    /**
     * Fixed at 10 rows, so only the page number moves through the list; page 2, for example, asks
     * for the second block of 10.
     */
    public static final int PAGE_SIZE = 10;

    public RebateAppendListPresenter(RebateRecordContract.Model model, RebateRecordContract.View2 rootView) {
        super(model, rootView);
    }

    public void getRebateRecord(int page) {
        // The loading state appears only for the first page, before the request is made.
        if (page == 1) {
            mRootView.displayLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", TYPE);
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        addDispose(mModel.getRebateRecord(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Any code other than 0, including 1001, is treated as an error, and the
                    // server's message is shown.
                    if (result.getCode() == 0) {
                        if (page == 1) {
                            mRootView.showRebateRecord(result);
                        } else {
                            mRootView.showMoreRebateRecord(result);
                        }
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    // Runs after the retries fail, for example three failed attempts in a row; the
                    // view gets the fixed text.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }
}
