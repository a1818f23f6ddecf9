/*
 * Loads the role-game page's tags and the games under the tag the view currently reports. Each is
 * one request run on an IO thread and answered on the main thread. loadRoleGames reads the tag
 * from the view when it is called, so the list follows the tag only when it is called again after
 * the selection changes. Both requests report nonzero codes and thrown errors through the view's
 * single showRoleError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.SelectRoleGameContract;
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
 * 选择角色游戏: the tags, and the games with roles on sale under the tag the view has selected.
 */
public class SelectRoleGamePresenter extends BasePresenter<SelectRoleGameContract.Model, SelectRoleGameContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public SelectRoleGamePresenter(SelectRoleGameContract.Model model, SelectRoleGameContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadTags() {
        // The map is empty, so the tag list depends only on what fillRequestParams adds.
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.requestClassifyTags(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showClassifyTags(result);
                    } else {
                        mRootView.showRoleError(result.getMessage());
                    }
                }, throwable -> mRootView.showRoleError("网络异常")));
    }

    /**
     * The tag the view reports goes as "tagName"; an empty one asks for every game.
     */
    public void loadRoleGames() {
        Map<String, Object> map = new HashMap<>();
        // The tag is read from the view at call time rather than passed in.
        String tagName = mRootView.currentTagName();
        // TextUtils.isEmpty is true for both null and "", so either one leaves tagName out.
        if (!TextUtils.isEmpty(tagName)) {
            map.put("tagName", tagName);
        }
        addDispose(mModel.requestSelectRoleGame(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // Success always replaces the game list. There is no paging here.
                        mRootView.showRoleGames(result);
                    } else {
                        mRootView.showRoleError(result.getMessage());
                    }
                }, throwable -> mRootView.showRoleError("网络异常")));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
