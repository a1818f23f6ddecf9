package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.GetRebateAccountContract;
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
 * The open server page (GameOpenServerActivity): today's server count, and the rebate account some
 * platforms hand out when one of the listed games is downloaded.
 */
public class GameOpenServerPresenter extends BasePresenter<GetRebateAccountContract.Model, GetRebateAccountContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager cache;

    public GameOpenServerPresenter(GetRebateAccountContract.Model model, GetRebateAccountContract.View2 rootView) {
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


    /**
     * The rebate account for a download. The platform id goes to the view with it, since the
     * account popup reads it as the pay mode.
     */
    public void getRebateAccount(int platformId, int pfgameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("platformId", platformId);
        map.put("pfgameId", pfgameId);
        request(mModel.fetchGetRebateAccount(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.showRebateAccount(result, platformId);
            } else {
                mRootView.b_(result.getMessage());
            }
        }, () -> mRootView.b_("网络异常"));
    }

    /** How many servers open today; a failure stays quiet. */
    public void getTodayServerCount() {
        request(mModel.fetchBaseInt(CustomerServiceHelper.fillRequestParams(new HashMap<>())), result -> {
            if (result.getCode() == 0) {
                mRootView.showBaseInt(result);
            }
        }, () -> { });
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
