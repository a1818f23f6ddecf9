/*
 * loadUserInfo and loadDrawingsRecords run independently, each on an IO thread with results on the
 * main thread and up to two retries after a thrown error. The record list is paged: page holds the
 * last page the server accepted. loadDrawingsRecords reads it to pick the next page and moves it
 * only on a code 0 reply.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.DrawingsRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 提现记录：读取用户信息与分页的提现记录。
 */
public class DrawingsRecordPresenter extends BasePresenter<DrawingsRecordContract.Model, DrawingsRecordContract.View> {
    /**
     * Sent as pageSize with every record request.
     */
    public static final int PAGE_SIZE = 20;

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpHandler;
    AppManager data;

    /**
     * Last page loaded with code 0; it starts at 1, so a load-more before any fresh load asks for
     * page 2.
     */
    private int page = 1;

    public DrawingsRecordPresenter(DrawingsRecordContract.Model model, DrawingsRecordContract.View rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.fetchUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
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
     * @param fresh true reloads from the first page, false asks for the next one
     */
    public void loadDrawingsRecords(boolean fresh) {
        // Example: with page 3, a load-more asks for 4 and a fresh load asks for 1. If the page-4
        // reply fails, page stays 3 and the next load-more asks for 4 again.
        int requestPage = fresh ? 1 : page + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", requestPage);
        map.put("pageSize", PAGE_SIZE);
        if (fresh) {
            // Only a fresh load shows the loading state, but hideLoading runs on every outcome,
            // load-more included.
            mRootView.showLoading();
        }
        addDispose(mModel.fetchDrawingsRecord(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    mRootView.hideLoading();
                    if (result.getCode() == 0) {
                        page = requestPage;
                        // Null data or a null result list becomes an empty list; fresh goes along
                        // so the view can tell a first page from a further one.
                        mRootView.showDrawingsRecords(result.getData() == null || result.getData().getResult() == null
                                ? new ArrayList<>() : result.getData().getResult(), fresh);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpHandler = null;
        this.data = null;
    }
}
