/*
 * Loads voucher purchase records one page at a time. The caller passes the page number and size,
 * which go into the request map. The page number given at call time decides whether a successful
 * result replaces or extends the view's list. Code 1001 goes to onVoucherRecordStarted, and other
 * codes and failures go to showVoucherRecordError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.VoucherRecordContract;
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
 * Loads the voucher purchase records page by page.
 */
public class VoucherRecordPresenter extends BasePresenter<VoucherRecordContract.Model, VoucherRecordContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public VoucherRecordPresenter(VoucherRecordContract.Model model, VoucherRecordContract.View2 rootView) {
        super(model, rootView);
    }

    /** Page 1 replaces the list (showVoucherRecords); a later page is appended (appendVoucherRecords). */
    public void getVoucherRecords(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Paging is left to the caller: nothing here tracks the current page or stops at the last
        // one, so the view must count pages and decide when to ask for more.
        map.put("page", page);
        map.put("pageSize", pageSize);
        addDispose(mModel.requestVoucherRecords(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // The lambda captures page, so each response is sorted by the page it was
                        // requested for; for example, getVoucherRecords(1, 20) replaces the list,
                        // while getVoucherRecords(2, 20) appends the second page to it.
                        if (page == 1) {
                            mRootView.showVoucherRecords(result);
                        } else {
                            mRootView.appendVoucherRecords(result);
                        }
                    } else if (result.getCode() == 1001) {
                        mRootView.onVoucherRecordStarted();
                    } else {
                        mRootView.showVoucherRecordError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showVoucherRecordError("网络异常");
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
