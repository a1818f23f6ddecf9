/*
 * Loads the pieces at the top of the home screen: the block list, the default search key and the
 * signed-in user's info. Each method completes its parameters with
 * CustomerServiceHelper.fillRequestParams and runs the model call on the io scheduler with
 * delivery on the main thread. A failure is retried twice without delay, and the subscription is
 * kept in the presenter's disposables. A transport failure in any of them ends in onError.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BlockListContract;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 首页顶部: the block list, the default search key and the signed-in user.
 */
public class RecommendParentPresenter extends BasePresenter<BlockListContract.Model, BlockListContract.View2> {

    public RecommendParentPresenter(BlockListContract.Model model, BlockListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * isMore asks for the block list's following page instead of the first.
     */
    public void loadBlockList(int page, boolean isMore) {
        Map<String, Object> map = new HashMap<>();
        // Only the page number is sent. isMore never goes to the server and only reaches the view
        // together with the result.
        map.put("page", page);
        addDispose(mModel.getBlockList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(d -> mRootView.displayLoading())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showBlockList(result, isMore);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, this::onError));
    }

    public void loadSearchDefaultKey() {
        Map<String, Object> map = new HashMap<>();
        // The map starts empty, so only what fillRequestParams adds is sent. Any result, whatever
        // its code, goes to the view.
        addDispose(mModel.getSearchDefaultKey(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showSearchDefaultKey(result), this::onError));
    }

    /**
     * Asks for the user only while signed in.
     */
    public void loadUserInfo() {
        // Without a login no request is made and the view hears nothing.
        if (!AppParamsUtils.isLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        addDispose(mModel.getUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showUserInfo(result), this::onError));
    }

    private void onError(Throwable throwable) {
        // This is the shared failure path; the null check covers a view detached before the
        // failure arrives.
        if (mRootView != null) {
            mRootView.showError("网络异常");
        }
    }
}
