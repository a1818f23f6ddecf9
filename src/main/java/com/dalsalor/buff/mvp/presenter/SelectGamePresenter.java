/*
 * Loads the game list for the select-game page in two ways: page by page at 20 a page, or filtered
 * by a search key. Results are handed to the view on the main thread. Both requests share the
 * view's list methods, and a search result replaces the list through showSelectGameList just as
 * the first page does. loadGames never sends the search key, so its pages are always unfiltered.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.SelectGameListContract;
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
 * 选择游戏: the pages of games whose accounts can be sold, and the games matching a search key.
 */
public class SelectGamePresenter extends BasePresenter<SelectGameListContract.Model, SelectGameListContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public SelectGamePresenter(SelectGameListContract.Model model, SelectGameListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Page 1 replaces the list (showSelectGameList), later pages are appended.
     */
    public void loadGames(final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // Twenty rows per page. The presenter does not track the last page, so deciding when to
        // stop asking for a higher pageNo is left to the view.
        map.put("pageSize", 20);
        addDispose(mModel.requestSelectGameList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() != 0) {
                        mRootView.showSelectGameError(result.getMessage());
                    } else if (pageNo > 1) {
                        mRootView.appendSelectGameList(result);
                    } else {
                        mRootView.showSelectGameList(result);
                    }
                }, throwable -> mRootView.showSelectGameError("网络异常")));
    }

    public void searchGames(String searchKey) {
        Map<String, Object> map = new HashMap<>();
        // The key is put in unchanged, with no trimming or empty check, and no pageNo or pageSize
        // goes with a search.
        map.put("searchKey", searchKey);
        addDispose(mModel.requestFilteredGameList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // A search result uses the same replace call as page 1, so it swaps out
                        // whatever pages were shown.
                        mRootView.showSelectGameList(result);
                    } else {
                        mRootView.showSelectGameError(result.getMessage());
                    }
                }, throwable -> mRootView.showSelectGameError("网络异常")));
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
