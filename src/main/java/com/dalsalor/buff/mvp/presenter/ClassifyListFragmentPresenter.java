/*
 * Loads a paged list of classified games: page 1 for a refresh, or later pages for loading more.
 * params builds the query for both, and load runs either request off the main thread with up to
 * two immediate retries. load hands the page, the refresh flag and the total page count to the
 * view. A code 0 answer without a page is treated as an error. Every answer, and every failure
 * while a view is attached, ends with onLoadComplete.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract2;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.common.utils.Constant;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 分类游戏列表: the hot ranking, or the games of one classification tag, page by page.
 */
public class ClassifyListFragmentPresenter extends BasePresenter<ClassifyXjhuiListFragmentContract2.Model, ClassifyXjhuiListFragmentContract2.View2> {
    RxErrorHandler errorHandler;
    Application application;
    /** Named by the injector; holds the image loader. */
    ImageLoader httpCache;
    AppManager appManager;

    public ClassifyListFragmentPresenter(ClassifyXjhuiListFragmentContract2.Model model, ClassifyXjhuiListFragmentContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The first page; hot asks for the ranking, otherwise the games of tagName.
     */
    public void loadClassifyList(boolean hot, String tagName) {
        // Always page 1 with isRefresh true; the first page and later pages use different model
        // calls.
        load(mModel.getClassifyList(CustomerServiceHelper.fillRequestParams(params(hot, tagName, 1))), true);
    }

    /**
     * A following page.
     */
    public void loadMoreClassifyList(boolean hot, String tagName, int page) {
        // Passes isRefresh false, so the view can tell this page apart from a refresh; the caller
        // supplies the page number.
        load(mModel.getClassifyMoreList(CustomerServiceHelper.fillRequestParams(params(hot, tagName, page))), false);
    }

    /**
     * hot is sent as 1 or 0, and tagName only when it is non-null. For example, (false, "RPG", 3)
     * gives hot=0, tagName=RPG, page=3 and pageSize=Constant.PAGE_SIZE.
     */
    private Map<String, Object> params(boolean hot, String tagName, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("hot", hot ? 1 : 0);
        if (tagName != null) {
            map.put("tagName", tagName);
        }
        map.put("page", page);
        map.put("pageSize", Constant.PAGE_SIZE);
        return map;
    }

    private void load(Observable<ClassifyXjhuiListFragmentResult> request, boolean isRefresh) {
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // A null page counts as a failure, because the total page count is read from
                    // it.
                    if (result.getCode() == 0 && result.getDataPage() != null) {
                        mRootView.onClassifyPage(result.getDataPage(), isRefresh, result.getDataPage().getTotalPages());
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                    // Called after either branch, so the view's loading state ends whether the
                    // page arrived or not.
                    mRootView.onLoadComplete();
                }, throwable -> {
                    if (mRootView != null) {
                        // The throwable's message is not shown; both success and failure end with
                        // onLoadComplete.
                        mRootView.onError("网络异常");
                        mRootView.onLoadComplete();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base class releases what it holds, including the subscriptions registered through
        // addDispose, before the four references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpCache = null;
        this.appManager = null;
    }
}
