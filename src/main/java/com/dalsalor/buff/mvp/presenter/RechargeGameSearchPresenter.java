/*
 * Backs the recharge game search screen with three independent requests, each written out in full
 * rather than through a shared helper. They are a paged keyword search, the platform list for a
 * keyword and the games downloaded lately. Each runs on IO, answers on the main thread and retries
 * a failed request up to twice. The first two treat code 0 as success, show the loading state on
 * 1001 and report any other code as an error. getLateDown makes no view call on failure.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RechargeSearchContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Finds the game to recharge: searches by keyword, lists a game's platforms, and the games the user
 * downloaded lately.
 */
public class RechargeGameSearchPresenter extends BasePresenter<RechargeSearchContract.Model, RechargeSearchContract.View2> {

    public RechargeGameSearchPresenter(RechargeSearchContract.Model model, RechargeSearchContract.View2 rootView) {
        super(model, rootView);
    }

    /** Page 1 shows the result (showRechargeSearch), a later page is added (showMoreRechargeSearch). */
    public void searchGame(String keyword, int page) {
        // The keyword is sent as given, with no trimming or null check here.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        addDispose(mModel.getRechargeSearch(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // A page of 0 or less takes the append branch just like page 2 or later.
                        if (page == 1) {
                            mRootView.showRechargeSearch(result);
                        } else {
                            mRootView.showMoreRechargeSearch(result);
                        }
                    } else if (result.getCode() == 1001) {
                        mRootView.displayLoading();
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    // Runs after the retries fail and shows the fixed text, not the throwable's
                    // message.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /** The platforms the game keyword can be recharged on. */
    public void getPlatformList(String keyword) {
        // Only the keyword is sent: there is no page, so this list is requested in a single call.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        addDispose(mModel.getRechargePlatformList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Same three-way split as searchGame: 0 shows the list, 1001 shows the loading
                    // state and anything else shows the server's message.
                    if (result.getCode() == 0) {
                        mRootView.showRechargePlatformList(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.displayLoading();
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /** The games the user downloaded lately. */
    public void getLateDown() {
        // The map stays empty, but it still goes through fillRequestParams like the other
        // requests.
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.getLateDown(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showLateDown(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.displayLoading();
                    }
                }, throwable -> {
                }));
    }
}
