package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.GameCouponContract;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the game detail page (GameInfoActivity) and its detail tab. Each request runs on
 * IO, answers on the main thread, is retried twice, and hands its result to one View callback.
 * A failed request shows "网络异常" through showError, except the quiet ones noted below.
 */
public class GameInfoPresenter extends BasePresenter<GameCouponContract.Model, GameCouponContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager cache;

    /** The server's answer when the sign-in has run out. */
    private static final int CODE_LOGIN_EXPIRED = 1001;

    public GameInfoPresenter(GameCouponContract.Model model, GameCouponContract.View2 rootView) {
        super(model, rootView);
    }

    /** Runs a request the common way and keeps it until cancelRequests or onDestroy. */
    private <T> void request(Observable<T> observable, Consumer<T> onResult, boolean quiet) {
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(onResult, throwable -> {
                    LogUtils.e(TAG, "request failed: " + throwable.getMessage());
                    if (mRootView != null && !quiet) {
                        mRootView.showError("网络异常");
                    }
                });
        addDispose(disposable);
    }

    /** True when the view is gone or the sign-in has run out (the view is told). */
    private boolean loginExpired(int code) {
        if (mRootView == null) {
            return true;
        }
        if (code == CODE_LOGIN_EXPIRED) {
            mRootView.onLoginExpired();
            return true;
        }
        return false;
    }

    private static Map<String, Object> gameParams(int gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifyGameId", gameId);
        return map;
    }

    /** Drops every pending request, so no late answer reaches the view. */
    public void cancelRequests() {
        unDispose();
    }

    /** The game's detail; showLoading and hideLoading frame the request. */
    public void getGameDetail(int gameId) {
        mRootView.showLoading();
        request(mModel.fetchNewGameDetail(CustomerServiceHelper.fillRequestParams(gameParams(gameId))), result -> {
            if (mRootView == null) {
                return;
            }
            mRootView.hideLoading();
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.showNewGameDetail(result.getData());
            } else if (!loginExpired(result.getCode())) {
                mRootView.showErrorWithCode(result.getMessage(), result.getCode());
            }
        }, false);
    }

    /**
     * The game's download platforms. background is true for the quiet load after the detail
     * arrives; it is handed to the view unchanged, and a failed background load shows nothing.
     */
    public void getGameDownloadList(int gameId, int userId, boolean background) {
        Map<String, Object> map = gameParams(gameId);
        map.put("userId", userId);
        request(mModel.fetchGameDownloadList(CustomerServiceHelper.buildRequestBody(map)), result -> {
            if (loginExpired(result.getCode())) {
                return;
            }
            if (result.getCode() == 0) {
                mRootView.showGameDownloadList(result.getDataList(), background);
            } else if (!background) {
                mRootView.showError(result.getMessage());
            }
        }, background);
    }

    /** The platforms the game can be recharged on; an empty list tells the view there are none. */
    public void getGameRechargeList(int gameId, int userId) {
        Map<String, Object> map = gameParams(gameId);
        map.put("userId", userId);
        request(mModel.fetchGameRechargeList(CustomerServiceHelper.buildRequestBody(map)), result -> {
            if (loginExpired(result.getCode())) {
                return;
            }
            if (result.getCode() == 0) {
                mRootView.showGameRechargeList(result.getDataList());
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false);
    }

    /**
     * The share invite code and tip: the result's data is the code and its message the tip,
     * handed to showMessage(code, tip), which opens the share menu.
     */
    public void getShareInfo(String shareType, String type, int gameId) {
        Map<String, Object> map = gameParams(gameId);
        map.put("shareType", shareType);
        map.put("type", type);
        request(mModel.fetchBaseData(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (loginExpired(result.getCode())) {
                return;
            }
            if (result.getCode() == 0) {
                mRootView.showMessage(result.getData() == null ? "" : String.valueOf(result.getData()), result.getMessage());
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false);
    }

    /**
     * Reports how sharing ended ("1" done, "0" failed; SharePopup calls this). The answer is only
     * logged.
     */
    public void reportShare(String status, String shareId, int gameId) {
        Map<String, Object> map = gameParams(gameId);
        map.put("status", status);
        map.put("shareId", shareId);
        request(mModel.fetchStatusResult(CustomerServiceHelper.fillRequestParams(map)),
                result -> LogUtils.d(TAG, "share status reported: " + result.getCode()), true);
    }

    /** Reserves the game; the view reads the code (0 done, 5 already reserved). */
    public void orderGame(int gameId) {
        request(mModel.fetchBaseResult(CustomerServiceHelper.fillRequestParams(gameParams(gameId))), result -> {
            if (!loginExpired(result.getCode())) {
                mRootView.showBaseResult(result);
            }
        }, false);
    }

    /** The gift for reserving the game. */
    public void getOrderGift(int gameId) {
        request(mModel.fetchOrderGift(CustomerServiceHelper.fillRequestParams(gameParams(gameId))), result -> {
            if (!loginExpired(result.getCode()) && result.getCode() == 0) {
                mRootView.showOrderGift(result);
            }
        }, true);
    }

    /**
     * Follows the game (type 1). flag is handed back with the result; the platform and platform
     * game ids say where the follow came from, 0 for the detail page itself.
     */
    public void followGame(int gameId, int platformId, int pfgameId, boolean follow, boolean flag) {
        Map<String, Object> map = gameParams(gameId);
        map.put("platformId", platformId);
        map.put("pfgameId", pfgameId);
        map.put("type", follow ? 1 : 2);
        request(mModel.fetchActionResult(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (!loginExpired(result.getCode())) {
                mRootView.showFollowResult(result, flag);
            }
        }, false);
    }

    /** Cancels following the game (type 2). */
    public void cancelFollow(int gameId) {
        Map<String, Object> map = gameParams(gameId);
        map.put("type", 2);
        request(mModel.fetchActionResult(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (loginExpired(result.getCode())) {
                return;
            }
            if (result.getCode() == 0) {
                mRootView.showCancelFollowResult(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false);
    }

    /** A page of the game's account transactions. */
    public void getAccountTransactions(int pageIndex, int gameId) {
        Map<String, Object> map = gameParams(gameId);
        map.put("pageIndex", pageIndex);
        request(mModel.fetchAccountTransactions(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (!loginExpired(result.getCode()) && result.getCode() == 0 && result.getDataPage() != null) {
                mRootView.showAccountTransactions(result.getDataPage(), pageIndex);
            }
        }, true);
    }

    /** A page of the game's props for sale, filtered by device, server and sort order. */
    public void getMarketPropList(int pageIndex, int gameId, int goodsDevice, int serverId, int sortType) {
        Map<String, Object> map = gameParams(gameId);
        map.put("pageIndex", pageIndex);
        map.put("goodsDevice", goodsDevice);
        map.put("serverId", serverId);
        map.put("sortType", sortType);
        request(mModel.fetchMarketPropList(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (!loginExpired(result.getCode()) && result.getCode() == 0 && result.getDataPage() != null) {
                mRootView.showMarketPropList(result, pageIndex);
            }
        }, true);
    }

    /** The open coupon activity of this device; a failure stays quiet. */
    public void getCouponOpenDetails(String imei) {
        Map<String, Object> map = new HashMap<>();
        map.put("imei", imei);
        request(mModel.fetchCouponOpenDetails(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (!loginExpired(result.getCode()) && result.getCode() == 0) {
                mRootView.showCouponOpenDetails(result);
            }
        }, true);
    }

    /** Claims the open coupon activity's coupons; the view reads the code (0 done, 1022 old account). */
    public void getCouponById(String imei, String couponId) {
        Map<String, Object> map = new HashMap<>();
        map.put("imei", imei);
        map.put("id", couponId);
        request(mModel.fetchCouponById(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (!loginExpired(result.getCode())) {
                mRootView.showCouponById(result);
            }
        }, false);
    }

    /**
     * A page of the coupons claimed in the open coupon activity. The first page replaces the
     * view's list (showMoreCouponOpenList), later pages are appended (showCouponOpenList).
     */
    public void getCouponOpenList(String id, int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        request(mModel.fetchCouponOpenList(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (loginExpired(result.getCode())) {
                return;
            }
            if (result.getCode() != 0) {
                mRootView.showError(result.getMessage());
            } else if (pageIndex <= 1) {
                mRootView.showMoreCouponOpenList(result);
            } else {
                mRootView.showCouponOpenList(result);
            }
        }, false);
    }

    /** The game's coupons. */
    public void getCouponList(int gameId) {
        request(mModel.fetchCouponList(CustomerServiceHelper.fillRequestParams(gameParams(gameId))), result -> {
            if (loginExpired(result.getCode())) {
                return;
            }
            if (result.getCode() == 0) {
                mRootView.showCouponList(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false);
    }

    /**
     * Claims a coupon of the game for the given Fan account ("" for the signed-in account).
     * fromType and account are handed back with the result.
     */
    public void getCouponReturn(int gameId, String imei, String account, int fromType) {
        Map<String, Object> map = gameParams(gameId);
        map.put("imei", imei);
        map.put("account", account);
        map.put("type", fromType);
        request(mModel.fetchCouponReturn(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (!loginExpired(result.getCode())) {
                mRootView.showCouponReturn(result, fromType, account);
            }
        }, false);
    }

    /** The coupon, welfare and gift counts of the game; a failure stays quiet. */
    public void getGameInfoNum(int gameId) {
        request(mModel.fetchNewGameInfoNum(CustomerServiceHelper.fillRequestParams(gameParams(gameId))), result -> {
            if (!loginExpired(result.getCode()) && result.getCode() == 0) {
                mRootView.showGameInfoNum(result.getData());
            }
        }, true);
    }

    /** The game's VIP prices; a failure stays quiet. */
    public void getVipInfo(int gameId) {
        request(mModel.fetchNewVip(CustomerServiceHelper.fillRequestParams(gameParams(gameId))), result -> {
            if (!loginExpired(result.getCode()) && result.getCode() == 0) {
                mRootView.showVipData(result.getData());
            }
        }, true);
    }

    /**
     * The rebate account some platforms hand out when their game is downloaded. The platform id
     * goes to the view with it, since the account popup reads it as the pay mode.
     */
    public void getDownloadAccount(int platformId, int pfgameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("platformId", platformId);
        map.put("pfgameId", pfgameId);
        request(mModel.fetchRebateAccount(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (loginExpired(result.getCode())) {
                return;
            }
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.showRebateAccount(result, platformId);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false);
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
