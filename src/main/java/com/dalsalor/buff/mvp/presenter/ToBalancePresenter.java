/*
 * Both requests treat code 0 as success and pass any other code's server message to showError,
 * while a thrown error shows a fixed network message. A successful transfer calls loadUserInfo
 * again, so the view's figures are re-read only after the server accepts it. Only loadUserInfo
 * retries.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 收益转入余额：读取收益与余额，提交转入，成功后重新读取。
 */
public class ToBalancePresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {

    public ToBalancePresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.fetchUserInfo(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Only code 0 counts as success; for example, code 1 shows result.getMessage()
                    // instead of the figures.
                    if (result.getCode() == 0) {
                        mRootView.showUserInfo(result);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /**
     * The amount is sent as the caller's string, unparsed and unchecked.
     */
    public void toBalance(String amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        // No retryWhen here, so a transfer request that errors is not sent a second time.
        addDispose(mModel.fetchBaseResult(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.b_("转入成功");
                        // The reload comes after the success message, so the balance on screen
                        // reflects the completed transfer.
                        loadUserInfo();
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }
}
