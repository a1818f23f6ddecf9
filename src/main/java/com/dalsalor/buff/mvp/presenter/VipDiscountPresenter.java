/*
 * Fetches the games of one VIP discount group for its screen: getVipGameList puts the group id in
 * a request map, the model call runs on the io scheduler, and the result comes back on the main
 * thread. Code 0 goes to showVipGameList, while other codes and failures reach the view through b_
 * as a message.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.VipGameListContract;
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
 * Loads the games of one VIP discount group.
 */
public class VipDiscountPresenter extends BasePresenter<VipGameListContract.Model, VipGameListContract.View2> {
    /**
     * Cleared together with the next three fields in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public VipDiscountPresenter(VipGameListContract.Model model, VipGameListContract.View2 rootView) {
        super(model, rootView);
    }

    /** The games of the VIP discount group discountId (the "id" extra of VipDiscountActivity). */
    public void getVipGameList(int discountId) {
        Map<String, Object> map = new HashMap<>();
        map.put("vipgameGroupid", discountId);
        // RetryWithDelay(2, 0) resubscribes a failed request up to two more times with no pause,
        // so the throwable handler only sees the third failure; the disposable is kept through
        // addDispose so onDestroy can cancel it.
        addDispose(mModel.requestVipGameList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Every code other than 0 is shown through b_ with the server's message;
                    // unlike the other presenters, 1001 gets no separate branch here.
                    if (result.getCode() == 0) {
                        mRootView.showVipGameList(result);
                    } else {
                        mRootView.b_(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.b_("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}
