/*
 * Builds a parameter map with the requested page and Constant.PAGE_SIZE, then sends it through the
 * contract's Model. The request runs on an IO thread with up to two immediate retries, and its
 * answer arrives on the main thread. An answer with code 0 and a non-null data page goes to
 * showClassifyXjhuiList; every other outcome reaches showError. The subscription is registered
 * with addDispose so the base presenter can dispose it.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract;
import com.dalsalor.common.utils.Constant;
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
 * 预约页: loads the games open for reservation, page by page.
 */
public class HomeYYFragmentPresenter extends BasePresenter<ClassifyXjhuiListFragmentContract.Model, ClassifyXjhuiListFragmentContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HomeYYFragmentPresenter(ClassifyXjhuiListFragmentContract.Model model, ClassifyXjhuiListFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Page 1 replaces the list; a later page is added to it.
     */
    public void loadReserveGames(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", Constant.PAGE_SIZE);
        // fillRequestParams receives only page and pageSize here; the caller picks the page, and
        // nothing in this presenter tracks which page comes next.
        addDispose(mModel.fetchClassifyXjhuiList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0 && result.getDataPage() != null) {
                        // The lambda captures page for this call, so each answer is judged by the
                        // page it asked for. A response for page 1 passes true and replaces the
                        // list; one for page 3 passes false and appends.
                        mRootView.showClassifyXjhuiList(result.getDataPage(), page == 1);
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
        // The base cleanup runs first, before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
