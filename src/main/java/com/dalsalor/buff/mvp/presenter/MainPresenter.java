/*
 * Gathers the home screen's many requests into one presenter. Each builds a parameter map, passes
 * it through fillRequestParams or buildRequestBody into a Model call, wraps it with schedule, and
 * registers it with addDispose. Every success handler forwards the result to a matching on-method
 * of View2. The chosen error consumer decides whether a failure is only logged or shown. The three
 * requests that open a loading state (sendPhoneCode, bindFanPhone, claimCoupon) also close it
 * through hideLoading. loadRebateAccount shows its failures without opening one. Calls share no
 * state apart from the application field that checkVersion reads.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.os.Build;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.HomeContract;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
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
 * 首页(MainActivity): start-up checks and switches, the user's profile, the VIP popup, coupons and
 * the fan phone check. Background requests only log a failure; requests the user started show it.
 */
public class MainPresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {
    /**
     * Of these four, only application is read in this presenter, by checkVersion; onDestroy clears
     * all four.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MainPresenter(HomeContract.Model model, HomeContract.View2 rootView) {
        super(model, rootView);
    }

    /** Runs a request on IO, retried twice, and hands its result on the main thread. */
    private <T> Observable<T> schedule(Observable<T> request) {
        // Order matters here. subscribeOn moves the request to IO, and observeOn brings results
        // back to the main thread. retryWhen then resubscribes up to two times with no delay
        // before an error reaches the subscriber.
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0));
    }

    /** A failed background request is only logged. */
    private void logError(Throwable throwable) {
        // Only the throwable's message is logged under the base TAG; the view is not touched, so
        // the user sees nothing.
        LogUtils.e(TAG, "request failed: " + throwable.getMessage());
    }

    /** A failed request the user started is shown. */
    private void showError(Throwable throwable) {
        // The throwable parameter exists only so this method fits as an error consumer; the text
        // shown is always the fixed "网络异常".
        if (mRootView != null) {
            mRootView.hideLoading();
            mRootView.showError("网络异常");
        }
    }

    /**
     * The null check keeps a late result from reaching a view that was already cleared.
     */
    private void hideLoading() {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    /**
     * 会员等级与权益; show tells the view to open the VIP popup.
     */
    public void loadVipLever(boolean show) {
        // The show flag is captured and returned unchanged with the result, so the same request
        // serves a silent refresh and an explicit popup.
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadVipLever(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onVipLever(result, show), this::logError));
    }

    /**
     * 发送手机验证码(粉丝账号手机校验)
     */
    public void sendPhoneCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The fixed type fanBind is sent with every code request made from here.
        map.put("type", "fanBind");
        // doOnSubscribe sits after schedule, so showLoading runs once on the caller's thread when
        // subscribe is called, and not again on each retry.
        addDispose(schedule(mModel.loadBase(CustomerServiceHelper.fillRequestParams(map)))
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribe(result -> {
                    hideLoading();
                    mRootView.onBase(result);
                }, this::showError));
    }

    /**
     * 游戏页优惠券入口开关
     */
    public void loadCouponOpenSwitch() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadBaseData(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onBaseData(result), this::logError));
    }

    /**
     * 检查新版本
     */
    public void checkVersion() {
        Map<String, Object> map = new HashMap<>();
        // A null application sends an empty package name instead of throwing.
        map.put("packageName", application != null ? application.getPackageName() : "");
        addDispose(schedule(mModel.submitVersion(CustomerServiceHelper.buildRequestBody(map)))
                .subscribe(result -> mRootView.onVersion(result), this::logError));
    }

    /**
     * 粉丝账号绑定手机号
     */
    public void bindFanPhone(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The phone and the code from sendPhoneCode travel together in one body; nothing here
        // checks that the phone matches the earlier request.
        map.put("checkCode", code);
        addDispose(schedule(mModel.submitFanBindPhone(CustomerServiceHelper.buildRequestBody(map)))
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribe(result -> {
                    hideLoading();
                    mRootView.onFanBindPhone(result);
                }, this::showError));
    }

    /**
     * 游戏返利账号; action travels back with the result.
     */
    public void loadRebateAccount(int pfGameId, int platformId, int action) {
        Map<String, Object> map = new HashMap<>();
        // The view receives action back with the result, so one callback can tell which step
        // asked.
        map.put("pfgameId", pfGameId);
        map.put("platformId", platformId);
        // Unlike the other loads, this one reports failures to the user through showError, even
        // though no loading state was opened for it.
        addDispose(schedule(mModel.loadRebateAccount(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onRebateAccount(result, action), this::showError));
    }

    /**
     * 刷新用户信息; action travels back with the result.
     */
    public void refreshUserInfo(int action) {
        Map<String, Object> map = new HashMap<>();
        // The current token is read at call time, so a refresh after login sends the new one.
        map.put("token", AppParamsUtils.getToken());
        addDispose(schedule(mModel.submitUserInfo(CustomerServiceHelper.buildRequestBody(map)))
                .subscribe(result -> mRootView.onUserInfo(result, action), this::logError));
    }

    /**
     * 上报更新进度(UpdateBean 的步骤)
     */
    public void reportUpdateStep(int step, String versionName) {
        Map<String, Object> map = new HashMap<>();
        // The step number and the version name are sent together so each update stage can be
        // reported separately.
        map.put("step", step);
        map.put("updateVersionName", versionName);
        addDispose(schedule(mModel.submitBaseRecord(CustomerServiceHelper.buildRequestBody(map)))
                .subscribe(result -> mRootView.onBase(result), this::logError));
    }

    /**
     * 领取优惠券
     */
    public void claimCoupon(int couponId) {
        Map<String, Object> map = new HashMap<>();
        // Claiming is user-driven, so it opens a loading state and shows failures, unlike the
        // background coupon loads.
        map.put("couponId", couponId);
        addDispose(schedule(mModel.loadCouponById(CustomerServiceHelper.fillRequestParams(map)))
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribe(result -> {
                    hideLoading();
                    mRootView.onCouponById(result);
                }, this::showError));
    }

    /**
     * 首页消息弹窗
     */
    public void loadMainNewsPopup() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadMainNewsPopup(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onMainNewsPopup(result), this::logError));
    }

    /**
     * 游戏页截屏开关
     */
    public void loadScreenshotSwitch() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadBaseInt(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onBaseInt(result), this::logError));
    }

    /**
     * 客服入口列表
     */
    public void loadServiceList() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadServiceList(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onServiceList(result), this::logError));
    }

    /**
     * 一键登录开关
     */
    public void loadOneKeyLoginSwitch() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadIntegerData(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onIntegerData(result), this::logError));
    }

    /**
     * 打开应用时的优惠券活动
     */
    public void loadCouponOpenDetails() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadCouponOpenDetails(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onCouponOpenDetails(result), this::logError));
    }

    /**
     * 上报推送消息已打开
     */
    public void reportPushReply(int code, String message) {
        Map<String, Object> map = new HashMap<>();
        // The push code and message are sent as given, with no check of either.
        map.put("pushCode", code);
        map.put("pushMessage", message);
        addDispose(schedule(mModel.submitBaseAction(CustomerServiceHelper.buildRequestBody(map)))
                .subscribe(result -> mRootView.onBase(result), this::logError));
    }

    /**
     * 我的游戏初始化(启动上报)
     */
    public void initMyGame() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.submitInitMyGame(CustomerServiceHelper.buildRequestBody(map)))
                .subscribe(result -> mRootView.onInitMyGame(result), this::logError));
    }

    /**
     * 上报设备信息
     */
    public void saveDeviceInfo() {
        Map<String, Object> map = new HashMap<>();
        // Device brand, model, SDK level and the app's version name are read from Build and
        // BuffApplication at the moment of the call.
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("sdkInt", Build.VERSION.SDK_INT);
        map.put("appVersionName", BuffApplication.versionName);
        addDispose(schedule(mModel.submitBase(CustomerServiceHelper.buildRequestBody(map)))
                .subscribe(result -> mRootView.onBase(result), this::logError));
    }

    /**
     * 新人优惠券批量发放
     */
    public void grantNewbieCoupons() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadBatchGrantCoupon(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onBatchGrantCoupon(result), this::logError));
    }

    /**
     * 待校验手机号的粉丝账号
     */
    public void loadFirstFanUserList() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadFirstFanUserList(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onFanUserList(result), this::logError));
    }

    /**
     * 道具交易已查看
     */
    public void markPropSeen() {
        Map<String, Object> map = new HashMap<>();
        addDispose(schedule(mModel.loadSeeProp(CustomerServiceHelper.fillRequestParams(map)))
                .subscribe(result -> mRootView.onSeeProp(result), this::logError));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
