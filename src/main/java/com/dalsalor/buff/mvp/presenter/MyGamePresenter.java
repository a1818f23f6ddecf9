/*
 * Sends a single request with no parameters of its own through
 * CustomerServiceHelper.fillRequestParams and the model, on an IO thread with up to two retries,
 * and hands the answer to the view on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.SearchKeyContract;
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
 * 我的游戏 (MyGameFragment): loads the default key of the page's search box.
 */
public class MyGamePresenter extends BasePresenter<SearchKeyContract.Model, SearchKeyContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGamePresenter(SearchKeyContract.Model model, SearchKeyContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 搜索框默认关键字: the answer goes to the view whatever its code; a failure is shown.
     */
    public void loadSearchDefaultKey() {
        // The loading state is shown before the request is even built, and nothing in this
        // presenter hides it again.
        mRootView.showLoading();
        // The map has no keys of its own, so whatever the request carries comes from
        // fillRequestParams.
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.loadSearchDefaultKey(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.onSearchDefaultKey(result),
                        throwable -> {
                            // mRootView can be null by the time an error arrives, and in that case
                            // the error is dropped without being shown.
                            if (mRootView != null) {
                                mRootView.showError("网络异常");
                            }
                        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and then the presenter's own references are cleared.
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
