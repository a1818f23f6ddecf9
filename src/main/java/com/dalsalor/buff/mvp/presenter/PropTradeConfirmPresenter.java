package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.PropOrderContract;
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
 * 确认购买道具: the prop on sale, the server and role last used, the check of the receiving role,
 * the order and its payment. Code 0 goes to the matching view method; any other code's message,
 * and a failure, go to showError. Creating and paying show the loading state until they answer.
 */
public class PropTradeConfirmPresenter extends BasePresenter<PropOrderContract.Model, PropOrderContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PropTradeConfirmPresenter(PropOrderContract.Model model, PropOrderContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadSeeProp(int goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        request(mModel.loadSeeProp(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onSeeProp(result), false);
    }

    /**
     * The server and role the user last received a prop of this goods' game on.
     */
    public void loadPropLatelySerRole(int goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        request(mModel.loadPropLatelySerRole(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onPropLatelySerRole(result), false);
    }

    /**
     * 获取充值文案
     */
    public void loadRechargeMsg() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        request(mModel.loadBaseInt(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBaseInt(result), false);
    }

    /**
     * Checks that the role the prop goes to exists on the server.
     */
    public void checkRole(int goodsId, String serverName, String roleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("serverName", serverName);
        map.put("roleName", roleName);
        request(mModel.loadBase(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBase(result), false);
    }

    public void createOrder(int goodsId, int num, String serverName, String roleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("num", num);
        map.put("serverName", serverName);
        map.put("roleName", roleName);
        request(mModel.createOrder(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onCreateOrder(result), true);
    }

    /**
     * Pays the order createOrder made. payType 5 pays from the balance and sends the pay
     * password under "paypwd".
     */
    public void payOrder(String orderId, int payType, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payType);
        if (payType == 5) {
            map.put("paypwd", password);
        }
        request(mModel.payOrder(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onOrderPay(result), true);
    }

    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess, final boolean loading) {
        if (loading) {
            mRootView.showLoading();
        }
        addDispose(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(loading ? 0 : 2, 0))
                .subscribe(result -> {
                    if (loading) {
                        mRootView.hideLoading();
                    }
                    if (result.getCode() == 0) {
                        onSuccess.accept(result);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (loading) {
                        mRootView.hideLoading();
                    }
                    mRootView.showError("网络异常");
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
