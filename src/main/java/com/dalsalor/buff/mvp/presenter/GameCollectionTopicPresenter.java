/*
 * Drives a game collection topic page: loading the topic and its comment count, collecting it,
 * fetching a game's platform account and reporting a share outcome. All but the share report go
 * through run, which schedules on IO, delivers on the main thread and retries up to twice. run
 * routes code 0 to a per-call callback and sends other codes or failures to showError; the share
 * report bypasses it and only logs.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RebateContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The game collection topic page: the topic and its comment count, collecting it, a game's
 * platform account, and reporting shares.
 */
public class GameCollectionTopicPresenter extends BasePresenter<RebateContract.Model, RebateContract.View> {

    public GameCollectionTopicPresenter(RebateContract.Model model, RebateContract.View rootView) {
        super(model, rootView);
    }

    /** Code 0 reaches onResult; other codes show the server's message through showError. */
    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult) {
        // Registering through addDispose ties the subscription to the presenter, so the base class
        // can cancel it.
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // The view can be detached while a request is in flight; answers arriving
                    // after that are dropped instead of touching a null view.
                    if (mRootView == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        onResult.accept(result);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /**
     * Each call builds a fresh map, so the two requests in loadTopic never share one parameter
     * map.
     */
    private static Map<String, Object> topic(String topicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", topicId);
        return map;
    }

    /** The topic and its comment count. */
    public void loadTopic(String topicId) {
        mRootView.showLoading();
        // The two requests are separate subscriptions, so the topic and the count can arrive in
        // either order, and one can fail while the other succeeds.
        run(mModel.fetchXjhuiSubject(CustomerServiceHelper.fillRequestParams(topic(topicId))), result -> mRootView.showXjhuiSubject(result));
        run(mModel.fetchBaseInt(CustomerServiceHelper.fillRequestParams(topic(topicId))), result -> mRootView.showBaseInt(result));
    }

    /** The platform account for a download of one of the topic's games. */
    public void getRebateAccount(int platformId, int pfgameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("platformId", platformId);
        map.put("pfgameId", pfgameId);
        // platformId is captured from the arguments and passed to the view alongside the result.
        run(mModel.fetchRebateAccount(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showRebateAccount(result, platformId));
    }

    /** Collects the topic. */
    public void collect(String topicId) {
        // The success toast follows showBaseResult and appears only for code 0; a refused collect
        // shows the server's message instead.
        run(mModel.fetchBaseResult(CustomerServiceHelper.fillRequestParams(topic(topicId))), result -> {
            mRootView.showBaseResult(result);
            mRootView.showSuccess("收藏成功");
        });
    }

    /**
     * Reports a share of the topic (SharePopup): status "1" shared, "0" failed, with the share's
     * id, the topic and the share's title.
     */
    public void reportShare(String status, String shareId, int topicId, String shareTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("shareStatus", status);
        map.put("shareId", shareId);
        map.put("topicId", topicId);
        map.put("shareTitle", shareTitle);
        // The outcome is only logged: neither a non-zero code nor a network failure reaches the
        // view.
        addDispose(mModel.fetchBaseData(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> LogUtils.d(TAG, "share state: " + result.getCode()),
                        throwable -> LogUtils.e(TAG, "share state: " + throwable.getMessage())));
    }
}
