/*
 * Serves the voucher picker during a payment. getCouponList sends the platform, game, amount and
 * account to the model and passes the result to showCouponSelect. getCouponGameTip fetches the
 * text for one voucher for showCouponString. Both run on io, deliver on the main thread, retry up
 * to twice at once, and route code 1001 to onCouponStarted.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.CouponSelectContract;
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
 * Loads the vouchers that fit a payment (and those that don't), and the games a voucher does not
 * apply to.
 */
public class VoucherSelectListPresenter extends BasePresenter<CouponSelectContract.Model, CouponSelectContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public VoucherSelectListPresenter(CouponSelectContract.Model model, CouponSelectContract.View2 rootView) {
        super(model, rootView);
    }

    /** The vouchers for a payment of money on the game gameId of platformId, for the game account. */
    public void getCouponList(int platformId, int gameId, int money, String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("platformId", platformId);
        // The key sent is "pfgameId" even though the parameter is named gameId, so renaming the
        // parameter must leave this key unchanged.
        map.put("pfgameId", gameId);
        // money is sent as the int the caller gives; no unit conversion happens here.
        map.put("money", money);
        // A null account is sent as an empty string, so the map never holds null under this key.
        map.put("account", account == null ? "" : account);
        addDispose(mModel.requestCouponSelect(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showCouponSelect(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onCouponStarted();
                    } else {
                        mRootView.showCouponError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showCouponError("网络异常");
                    }
                }));
    }

    /** The text listing the games the voucher couponId does not apply to. */
    public void getCouponGameTip(int couponId) {
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        addDispose(mModel.requestCouponString(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showCouponString(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onCouponStarted();
                    } else {
                        // Server errors on the tip go to b_, while network failures go to
                        // showCouponError, so the two kinds of failure reach the view through
                        // different methods.
                        mRootView.b_(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showCouponError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy releases the subscriptions kept by addDispose, so a response that
        // arrives later is not delivered.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}
