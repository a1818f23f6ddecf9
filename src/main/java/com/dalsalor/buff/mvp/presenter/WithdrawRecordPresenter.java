/*
 * Loads the bank withdrawal records page by page with a fixed page size. The page number is sent
 * through buildRequestBody, and a code-0 result is passed to showWithdrawRecords. Other codes and
 * network failures reach the view through b_.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;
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
 * 提现记录（银行卡）：分页读取。
 */
public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordContract.Model, WithdrawRecordContract.View2> {
    /**
     * Every request asks for 20 records per page; for page 3, for example, the server is asked for
     * the third block of 20.
     */
    public static final int PAGE_SIZE = 20;

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public WithdrawRecordPresenter(WithdrawRecordContract.Model model, WithdrawRecordContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The page number is passed as given and this presenter keeps no page counter, so the caller
     * tracks which page comes next; showWithdrawRecords receives every page, so the view must
     * decide whether to replace or append.
     */
    public void loadWithdrawRecords(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        addDispose(mModel.requestWithdrawRecords(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showWithdrawRecords(result);
                    } else {
                        // Every non-zero code, 1001 included, shows the server's message through
                        // b_.
                        mRootView.b_(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.b_("网络异常");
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
