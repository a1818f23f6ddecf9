/*
 * Five independent requests go through BankCardContract.Model. Each runs on an IO thread with up
 * to two immediate retries, is registered with addDispose, and answers on the main thread. The
 * three loads only read and report to the view. The two code steps bracket their request with
 * setLoading. checkVerifyCode does not update the view with its own result on success; it chains
 * into loadUserInfo instead.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BankCardContract;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.common.utils.AppParamsUtils;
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
 * Identity check by SMS code to the phone kept by the bank: loads the profile, the bound cards and
 * the agreements, sends the code and checks it. A passed check reloads the profile, which then
 * shows the new state.
 */
public class IdentityAuthActivityPresenter extends BasePresenter<BankCardContract.Model, BankCardContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IdentityAuthActivityPresenter(BankCardContract.Model model, BankCardContract.View rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // The profile is requested for the user id held by AppParamsUtils, so it reflects whoever
        // is currently signed in.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        addDispose(mModel.fetchUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // A code of 0 is not enough on its own: if the data is null, the answer is
                    // routed to showError with the server's message.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.showUserInfo(result);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    public void loadBindBank() {
        addDispose(mModel.fetchBindBankList(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // The view always receives a card argument, and null means no bound card.
                        // That covers a null list as well as an empty one.
                        BindBankListBean.Data2 card = null;
                        if (result.getDataList() != null && !result.getDataList().isEmpty()) {
                            // Only the first bound card is used, and only its bank name and icon
                            // are copied into a new Data2. With two cards returned, the second is
                            // ignored.
                            card = new BindBankListBean.Data2();
                            card.setBankName(result.getDataList().get(0).getBankName());
                            card.setIcon(result.getDataList().get(0).getIcon());
                        }
                        mRootView.showBindBank(card);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    public void loadAgreements() {
        addDispose(mModel.fetchBankAgreements(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // A non-zero code is dropped without any message; only a network failure
                    // reaches showError.
                    if (result.getCode() == 0) {
                        mRootView.showBankAgreements(result);
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    /**
     * Every answer reaches showVerifyCode, which reads the code itself.
     */
    public void sendVerifyCode() {
        // The loading state is switched on before the request is built. The result and error
        // handlers both switch it off, so it clears on either ending.
        mRootView.setLoading(true);
        // The empty map goes through buildRequestBody, like checkVerifyCode, while the three loads
        // use fillRequestParams.
        addDispose(mModel.fetchVerifyCode(CustomerServiceHelper.buildRequestBody(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    mRootView.setLoading(false);
                    mRootView.showVerifyCode(result);
                }, throwable -> {
                    mRootView.setLoading(false);
                    mRootView.showError("网络异常");
                }));
    }

    /**
     * A passed check reloads the profile; a failed one shows the server's message.
     */
    public void checkVerifyCode(String code) {
        mRootView.setLoading(true);
        Map<String, Object> map = new HashMap<>();
        // The user's entered code is sent as checkCode without any check of its length or content.
        map.put("checkCode", code);
        addDispose(mModel.verifyUserwaterCode(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Loading is cleared before the branch, so the follow-up loadUserInfo runs
                    // without a loading indicator.
                    mRootView.setLoading(false);
                    if (result.getCode() == 0) {
                        loadUserInfo();
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    mRootView.setLoading(false);
                    mRootView.showError("网络异常");
                }));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
