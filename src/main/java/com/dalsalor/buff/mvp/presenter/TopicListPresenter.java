/*
 * getTopicList sends the page number and page size given by the caller and retries a failed
 * request up to twice. A code-0 answer goes to showTopicList or appendTopicList depending on the
 * page. Code 1001 goes to onTopicListStarted, and any other code or a thrown error goes to
 * showTopicListError. The presenter keeps no page counter of its own.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.TopicListContract;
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
 * Loads the topics page by page.
 */
public class TopicListPresenter extends BasePresenter<TopicListContract.Model, TopicListContract.View2> {
    /**
     * Not set by the constructor; onDestroy clears these four fields.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public TopicListPresenter(TopicListContract.Model model, TopicListContract.View2 rootView) {
        super(model, rootView);
    }

    /** Page 1 replaces the list (showTopicList), a later page is appended (appendTopicList). */
    public void getTopicList(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // Each retry resends the same page and pageSize.
        addDispose(mModel.requestTopicList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // page is the captured method argument, so page 1 always replaces the list
                        // even if an earlier page's answer arrives later.
                        if (page == 1) {
                            mRootView.showTopicList(result);
                        } else {
                            mRootView.appendTopicList(result);
                        }
                    } else if (result.getCode() == 1001) {
                        mRootView.onTopicListStarted();
                    } else {
                        mRootView.showTopicListError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        // The null check covers a view already released.
                        mRootView.showTopicListError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed in super.onDestroy before these references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}
