/*
 * Loads the activity list for a single collection id and hands it to ActiveListContract.View2. It
 * uses the same IO-to-main-thread chain as the other presenters here, with two immediate retries.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ActiveListContract;
import com.dalsalor.buff.mvp.model.entity.ActiveListResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ActiveListPresenter extends BasePresenter<ActiveListContract.Model, ActiveListContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    public ActiveListPresenter(ActiveListContract.Model model, ActiveListContract.View2 rootView) {
        super(model, rootView);
    }
//    获取活动列表
    public void loadActiveList(int collectionId){
        Map<String, Object> map = new HashMap<>();
        // The id is sent as given, 0 included. Code 0 goes to onActiveList, and any other code
        // goes to onError with the server message.
        map.put("collectionId", collectionId);
        addDispose(mModel.getActiveList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ActiveListResult>() {
                    @Override
                    public void accept(ActiveListResult response) throws Exception {
                        if (response.getCode()==0){
                            mRootView.onActiveList(response);
                        }else
                            mRootView.onError(response.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the failure path checks for a null view, and it shows a fixed error
                        // text rather than the exception message.
                        if (mRootView!=null)
                        mRootView.onError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four fields are cleared so the presenter drops its
        // references to them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
