package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RechargeOrderContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The recharge page of one game on one platform: its notice, the user's accounts, amounts and
 * vouchers, the account check, and the order with its payment.
 */
public class RechargePresenter extends BasePresenter<RechargeOrderContract.Model, RechargeOrderContract.View2> {
    Application application;

    /** The parameters of the last created order; giving it up sends them again. */
    private Map<String, Object> orderParams;

    public RechargePresenter(RechargeOrderContract.Model model, RechargeOrderContract.View2 rootView) {
        super(model, rootView);
    }

    private static Map<String, Object> gameParams(int platformId, int pfgameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("platformId", platformId);
        map.put("pfgameId", pfgameId);
        return map;
    }

    /**
     * Runs a request on IO and hands the answer to onResult on the main thread. Code 1001 (login
     * expired) goes to displayLoading instead; a failed request shows errorText through
     * showMoreError when quiet, else through showError.
     */
    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult, boolean quiet) {
        run(request, onResult, quiet, 2);
    }

    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult, boolean quiet, int retries) {
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(retries, 0))
                .subscribe(result -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (result.getCode() == 1001) {
                        mRootView.displayLoading();
                    } else {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (quiet) {
                        mRootView.showMoreError("网络异常");
                    } else {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /** Opens the page: code 0 shows it (with sourceType handed back), other codes hide it. */
    public void getRechargeInit(int platformId, int pfgameId, int sourceType) {
        run(mModel.getRechargeInit(CustomerServiceHelper.fillRequestParams(gameParams(platformId, pfgameId))), result -> {
            if (result.getCode() == 0) {
                mRootView.showRechargeInit(result, sourceType);
            } else {
                mRootView.hideContent();
                mRootView.showError(result.getMessage());
            }
        }, false);
    }

    /** The page's notice. */
    public void getRechargeMsg(int platformId, int pfgameId) {
        run(mModel.getRechargeMsg(CustomerServiceHelper.fillRequestParams(gameParams(platformId, pfgameId))), result -> {
            if (result.getCode() == 0) {
                mRootView.showRechargeMsg(result);
            }
        }, true);
    }

    /** The accounts recharged before in this game. */
    public void getRechargeRecord(int platformId, int pfgameId) {
        run(mModel.getRechargeRecord(CustomerServiceHelper.fillRequestParams(gameParams(platformId, pfgameId))), result -> {
            if (result.getCode() == 0) {
                mRootView.showRechargeRecord(result);
            } else {
                mRootView.showMoreError(result.getMessage());
            }
        }, true);
    }

    /** The lowest amount the game takes. */
    public void getMinMoney(int platformId, int pfgameId) {
        run(mModel.queryBaseInt(CustomerServiceHelper.fillRequestParams(gameParams(platformId, pfgameId))), result -> {
            if (result.getCode() == 0) {
                mRootView.showMoreBaseInt(result);
            }
        }, true);
    }

    /** The rebate a recharge of the game earns. */
    public void getRebate(int platformId, int pfgameId) {
        run(mModel.getRebate(CustomerServiceHelper.fillRequestParams(gameParams(platformId, pfgameId))), result -> {
            if (result.getCode() == 0) {
                mRootView.showRebate(result);
            }
        }, true);
    }

    /** The user's accounts in the game, to pick one. */
    public void getCheckUser(int platformId, int pfgameId) {
        run(mModel.getCheckUser(CustomerServiceHelper.fillRequestParams(gameParams(platformId, pfgameId))), result -> {
            if (result.getCode() == 0) {
                mRootView.showCheckUser(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false);
    }

    /** The child accounts of the account. */
    public void getChildAccounts(int platformId, int pfgameId, String account) {
        Map<String, Object> map = gameParams(platformId, pfgameId);
        map.put("account", account);
        run(mModel.queryCheckUser(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0) {
                mRootView.showMoreCheckUser(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false);
    }

    /** The amounts offered. */
    public void getPriceList(int platformId, int pfgameId) {
        run(mModel.getPriceList(CustomerServiceHelper.fillRequestParams(gameParams(platformId, pfgameId))), result -> {
            if (result.getCode() == 0) {
                mRootView.showPriceList(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false);
    }

    /** Whether this is the account's first recharge (first or refill discount). */
    public void checkFirstRecharge(int platformId, int pfgameId, String account) {
        Map<String, Object> map = gameParams(platformId, pfgameId);
        map.put("account", account);
        run(mModel.getBaseInt(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showBaseInt(result), true);
    }

    /** The vouchers that fit a payment of money. */
    public void getSelectCoupon(int platformId, int pfgameId, int money, String account) {
        Map<String, Object> map = gameParams(platformId, pfgameId);
        map.put("money", money);
        map.put("account", account);
        run(mModel.getSelectCoupon(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0) {
                mRootView.showSelectCoupon(result);
            }
        }, true);
    }

    /** Checks the account before the order: can it be recharged with the discount? */
    public void checkAccount(int platformId, int pfgameId, String account) {
        Map<String, Object> map = gameParams(platformId, pfgameId);
        map.put("account", account);
        run(mModel.getCheckGetAccount(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.showCheckGetAccount(result), false);
    }

    /** Hands out a platform account for the game. */
    public void getRebateAccount(int platformId, int pfgameId) {
        run(mModel.getRebateAccount(CustomerServiceHelper.fillRequestParams(gameParams(platformId, pfgameId))), result -> {
            if (result.getCode() == 0) {
                mRootView.showRebateAccount(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false);
    }

    /**
     * Creates the order. couponId 0 is no voucher; server, roleName, qq and remark may be empty.
     */
    public void createOrder(int platformId, int pfgameId, String account, int money, int couponId,
                            String server, String roleName, String qq, String remark) {
        Map<String, Object> map = gameParams(platformId, pfgameId);
        map.put("account", account);
        map.put("money", money);
        map.put("couponId", couponId);
        map.put("inputServer", server == null ? "" : server);
        map.put("inputRolename", roleName == null ? "" : roleName);
        map.put("inputQq", qq == null ? "" : qq);
        map.put("inputRemark", remark == null ? "" : remark);
        orderParams = new HashMap<>(map);
        run(mModel.createOrder(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.showCreateOrder(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false, 0);
    }

    /** Pays the order orderId just created, with payChannel (10 Alipay, 9 WeChat, 6 balance). */
    public void getOrderPay(String orderId, int payChannel) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payChannel);
        run(mModel.getOrderPay(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.showOrderPay(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, false, 0);
    }

    /** The state of the paid order orderId. */
    public void getOrderInfo(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        run(mModel.getOrderInfo(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showOrderInfo(result), false);
    }

    /** Records that the user gave up paying the order just created. */
    public void giveUpOrder() {
        Map<String, Object> map = orderParams == null ? new HashMap<>() : new HashMap<>(orderParams);
        run(mModel.fetchBaseResult(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showMoreResult(result), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
