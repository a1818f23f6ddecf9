/*
 * The user centre's requests run independently: each goes on the io scheduler, is retried up to
 * twice, and reports on the main thread. Most results pass a code check before reaching the view.
 * The two counts in loadNums are separate requests that may arrive in either order and share one
 * error method. signIn and loadNotice both end in showExtraMessage, and loadNotice ignores its own
 * failures. reportShare works only when the model is a UserModel and only logs its answer.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.UserNumContract;
import com.dalsalor.buff.mvp.model.UserModel;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * User centre: loads the profile, the notice and two counts (unread messages, usable vouchers),
 * and signs the user in for the day.
 */
public class UserPresenter extends BasePresenter<UserNumContract.Model, UserNumContract.View2> {

    public UserPresenter(UserNumContract.Model model, UserNumContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Loads the profile shown at the top of the page.
     */
    public void loadUserSummary() {
        // The view is told first, before any result or error can arrive.
        mRootView.onSummaryStarted();
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        addDispose(mModel.requestUserInfoSummary(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 without data is treated as a failure and shows the server's message.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.showUserSummary(result);
                    } else {
                        mRootView.showSummaryError(result.getMessage());
                    }
                }, throwable -> mRootView.showSummaryError("网络异常")));
    }

    /**
     * Loads both counts; each reaches its own view method.
     */
    public void loadNums() {
        // Each count has its own subscription; if both fail, showNumError is called twice.
        addDispose(mModel.requestUserNumFirst(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showNumFirst(result);
                    } else {
                        mRootView.showNumError(result.getMessage());
                    }
                }, throwable -> mRootView.showNumError("网络异常")));
        // This second request starts without waiting for the first.
        addDispose(mModel.requestUserNumSecond(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showNumSecond(result);
                    } else {
                        mRootView.showNumError(result.getMessage());
                    }
                }, throwable -> mRootView.showNumError("网络异常")));
    }

    /**
     * Daily sign-in; the server's message is shown whatever the code.
     */
    public void signIn() {
        // The result is not checked: a failed sign-in's message is shown the same way as a
        // success. Only a thrown error uses b_.
        addDispose(mModel.requestUserBaseData(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showExtraMessage(result.getMessage()),
                        throwable -> mRootView.b_("网络异常")));
    }

    /**
     * Loads the user centre's notice; nothing is shown when there is none.
     */
    public void loadNotice() {
        // Failures here, whether a bad code or a thrown error, show nothing.
        addDispose(mModel.requestUserExtraData(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0 && result.getData() != null) {
                        // The data object is turned into text with String.valueOf, so its toString
                        // decides what is shown.
                        mRootView.showExtraMessage(String.valueOf(result.getData()));
                    }
                }, throwable -> {
                }));
    }

    /**
     * Reports how sharing from the user centre ended (SharePopup): status "1" shared, "0" failed,
     * with the share's id and title. The answer is only logged.
     */
    public void reportShare(String status, String shareId, String shareTitle) {
        // notifyShareState exists only on UserModel, so with any other Model this call does
        // nothing.
        if (!(mModel instanceof UserModel)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shareStatus", status);
        map.put("shareId", shareId);
        map.put("shareTitle", shareTitle);
        // The map goes out with status, id and title as given, with no check of the status value.
        addDispose(((UserModel) mModel).notifyShareState(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> LogUtils.d(TAG, "share state: " + result.getCode()),
                        throwable -> LogUtils.e(TAG, "share state: " + throwable.getMessage())));
    }
}
