/*
 * Pairs a View with a Model for rebate screens: the Model fetches base data, a rebate account, an
 * integer result, a base result and a subject from parameter maps, and the View receives most of
 * these plus loading, success and error callbacks.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult;

import java.util.Map;

public interface RebateContract {
    interface View extends com.jess.arms.mvp.IView {
        void showLoading();

        /**
         * The type int travels with the result; fetchRebateAccount's Observable carries only
         * GetRebateAccountResult.
         */
        void showRebateAccount(GetRebateAccountResult getRebateAccountResult,int type);
        void showBaseInt(BaseIntResult baseInt);
        void showBaseResult(BaseResult baseResult);
        void showXjhuiSubject(XjhuiSubjectResult xjhuiSubject);

        void showError(String error);

        void showSuccess(String message);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<BaseDataResult> fetchBaseData(Map<String, Object> params);
        io.reactivex.Observable<GetRebateAccountResult>fetchRebateAccount(Map<String, Object> params);
        io.reactivex.Observable<BaseIntResult>fetchBaseInt(Map<String, Object> params);
        io.reactivex.Observable<BaseResult>fetchBaseResult(Map<String, Object> params);
        io.reactivex.Observable<XjhuiSubjectResult>fetchXjhuiSubject(Map<String, Object> params);
    }
}
