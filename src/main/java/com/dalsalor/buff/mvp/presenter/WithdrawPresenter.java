/*
 * Backs the withdrawal screen. loadWithdrawInfo and loadBankList read the page state and the bound
 * cards through fillRequestParams. withdraw submits the amount, card, bank name and pay password
 * through buildRequestBody. The two reads retry up to twice at once; withdraw does not retry, and
 * it disables the submit control until its call ends.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BankBindContract;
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
 * 余额提现到银行卡：读取提现页数据与已绑定的银行卡，提交提现。
 */
public class WithdrawPresenter extends BasePresenter<BankBindContract.Model, BankBindContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public WithdrawPresenter(BankBindContract.Model model, BankBindContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Asks whether withdrawing is open now; the view shows the answer.
     */
    public void loadWithdrawInfo() {
        Map<String, Object> map = new HashMap<>();
        // Every result, whatever its code, is passed to showKtxr, so the view must check the code
        // itself.
        addDispose(mModel.requestBankKtxr(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showKtxr(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.showBankError("网络异常");
                    }
                }));
    }

    /**
     * Loads the bound cards for the picker: code 0 goes to showBankList, and any other code's
     * message goes to showBankError.
     */
    public void loadBankList() {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.requestBindBankList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showBankList(result);
                    } else {
                        mRootView.showBankError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showBankError("网络异常");
                    }
                }));
    }

    /**
     * Sends the withdrawal; the submit button stays disabled while it runs.
     */
    public void withdraw(String amount, String bankCardId, String bankName, String payPwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("bankCardId", bankCardId);
        map.put("bankName", bankName);
        map.put("payPwd", payPwd);
        // The control is disabled before subscribing, so a second tap cannot start another
        // withdrawal while this one is in flight.
        mRootView.setBankEnabled(false);
        // There is no retryWhen here, unlike the reads: a retry would send the same withdrawal
        // again, so a single failure goes straight to the error handler.
        addDispose(mModel.requestBankWithdraw(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or dispose, so the control is re-enabled in
                    // every case; the null check covers a view that is already detached.
                    if (mRootView != null) {
                        mRootView.setBankEnabled(true);
                    }
                })
                .subscribe(result -> mRootView.showBankWithdraw(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.showBankError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}
