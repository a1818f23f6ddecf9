package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.MarketPropListContract;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads pages of the game's props for sale (GameInfoPropFragment).
 */
public class GameInfoPropPresenter extends BasePresenter<MarketPropListContract.Model, MarketPropListContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager cache;

    public GameInfoPropPresenter(MarketPropListContract.Model model, MarketPropListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs a request on IO, answers on the main thread and retries twice. A failure that is
     * still unanswered after the retries goes to onFailure, if the view is still there.
     */
    private <T> void request(Observable<T> observable, Consumer<T> onResult, Runnable onFailure) {
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (mRootView != null) {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    LogUtils.e(TAG, "request failed: " + throwable.getMessage());
                    if (mRootView != null) {
                        onFailure.run();
                    }
                }));
    }


    /** A page of the game's props; the page number comes back with the result. */
    public void getMarketPropList(int pageIndex, int gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifyGameId", gameId);
        map.put("pageIndex", pageIndex);
        request(mModel.fetchMarketPropList(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0 && result.getDataPage() != null) {
                mRootView.showMarketPropList(result, pageIndex);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, () -> mRootView.showError("网络异常"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.cache = null;
    }
}
