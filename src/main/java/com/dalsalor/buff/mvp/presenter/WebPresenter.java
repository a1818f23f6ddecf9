package com.dalsalor.buff.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.WechatBindContract2;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The web page screen: reports a page's share result, asks WeChat for authorization and binds the
 * WeChat code to the account.
 */
public class WebPresenter extends BasePresenter<WechatBindContract2.Model, WechatBindContract2.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public WebPresenter(WechatBindContract2.Model model, WechatBindContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Reports a share of the page (SharePopup): status "1" shared, "0" failed, with the share's id,
     * title and channel (weChatFriend, weChatMoments, QQFriend or the platform's name).
     */
    public void reportShare(String status, String shareId, String shareTitle, String shareChannel) {
        Map<String, Object> map = new HashMap<>();
        map.put("shareStatus", status);
        map.put("shareId", shareId);
        map.put("shareTitle", shareTitle);
        map.put("shareChannel", shareChannel);
        addDispose(mModel.requestWechatBaseData(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> LogUtils.d(TAG, "share state: " + result.getCode()),
                        throwable -> LogUtils.e(TAG, "share state: " + throwable.getMessage())));
    }

    /** After a successful share the page is loaded again to show its new state. */
    public void reloadAfterShare() {
        if (mRootView != null) {
            mRootView.onWechatBindStarted();
        }
    }

    /** Asks WeChat to authorize; the answer comes back through the "wechat_login" event. */
    public void requestWechatAuth(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /** Binds the WeChat authorization code to the account. */
    public void bindWechat(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        addDispose(mModel.requestWechatBind(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> mRootView.showWechatBindResult(result, code), throwable -> {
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
