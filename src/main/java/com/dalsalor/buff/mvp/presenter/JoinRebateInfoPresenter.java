/*
 * Every request builds its map through idParams, sends it via the Model on IO with up to two
 * immediate retries, and delivers the answer on the main thread. The two loads split by code: code
 * 0 goes to a dedicated view method, and other codes go to showBaseResult. The five actions go
 * through send, which hands over every answer unfiltered. Network failures from all seven methods
 * share networkError, which turns them into a BaseResult. That way the view handles server
 * failures and network failures in one method.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.JoinRebateContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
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
 * 返利申请结果页: loads the application's steps and current status, marks the result as read, and
 * sends cancel, confirm, urge and resubmit. Every request names the application by "id".
 */
public class JoinRebateInfoPresenter extends BasePresenter<JoinRebateContract.Model, JoinRebateContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public JoinRebateInfoPresenter(JoinRebateContract.Model model, JoinRebateContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Steps of the application; a failure goes to showBaseResult with its non-zero code, so the
     * view does not reload on it.
     */
    public void getJoinRebateInfo(int id) {
        // showLoading runs on the caller's thread before the request is built. No call in this
        // presenter hides it.
        mRootView.showLoading();
        addDispose(mModel.fetchJoinRebateInfo(CustomerServiceHelper.fillRequestParams(idParams(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showJoinRebateInfo(result);
                    } else {
                        // A non-zero answer is passed on whole, so the view reads the server's
                        // code and message from it.
                        mRootView.showBaseResult(result);
                    }
                }, networkError()));
    }

    /** The application's current status code, which marks the current step. */
    public void getRebateStatus(int id) {
        addDispose(mModel.fetchBaseInt(CustomerServiceHelper.fillRequestParams(idParams(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // showBaseInt receives the whole result; the status value is read from it
                        // by the view.
                        mRootView.showBaseInt(result);
                    } else {
                        mRootView.showBaseResult(result);
                    }
                }, networkError()));
    }

    public void resubmitRebate(int id, int classifyGameId) {
        Map<String, Object> map = idParams(id);
        // Resubmission adds the chosen classifyGameId to the id and is the only action sent as a
        // body through buildRequestBody; the other actions use fillRequestParams.
        map.put("classifyGameId", classifyGameId);
        send(mModel.submitRebate(CustomerServiceHelper.buildRequestBody(map)),
                result -> mRootView.showBaseResult(result));
    }

    public void cancelRebate(int id) {
        send(mModel.cancelRebate(CustomerServiceHelper.fillRequestParams(idParams(id))),
                result -> mRootView.showCancelResult(result));
    }

    public void confirmRebate(int id) {
        send(mModel.confirmRebate(CustomerServiceHelper.fillRequestParams(idParams(id))),
                result -> mRootView.showConfirmResult(result));
    }

    public void urgeRebate(int id) {
        // Urging goes through the Model's fetchRebateStatus and reports to showStatusResult.
        send(mModel.fetchRebateStatus(CustomerServiceHelper.fillRequestParams(idParams(id))),
                result -> mRootView.showStatusResult(result));
    }

    public void readRebateResult(int id) {
        send(mModel.fetchRebateRecord(CustomerServiceHelper.fillRequestParams(idParams(id))),
                result -> mRootView.showRecordResult(result));
    }

    /** Hands the result to the view whatever its code; the view shows the message. */
    private void send(Observable<BaseResult> request, Consumer<BaseResult> onResult) {
        // onResult is subscribed directly, with no code check, so a non-zero answer reaches the
        // same view method as a successful one.
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(onResult, networkError()));
    }

    /**
     * A new Consumer is built on each call. Its null check guards against the view being gone when
     * a late failure arrives.
     */
    private Consumer<Throwable> networkError() {
        return throwable -> {
            if (mRootView != null) {
                BaseResult failed = new BaseResult();
                // Code -1 marks a local network failure. For example, a request that still fails
                // after its two retries reaches showBaseResult with code -1 and the message
                // "网络异常".
                failed.setCode(-1);
                failed.setMessage("网络异常");
                mRootView.showBaseResult(failed);
            }
        };
    }

    /**
     * A fresh map is returned on each call, so resubmitRebate can add classifyGameId without
     * affecting any other request.
     */
    private static Map<String, Object> idParams(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return map;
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
