/*
 * Loads the parts of one home tab's recommendation page: the top section, the VIP games, the paged
 * recommendation cards and the newcomer welfare. Each call runs on the io scheduler, delivers on
 * the main thread, is retried twice without delay on failure and is kept in the presenter's
 * disposables. Errors go through showErrorWithFlag, whose flag is true only for a failed later
 * page of the cards. That lets the view tell a failed load-more from a failed first load; every
 * other call passes false.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.common.utils.Constant;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 首页推荐页: banners and topics, the VIP games, the paged recommendation cards and the newcomer
 * welfare of one home tab.
 */
public class RecommendTestPresenter extends BasePresenter<RecommendContract.Model, RecommendContract.View2> {

    public RecommendTestPresenter(RecommendContract.Model model, RecommendContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadRecomTop(int tabId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tabId", tabId);
        addDispose(mModel.getRecomTop(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showRecomTop(result);
                    } else {
                        // Server errors of the top section are flagged false, like a first load.
                        mRootView.showErrorWithFlag(result.getMessage(), false);
                    }
                }, throwable -> onError(false)));
    }

    public void loadRecommendVipGame(int tabId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tabId", tabId);
        addDispose(mModel.getRecommendVipGame(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showRecommendVipGame(result);
                    } else {
                        mRootView.showErrorWithFlag(result.getMessage(), false);
                    }
                }, throwable -> onError(false)));
    }

    /**
     * Page 1 replaces the cards; a later page is added below them.
     */
    public void loadRecommendList(int tabId, int page) {
        // Page 1 gives false and a full reload, and page 2 gives true and an append. A page of 0
        // or below also counts as a first load.
        boolean more = page > 1;
        Map<String, Object> map = new HashMap<>();
        map.put("tabId", tabId);
        map.put("page", page);
        // The page size is fixed at Constant.PAGE_SIZE, so callers only choose the tab and the
        // page.
        map.put("pageSize", Constant.PAGE_SIZE);
        addDispose(mModel.getRecommendList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // The error check comes first, so a failed page never reaches either list
                    // method. The flag passed is the same more that decides between them on
                    // success.
                    if (result.getCode() != 0) {
                        mRootView.showErrorWithFlag(result.getMessage(), more);
                    } else if (more) {
                        mRootView.showMoreRecommendList(result);
                    } else {
                        mRootView.showRecommendList(result);
                    }
                }, throwable -> onError(more)));
    }

    /**
     * 新人福利
     */
    public void loadNewbieWelfare() {
        Map<String, Object> map = new HashMap<>();
        // This is the only call here whose map goes through buildRequestBody instead of
        // fillRequestParams. No tab is sent, and any result goes to the view.
        addDispose(mModel.getNewbieWelfare(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showNewbieWelfare(result), throwable -> onError(false)));
    }

    private void onError(boolean more) {
        // The view may already be gone when the failure arrives, so it is checked first.
        if (mRootView != null) {
            mRootView.showErrorWithFlag("网络异常", more);
        }
    }
}
