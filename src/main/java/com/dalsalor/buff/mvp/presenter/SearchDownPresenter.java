/*
 * Drives the search page through one helper, run. run fires each request on an IO thread, delivers
 * it on the main thread and passes code 0 results to a per-call callback. loadSuggestions starts
 * four independent requests at once, so their show methods can be called in any order and one
 * failing does not stop the others. searchGame sends the list request and, for the first page
 * only, a separate count request. requestRebateAccount carries the list row back to the view so
 * that each answer can be matched to its item.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.SearchContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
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
 * The search page: its suggestion lists and default keyword, the search with its count, and a
 * game's rebate account.
 */
public class SearchDownPresenter extends BasePresenter<SearchContract.Model, SearchContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public SearchDownPresenter(SearchContract.Model model, SearchContract.View2 rootView) {
        super(model, rootView);
    }

    /** Code 0 reaches onResult, 1001 (login expired) goes to onSearchStarted, others show the error. */
    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult) {
        // Each request is tried up to three times, because RetryWithDelay(2, 0) resubscribes twice
        // with no pause after an error before the error callback runs. addDispose lets onDestroy
        // end any request still running.
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // A result arriving after the view is gone is dropped here, so no callback
                    // sees a null view.
                    if (mRootView == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        onResult.accept(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onSearchStarted();
                    } else {
                        mRootView.showSearchError(result.getMessage());
                    }
                }, throwable -> {
                    // Every thrown error reaches the view as one fixed message.
                    if (mRootView != null) {
                        mRootView.showSearchError("网络异常");
                    }
                }));
    }

    /**
     * Each call builds a fresh map, so the four suggestion requests never share one parameter map.
     */
    private static Map<String, Object> params() {
        return CustomerServiceHelper.fillRequestParams(new HashMap<>());
    }

    /** The page's suggestions: hot new games, games for the user, new games with recharge discounts and the default keyword. */
    public void loadSuggestions() {
        run(mModel.requestNewHot(params()), result -> mRootView.showNewHot(result));
        run(mModel.requestForYouRec(params()), result -> mRootView.showForYouRec(result));
        run(mModel.requestNewDownCharge(params()), result -> mRootView.showNewDownCharge(result));
        run(mModel.requestDefaultKey(params()), result -> mRootView.showDefaultKeys(result));
    }

    /** The games matching keyword: page 1 replaces the result (with its count), later pages append. */
    public void searchGame(String keyword, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        // The page is captured per call, so a late page-2 answer still appends instead of
        // replacing.
        run(mModel.requestGameList(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (page == 1) {
                mRootView.showGameList(result);
            } else {
                mRootView.appendGameList(result);
            }
        });
        // The count is fetched only with page 1, and later pages leave the shown count untouched.
        // It is a separate request, so it may arrive before or after the list.
        if (page == 1) {
            Map<String, Object> count = new HashMap<>();
            count.put("keyword", keyword);
            run(mModel.requestBaseInt(CustomerServiceHelper.fillRequestParams(count)), result -> mRootView.showBaseInt(result));
        }
    }

    /** The platform account for a download of the found game at this row. */
    public void requestRebateAccount(int platformId, int pfgameId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("platformId", platformId);
        map.put("pfgameId", pfgameId);
        // position is not sent to the server. It only rides along in the callback, so
        // showRebateAccount can update the row that asked even when several requests overlap.
        run(mModel.requestRebateAccount(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showRebateAccount(result, position));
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
