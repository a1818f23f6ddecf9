/*
 * Presenter for a purchase-record screen. It pages records, deletes one record, pays an order and
 * fetches a text result. Each method fills a parameter map through
 * CustomerServiceHelper.fillRequestParams, runs the request on io and handles the result on the
 * main thread. These subscriptions are not passed to addDispose, so they outlive the presenter;
 * the mRootView null checks in each consumer are what stop a late result from reaching a destroyed
 * view. The payment call is the only one without retryWhen, so it is sent exactly once.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import android.os.Build;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.AccountBuyRecordContract;
import com.dalsalor.buff.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.common.loader.UpingLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccountBuyRecourdPresenter extends BasePresenter<AccountBuyRecordContract.Model, AccountBuyRecordContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountBuyRecourdPresenter(AccountBuyRecordContract.Model model, AccountBuyRecordContract.View2 rootView) {
        super(model,rootView);
    }


    /**
     * 加载购买记录
     */
    public void loadRecordPage(final int pageNo){
        Map<String, Object> map = new HashMap<>();
        // pageSize is fixed at 10, so pageNo 3 asks for the third block of ten records.
        map.put("pageNo",pageNo);
        map.put("pageSize", 10);
        mModel.getAccountBuyRecord(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<AccountBuyRecordResult>() {
                    @Override
                    public void accept(AccountBuyRecordResult accountBuyRecordResult) throws Exception {
                        if(mRootView==null) return;
                        if(accountBuyRecordResult.getCode() == 0){
                            // Any page above 1 appends through showMoreAccountBuyRecord. Page 1,
                            // and also 0 or a negative value, replaces the list through
                            // showAccountBuyRecord. For example, pageNo 2 appends and pageNo 1
                            // resets.
                            if(pageNo>1){
                                mRootView.showMoreAccountBuyRecord(accountBuyRecordResult);
                            }else{
                                mRootView.showAccountBuyRecord(accountBuyRecordResult);
                            }
                        }else if(accountBuyRecordResult.getCode() == 1001){
                            // Code 1001 shows the loading state through displayLoading, the name
                            // this view uses for it, instead of an error.
                            mRootView.displayLoading();
                        }else {
                            mRootView.showError(accountBuyRecordResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if(mRootView!=null)
                            mRootView.showError("网络异常");
                    }
                });
    }

    /**
     * 删除记录
     */
    public void deleteRecord(final int id){
        Map<String, Object> map = new HashMap<>();
        // Only the record id is sent; the model decides which endpoint getBaseResult reaches.
        map.put("id",id);
        mModel.getBaseResult(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if(mRootView==null) return;
                        // Only code 0 reaches showResult, so the view learns of a successful
                        // delete there and can refresh.
                        if(baseResult.getCode() == 0){
                            mRootView.showResult(baseResult);
                        }else if(baseResult.getCode() == 1001){
                            mRootView.displayLoading();
                        }else {
                            mRootView.showError(baseResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if(mRootView!=null)
                            mRootView.showError("网络异常");
                    }
                });
    }

    /**
     * 支付订单
     * @param orderId
     * @param type
     */
    public void payOrder(String orderId,int type,String password){
        // The map carries the order, both user ids, the pay type, a fixed package name, os 1 and
        // the device name and Android release. Together they describe the paying device to the
        // server.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("userId",AppParamsUtils.getUserid());
        map.put("appUserId",AppParamsUtils.getAppUserId());
        map.put("payType",type);
        map.put("packageName","com.dalsalor.buffbt");
        map.put("os", 1);
        // Joins manufacturer and model with a space; for example, a manufacturer "Acme" and model
        // "X1" give "Acme X1".
        map.put("deviceName",Build.MANUFACTURER +" "+Build.MODEL);
        map.put("deviceVersion",Build.VERSION.RELEASE);
        // The password is added only when type is 5; every other pay type sends no paypwd key.
        if(type==5){
            map.put("paypwd",password);
        }

        // No retryWhen here: a payment request that fails is not resent automatically, so one tap
        // sends one request.
        mModel.getOrderPay(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderPayResult>() {
                    @Override
                    public void accept(OrderPayResult orderPayResult) throws Exception {
                        // The loader is stopped before the view check, so it stops even when the
                        // view is already gone.
                        UpingLoader.stopLoading();
                        if(mRootView==null) return;
                        // Apart from 1001, every code, including failures, goes to showOrderPay,
                        // so the view must read the code itself.
                        if(orderPayResult.getCode()==1001){
                            mRootView.displayLoading();
                        }else {
                            mRootView.showOrderPay(orderPayResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged, the loader is stopped and the view is told.
                        LogUtils.e("orderPay",throwable.getMessage());
                        UpingLoader.stopLoading();
                        if(mRootView!=null)
                            mRootView.showError("网络异常");
                    }
                });

    }

    /**
     * 获取充值文案
     */
    public void loadRechargeMsg(){
        Map<String, Object> map = new HashMap<>();
        // type 3 selects which text the server returns; it is the only parameter sent besides the
        // common ones.
        map.put("type",3);
        mModel.getBaseInt(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult baseIntResult) throws Exception {
                        if(mRootView==null) return;
                        // The whole result is passed on whatever its code, so showBaseInt must
                        // check the code itself.
                        mRootView.showBaseInt(baseIntResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the view gets no error callback.
                        LogUtils.e("getRechargeMsg",throwable.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
