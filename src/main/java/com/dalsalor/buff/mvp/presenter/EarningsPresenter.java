/*
 * loadEarningsNotice shows the loading state and fetches the notice with only the shared request
 * fields. On code 0 it passes the text to showSuccess; other codes and thrown errors go to
 * showError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BaseDataContract;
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
 * 收益页：读取页面顶部的收益说明。
 */
public class EarningsPresenter extends BasePresenter<BaseDataContract.Model, BaseDataContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpHandler;
    AppManager data;

    public EarningsPresenter(BaseDataContract.Model model, BaseDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the notice; a text payload is shown as is, anything else falls back to the message.
     */
    public void loadEarningsNotice() {
        Map<String, Object> map = new HashMap<>();
        // showLoading runs before subscribing, on the calling thread.
        mRootView.showLoading();
        addDispose(mModel.fetchBaseData(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // Example: data "abc" shows "abc", while null data or a number shows the
                        // reply's message, since instanceof is false for null.
                        Object notice = result.getData();
                        mRootView.showSuccess(notice instanceof String ? (String) notice : result.getMessage());
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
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
