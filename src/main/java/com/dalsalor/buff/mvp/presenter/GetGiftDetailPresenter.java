package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.GiftDetailContract;
import com.dalsalor.common.utils.LogUtils;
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
 * A gift's detail page (GiftDetailActivity): the detail, the user's sub-accounts in the gift's
 * game, and the claim for the chosen sub-account.
 */
public class GetGiftDetailPresenter extends BasePresenter<GiftDetailContract.Model, GiftDetailContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager cache;

    public GetGiftDetailPresenter(GiftDetailContract.Model model, GiftDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs a request on IO, answers on the main thread and retries twice. A failure that is
     * still unanswered after the retries goes to onFailure, if the view is still there.
     */
    private <T> void request(Observable<T> observable, Consumer<T> onResult, Runnable onFailure) {
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (mRootView != null) {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    LogUtils.e(TAG, "request failed: " + throwable.getMessage());
                    if (mRootView != null) {
                        onFailure.run();
                    }
                }));
    }


    public void getGiftDetail(int giftId) {
        mRootView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        request(mModel.fetchGiftDetail(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0 && result.getGiftDetailVo() != null) {
                mRootView.showGiftDetail(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, () -> mRootView.showError("网络异常"));
    }

    /** The user's sub-accounts in the gift's game, to pick the one that gets the gift. */
    public void getSubAccountList(int gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifyGameId", gameId);
        request(mModel.fetchGameSubAccountList(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0) {
                mRootView.showGameSubAccountList(result.getDataList());
            } else {
                mRootView.showError(result.getMessage());
            }
        }, () -> mRootView.showError("网络异常"));
    }

    /** Claims the gift for the chosen sub-account (its Fan account and game). */
    public void receiveGift(int giftId, String fanAccount, String subGameId) {
        mRootView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        map.put("fanAccount", fanAccount);
        map.put("gameId", subGameId);
        request(mModel.fetchGameGetGift(CustomerServiceHelper.buildRequestBody(map)), result -> {
            mRootView.showGameGetGift(result);
            if (result.getCode() == 0) {
                mRootView.showGetGift(result.getGetGiftVo());
                mRootView.showGetGiftSuccess(result);
            } else {
                mRootView.showGetGiftFailure(result);
            }
        }, () -> mRootView.showError("网络异常"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.cache = null;
    }
}
