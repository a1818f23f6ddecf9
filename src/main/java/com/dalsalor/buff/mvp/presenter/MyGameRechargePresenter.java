package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.MyGameContract;
import com.dalsalor.common.utils.Constant;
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
 * 充值过的游戏 (MyGameRechargeFragment): the user's games page by page, the report of the user's
 * games that brings the list up to date before a refresh, and claiming a game's gift.
 */
public class MyGameRechargePresenter extends BasePresenter<MyGameContract.Model, MyGameContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGameRechargePresenter(MyGameContract.Model model, MyGameContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Loads a page (1 the first); code 0 goes to onMyGameMore for a later page, to onMyGameRefresh
     * after a refresh, else to onMyGame, any other code's message to showError. Only the first
     * load shows the loading state.
     */
    public void loadMyGame(boolean refresh, int page) {
        if (!refresh && page == 1) {
            mRootView.showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", Constant.PAGE_SIZE);
        addDispose(mModel.loadMyGame(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    mRootView.hideLoading();
                    if (result.getCode() != 0) {
                        mRootView.showError(result.getMessage());
                    } else if (page > 1) {
                        mRootView.onMyGameMore(result);
                    } else if (refresh) {
                        mRootView.onMyGameRefresh(result);
                    } else {
                        mRootView.onMyGame(result);
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /**
     * 上报我的游戏 (the report the app also sends at start); the answer goes to onBase.
     */
    public void reportMyGames() {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.submitBase(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.onBase(result),
                        throwable -> {
                            if (mRootView != null) {
                                mRootView.showError("网络异常");
                            }
                        }));
    }

    /**
     * 领取礼包 of one of the user's games; the answer goes to onGameGetGift.
     */
    public void submitGameGift(int classifyGameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifyGameId", classifyGameId);
        addDispose(mModel.submitGameGift(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> mRootView.onGameGetGift(result),
                        throwable -> {
                            if (mRootView != null) {
                                mRootView.showError("网络异常");
                            }
                        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
