package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.TransactionDetailsContract;
import com.dalsalor.buff.mvp.model.BuyAccountModel;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 购买账号: loads an account on sale and buys it (order, payment, cancelling), with the trade rules
 * and the recharge notice. Code 0 goes to the matching view method, any other code's message and
 * a failure to onError; the load then ends with onLoadComplete, an action with onActionComplete.
 */
public class BuyAccountPresenter extends BasePresenter<TransactionDetailsContract.Model, TransactionDetailsContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpCache;
    AppManager appManager;

    public BuyAccountPresenter(TransactionDetailsContract.Model model, TransactionDetailsContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadTransactionDetails(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        request(mModel.getTransactionDetails(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onTransactionDetails(result), () -> mRootView.onLoadComplete());
    }

    /**
     * 角色交易说明
     */
    public void loadRoleTradeExplain() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        request(mModel.getRoleTradeExplain(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onRoleTradeExplain(result), null);
    }

    /**
     * 获取充值文案
     */
    public void loadRechargeMsg() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        request(mModel.getBaseInt(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBaseInt(result), null);
    }

    /**
     * 收藏 the account; the server's answer is shown as it is.
     */
    public void collectAccount(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        request(mModel.getBaseData(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onMessage(result.getMessage()), null);
    }

    public void createOrder(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        request(mModel.createOrder(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onCreateOrder(result), () -> mRootView.onActionComplete(), 0);
    }

    /**
     * Pays the user's order for the account with this id. payType 5 pays from the balance and
     * sends the pay password under "paypwd".
     */
    public void payOrder(int id, int payType, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("payType", payType);
        if (payType == 5) {
            map.put("paypwd", password);
        }
        request(mModel.payOrder(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onOrderPay(result), () -> mRootView.onActionComplete(), 0);
    }

    /**
     * Cancels the user's unpaid order for the account with this id.
     */
    public void cancelOrder(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        request(mModel.requestBaseResult(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBaseResult(result), () -> mRootView.onActionComplete());
    }

    /**
     * Reports how sharing the account ended (SharePopup): status "1" shared, "0" failed, with the
     * share's id, the goods and its game. The answer is only logged.
     */
    public void reportShare(String status, String shareId, int goodsId, int gameId) {
        if (!(mModel instanceof BuyAccountModel)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shareStatus", status);
        map.put("shareId", shareId);
        map.put("goodsId", goodsId);
        map.put("gameId", gameId);
        addDispose(((BuyAccountModel) mModel).notifyShareState(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> LogUtils.d(TAG, "share state: " + result.getCode()),
                        throwable -> LogUtils.e(TAG, "share state: " + throwable.getMessage())));
    }

    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess, Action onDone) {
        request(call, onSuccess, onDone, 2);
    }

    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess, Action onDone, int retries) {
        addDispose(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(retries, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        onSuccess.accept(result);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                    if (onDone != null) {
                        onDone.run();
                    }
                }, throwable -> {
                    mRootView.onError("网络异常");
                    if (onDone != null) {
                        onDone.run();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpCache = null;
        this.appManager = null;
    }
}
