/*
 * Pairs a View taking a rebate account result with a rebateType int, or a BaseIntResult, with a
 * Model that fetches each from a parameter map; the View declares no error callback.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;

import java.util.Map;

public interface GetRebateAccountContract {
    interface View2 extends com.jess.arms.mvp.IView {


        void showRebateAccount(GetRebateAccountResult getRebateAccount,int rebateType);

        void showBaseInt(BaseIntResult baseInt);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<GetRebateAccountResult> fetchGetRebateAccount(Map<String, Object> params);
        io.reactivex.Observable<BaseIntResult> fetchBaseInt(Map<String, Object> params);
    }
}
