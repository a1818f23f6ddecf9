/*
 * Drives binding a bank card: it loads the banks on offer, the binding agreement and the latest
 * binding, checks a card number and submits the binding. Every request goes through schedule,
 * which gives it the same threading and retries, and which ends it with onLoadComplete. onFailure
 * turns any thrown error into one fixed message. Only loadBankList and bindBank look at the result
 * code; the agreement, latest-bind and check results go to the view whatever their code.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BindBankContract;
import com.dalsalor.buff.mvp.model.entity.BindBankBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 绑定银行卡：读取支持的银行、绑卡协议和最近一次绑定；先校验卡号，再提交绑定。
 */
public class BindBankActPresenter extends BasePresenter<BindBankContract.Model, BindBankContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpCache;
    AppManager appManager;

    public BindBankActPresenter(BindBankContract.Model model, BindBankContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadBankList() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.getBankList(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // A null list is replaced by an empty one, so onBankList never receives
                        // null.
                        mRootView.onBankList(result.getDataList() == null ? new ArrayList<>() : result.getDataList());
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, this::onFailure));
    }

    public void loadBankAgreements() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.getBankAgreements(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onBankAgreements(result), this::onFailure));
    }

    public void loadLatestBind() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.getLatestBind(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onLatestBind(result), this::onFailure));
    }

    /**
     * Checks the card number; the view binds the card once the check passes.
     */
    public void checkBank(String cardNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardNo", cardNo);
        addDispose(schedule(mModel.checkBank(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onCheckBank(result), this::onFailure));
    }

    /**
     * @param isDefault whether the new card becomes the default card for withdrawals
     */
    public void bindBank(String realName, String cardNo, String phone, boolean isDefault) {
        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("cardNo", cardNo);
        map.put("phone", phone);
        // The flag is sent as a number, for example true gives isDefault=1 and false gives
        // isDefault=0.
        map.put("isDefault", isDefault ? 1 : 0);
        // Unlike the other four requests, the binding sends its fields through buildRequestBody
        // rather than fillRequestParams.
        addDispose(schedule(mModel.bindBank(CustomerServiceHelper.buildRequestBody(map)))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        List<BindBankBean.DataListBean> list = result.getDataList();
                        // Only the first returned card reaches the view. With no list or an empty
                        // one, the view gets a new, blank DataListBean instead of null.
                        mRootView.onBindBankItem(list == null || list.isEmpty() ? new BindBankBean.DataListBean() : list.get(0));
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, this::onFailure));
    }

    /**
     * Generic, so every model call, whatever its result type, gets the io scheduler, main-thread
     * delivery and up to two immediate retries. doFinally sits after retryWhen, so onLoadComplete
     * fires once per request rather than once per attempt. It fires after success, failure or
     * disposal, provided a view is attached.
     */
    private <T> Observable<T> schedule(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.onLoadComplete();
                    }
                });
    }

    /**
     * Shared error consumer for all five requests. The throwable's own message is not shown, and
     * nothing happens when the view is null.
     */
    private void onFailure(Throwable throwable) {
        if (mRootView != null) {
            mRootView.onError("网络异常");
        }
    }

    @Override
    public void onDestroy() {
        // The base class releases what it holds, including the subscriptions registered with
        // addDispose, before the four references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpCache = null;
        this.appManager = null;
    }
}
