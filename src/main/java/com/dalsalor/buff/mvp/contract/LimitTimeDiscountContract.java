/*
 * Pairs a View that receives a whole LimitTimeDiscountResult, or an error string, with a Model
 * that fetches that result as an Observable from a parameter map.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;

import java.util.Map;

public interface LimitTimeDiscountContract {
    interface View extends com.jess.arms.mvp.IView {

        void showLimitTimeDiscount(LimitTimeDiscountResult limitTimeDiscount);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<LimitTimeDiscountResult> fetchLimitTimeDiscount(Map<String, Object> params);
    }
}
