/*
 * Presenter that loads fan user lists and user info and sends a bind request, passing each result
 * to the view. Every method builds a parameter map and passes it through
 * CustomerServiceHelper.fillRequestParams. The request runs on the io scheduler and delivers on
 * the main thread, and a failure is retried twice with no delay. Each subscription is registered
 * with addDispose so the base presenter can drop it at teardown. Result code 0 goes to a view
 * callback, 1001 calls showLoading, and any other code shows the server message. bindFan chains
 * into loadUserInfo once its response arrives.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import android.content.Context;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.mvp.contract.FanListContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccBindFanPresenter extends BasePresenter<FanListContract.Model, FanListContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccBindFanPresenter(FanListContract.Model model, FanListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载粉丝列表
     */
    public void loadFanUsers(){
        // The map starts empty, so the request carries only what fillRequestParams adds.
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.loadFanUserList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<FanUserListResult>() {
                    @Override
                    public void accept(FanUserListResult fanUserListResult) throws Exception {
                        // A null result makes no view call at all: neither data, nor loading, nor
                        // an error.
                        if(fanUserListResult!=null){
                            if(fanUserListResult.getCode() ==0){
                                mRootView.onFanUserList(fanUserListResult);
                            }else if(fanUserListResult.getCode() == 1001){
                                mRootView.showLoading();
                            }else {
                                mRootView.showError(fanUserListResult.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error consumer checks mRootView, which keeps it from calling a view
                        // that is already gone when the failure arrives.
                        if(mRootView!=null){
                            mRootView.showError("网络异常");
                        }
                    }
                }));

    }

    /**
     * 加载更多粉丝列表
     */
    public void loadBoundFanUsers(){
        Map<String, Object> map = new HashMap<>();
        // Same request shape as loadFanUsers, with an empty map and the same code handling. Only
        // the model call, loadFanUserListMore, and the view callback, onFanUserListMore, differ.
        addDispose(mModel.loadFanUserListMore(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<FanUserListResult>() {
                    @Override
                    public void accept(FanUserListResult fanUserListResult) throws Exception {
                        if(fanUserListResult!=null){
                            if(fanUserListResult.getCode() ==0){
                                mRootView.onFanUserListMore(fanUserListResult);
                            }else if(fanUserListResult.getCode() == 1001){
                                mRootView.showLoading();
                            }else {
                                mRootView.showError(fanUserListResult.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mRootView!=null){
                            mRootView.showError("网络异常");
                        }
                    }
                }));
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // The only request in this class that adds its own key before fillRequestParams runs.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        addDispose(mModel.loadUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult userInfoResult) throws Exception {
                        // The result is used without a null check. With code 0 and null data, the
                        // view receives nothing.
                        if (userInfoResult.getCode() == 0) {
                            if(userInfoResult.getData()!=null)
                            mRootView.onUserInfo(userInfoResult);
                        } else if (userInfoResult.getCode() == 1001) {
                            mRootView.showLoading();
                        } else {
                            mRootView.showError(userInfoResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged and the view is not told, so no error message
                        // appears for a failed user-info load.
                        LogUtils.e("UserPresenter", throwable.getMessage());
                    }
                }));
    }

    /**
     * 提交请求，提示返回信息后刷新用户信息
     * @param context
     */
    public void bindFan(final Context context){
        Map<String, Object> map = new HashMap<>();
        // Sent through loadBase with only the filled-in common parameters.
        addDispose(mModel.loadBase(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // The toast shows the server message whatever the code, success or not.
                        // The Context is held by this consumer until a response or an error
                        // arrives.
                        ToastUtil.showShort(context,baseResult.getMessage());
                        // User info is reloaded after every response, so the view receives a fresh
                        // onUserInfo only if that second request returns code 0 with data.
                        loadUserInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mRootView!=null){
                            mRootView.showError("网络异常");
                        }
                    }
                }));

    }

    /**
     * super.onDestroy runs first so the base presenter can tear down the disposables added through
     * addDispose. After that, the four fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
