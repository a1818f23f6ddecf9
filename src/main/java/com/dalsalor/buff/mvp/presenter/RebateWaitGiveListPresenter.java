/*
 * Fetches the records of one rebate tab in pages. getRebateRank fills a map with the type, the
 * page and the page size, asks the model on the IO scheduler with up to two retries, and answers
 * the view on the main thread. Nothing beyond the two constants is shared.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RebateRankContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the "待发放" tab of the rebate records page by page (type 2): page 1 goes to
 * showRebateRank, later pages to showMoreRebateRank.
 */
public class RebateWaitGiveListPresenter extends BasePresenter<RebateRankContract.Model, RebateRankContract.View2> {
    /** The tab's type, sent as "type". */
    public static final int TYPE = 2;
    /**
     * Sent as pageSize with every page; page 2 asks for the second block of 10.
     */
    public static final int PAGE_SIZE = 10;

    public RebateWaitGiveListPresenter(RebateRankContract.Model model, RebateRankContract.View2 rootView) {
        super(model, rootView);
    }

    public void getRebateRank(int page) {
        // displayLoading runs before the request, and only for the first page.
        if (page == 1) {
            mRootView.displayLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", TYPE);
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        addDispose(mModel.getRebateRank(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 is success. Every other code goes to showError, because 1001 has no
                    // branch of its own here.
                    if (result.getCode() == 0) {
                        if (page == 1) {
                            mRootView.showRebateRank(result);
                        } else {
                            mRootView.showMoreRebateRank(result);
                        }
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    // After the retries fail the view shows the fixed text; the throwable's
                    // message is not used.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }
}
