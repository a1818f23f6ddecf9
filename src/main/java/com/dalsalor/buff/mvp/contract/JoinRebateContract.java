/*
 * Pairs a View with a Model for joining a rebate: the Model fetches rebate info, status, records
 * and an integer result, submits with a prebuilt okhttp RequestBody, and cancels or confirms from
 * parameter maps, each as an RxJava Observable.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;

import java.util.Map;

import okhttp3.RequestBody;

public interface JoinRebateContract {
    interface View extends com.jess.arms.mvp.IView {
        void showLoading();

        void showBaseInt(BaseIntResult baseInt);
        /**
         * Five View methods take BaseResult, matching the five BaseResult-returning Model calls in
         * number, so the calling code must route each response to a method by which request it
         * made.
         */
        void showBaseResult(BaseResult baseResult);
        void showJoinRebateInfo(JoinRebateInfoResult joinRebateInfo);
        void showCancelResult(BaseResult baseResult);
        void showConfirmResult(BaseResult baseResult);
        void showStatusResult(BaseResult baseResult);
        void showRecordResult(BaseResult baseResult);

    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<JoinRebateInfoResult> fetchJoinRebateInfo(Map<String, Object> params);
        io.reactivex.Observable<BaseResult>submitRebate(RequestBody globalvar);
        io.reactivex.Observable<BaseResult>cancelRebate(Map<String, Object> params);
        io.reactivex.Observable<BaseResult>confirmRebate(Map<String, Object> params);
        io.reactivex.Observable<BaseIntResult>fetchBaseInt(Map<String, Object> params);
        io.reactivex.Observable<BaseResult>fetchRebateStatus(Map<String, Object> params);
        io.reactivex.Observable<BaseResult>fetchRebateRecord(Map<String, Object> params);

    }
}
