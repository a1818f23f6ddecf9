/*
 * Fetches the voucher history in one request: an empty map goes through fillRequestParams, the
 * model call runs on io, and the result arrives on the main thread after up to two immediate
 * retries. It is then routed by code to showVoucherHistory, onVoucherHistoryStarted or
 * showVoucherHistoryError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.VoucherHistoryContract;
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
 * Loads the user's expired and used vouchers (代金券历史).
 */
public class VoucherHisListPresenter extends BasePresenter<VoucherHistoryContract.Model, VoucherHistoryContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public VoucherHisListPresenter(VoucherHistoryContract.Model model, VoucherHistoryContract.View2 rootView) {
        super(model, rootView);
    }

    /** Code 0 shows the list, 1001 (login expired) asks the view to sign out, others show the error. */
    public void getVoucherHisList() {
        Map<String, Object> map = new HashMap<>();
        // The disposable goes to addDispose, so super.onDestroy can cancel a request that is still
        // in flight when the screen closes.
        addDispose(mModel.requestVoucherHistory(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Only code 0 counts as success; the result is passed whole, so an empty
                    // history is left for the view to handle.
                    if (result.getCode() == 0) {
                        mRootView.showVoucherHistory(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onVoucherHistoryStarted();
                    } else {
                        mRootView.showVoucherHistoryError(result.getMessage());
                    }
                }, throwable -> {
                    // A network failure after the retries uses a fixed message in the same error
                    // method as server errors, so the view cannot tell the two apart.
                    if (mRootView != null) {
                        mRootView.showVoucherHistoryError("网络异常");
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
