package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.GameGiftContract;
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
 * Loads a game's gifts and claims one (GameInfoGiftFragment).
 */
public class GameInfoGiftPresenter extends BasePresenter<GameGiftContract.Model, GameGiftContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager cache;

    public GameInfoGiftPresenter(GameGiftContract.Model model, GameGiftContract.View2 rootView) {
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


    /** A page of the game's gifts; the first page replaces the list, later pages are added. */
    public void getGameGiftList(int gameId, int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifyGameId", gameId);
        map.put("pageIndex", pageIndex);
        request(mModel.fetchGameGiftList(CustomerServiceHelper.buildRequestBody(map)), result -> {
            if (result.getCode() == 0) {
                mRootView.showGameGiftList(result.getDataList(), pageIndex <= 1);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, () -> mRootView.showError("网络异常"));
    }

    /**
     * Claims a gift of the game. The gift is named by its list position and name, since the list
     * rows carry no id; position and isVip come back with the answer so the row can be updated.
     */
    public void receiveGift(int gameId, int position, String giftName, boolean isVip) {
        mRootView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("classifyGameId", gameId);
        map.put("giftName", giftName);
        map.put("isVip", isVip ? 1 : 0);
        request(mModel.fetchGameGetGift(CustomerServiceHelper.buildRequestBody(map)), result -> {
            mRootView.showGameGetGift(result);
            if (result.getCode() == 0) {
                mRootView.showGetGift(result.getGetGiftVo(), position, isVip);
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
