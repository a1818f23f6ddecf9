/*
 * Loads one page of games for the new-game or open-server list of a chosen day. loadGames turns
 * the mode, the TimeType and the page into request parameters with the fixed Constant.PAGE_SIZE,
 * passes them through CustomerServiceHelper.fillRequestParams and runs the model call on IO with
 * two retries, answering on the main thread. A code of 0 with a page present goes to
 * showClassifyXjhuiList along with a flag for whether it replaces the list. Anything else goes to
 * showError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListContract;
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
 * 新游/开服页: loads the test games or the open-server games of one day, page by page.
 */
public class HomeTestOpenFragmentPresenter extends BasePresenter<ClassifyXjhuiListContract.Model, ClassifyXjhuiListContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * The day a list is for.
     */
    public enum TimeType {
        /**
         * The order of the constants matters: loadGames sends the ordinal minus one as the day, so
         * reordering them or inserting a new one changes which day is requested.
         */
        yesterday, today, tomorrow
    }

    public HomeTestOpenFragmentPresenter(ClassifyXjhuiListContract.Model model, ClassifyXjhuiListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * openTestMode asks for the test games (新游), otherwise the open-server games (开服). The day
     * goes as -1, 0 or 1. Page 1 replaces the list; a later page is added to it.
     */
    public void loadGames(boolean openTestMode, TimeType timeType, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", openTestMode ? 1 : 2);
        // For example, yesterday (ordinal 0) sends day -1, today sends 0 and tomorrow sends 1.
        map.put("day", timeType.ordinal() - 1);
        map.put("page", page);
        map.put("pageSize", Constant.PAGE_SIZE);
        addDispose(mModel.fetchClassifyXjhuiList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0 && result.getDataPage() != null) {
                        // Only page 1 counts as the first page; page 0 or any higher page is
                        // passed with false, so the view adds it to the list.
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
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
