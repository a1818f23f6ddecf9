/*
 * Fetches the role market's categories and its pages of roles on sale. Each is an RxJava request
 * run on an IO thread, with its result delivered on the main thread. loadRoleSaleList reads the
 * selected category from the view when it is called, so the filter used is whatever the view holds
 * at that moment, and nothing is sent until a category is selected. Results with code 0 go to the
 * view's list methods, while any other code or a thrown error goes to showError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ClassifyContract;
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
 * 角色交易市场: loads the categories and the pages of roles on sale in the category the view has
 * selected.
 */
public class RoleMarketPresenter extends BasePresenter<ClassifyContract.Model, ClassifyContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader http;
    AppManager appManager;

    public RoleMarketPresenter(ClassifyContract.Model model, ClassifyContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadCategories() {
        // The map is empty, so the categories request carries only what fillRequestParams adds.
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.getClassifyCategory(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // Only getDataList of the result is passed on, not the whole result as the
                        // sale-list call does.
                        mRootView.showClassifyList(result.getDataList());
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    /**
     * One page of roles on sale, of the game (0 for all) and in the category the view reports; an
     * empty category means all. Page 1 goes to showRoleSaleList, later pages to showMoreRoleSaleList.
     */
    public void loadRoleSaleList(final int pageNo, int classifyGameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // The page size is fixed at 10, so each pageNo step moves ten rows.
        map.put("pageSize", 10);
        // Any id of 0 or below, not only 0, leaves classifygameid out. For example,
        // loadRoleSaleList(1, -1) sends just pageNo, pageSize and any category.
        if (classifyGameId > 0) {
            map.put("classifygameid", classifyGameId);
        }
        // TextUtils.isEmpty treats both null and "" as empty.
        String category = mRootView.getSelectedCategory();
        if (!TextUtils.isEmpty(category)) {
            map.put("category", category);
        }
        // Only the first page switches the view to its loading state. Later pages load without it.
        if (pageNo == 1) {
            mRootView.displayLoading();
        }
        addDispose(mModel.getRoleSaleList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() != 0) {
                        mRootView.showError(result.getMessage());
                    } else if (pageNo > 1) {
                        mRootView.showMoreRoleSaleList(result);
                    } else {
                        mRootView.showRoleSaleList(result);
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.http = null;
        this.appManager = null;
    }
}
