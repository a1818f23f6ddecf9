/*
 * Asks the server for a game SDK login token. The request body carries the calling game's package
 * name and app id together with the user's own token from AppParamsUtils. The view is told when
 * the request starts and then gets either the token result or an error message. The presenter
 * holds no state of its own between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.GameSdkTokenContract;
import com.dalsalor.common.utils.AppParamsUtils;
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
 * 游戏SDK授权登录: asks the server for a login token for the game that opened the page.
 */
public class SdkLoginPresenter extends BasePresenter<GameSdkTokenContract.Model, GameSdkTokenContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    /** Named by the injector; holds the image loader. */
    ImageLoader repositoryManager;
    /** Named by the injector; holds the activity tracker. */
    AppManager imageLoader;

    public SdkLoginPresenter(GameSdkTokenContract.Model model, GameSdkTokenContract.View2 rootView) {
        super(model, rootView);
    }

    public void requestToken(String packageName, String gameAppId) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", packageName);
        map.put("gameAppId", gameAppId);
        // The user's token is read when requestToken is called, so each new request picks up the
        // current value.
        map.put("token", AppParamsUtils.getToken());
        addDispose(mModel.requestGameSdkToken(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(d -> mRootView.onTokenRequested())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showGameSdkToken(result);
                    } else {
                        // A nonzero code uses the same view method as a network failure, but shows
                        // the server's message.
                        mRootView.showTokenError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showTokenError("网络异常");
                    }
                }));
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
