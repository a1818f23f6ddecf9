/*
 * Declares the coupon list's view and model sides, where the model has two parameter-map loaders:
 * one for the list and one for a coupon return result.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.CouponListResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponReturnResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 卡卷列表
 */

public interface CouponListContract {
    interface View extends IView {

        void showLoading();

        void onCouponList(CouponListResult couponListResult);

        /**
         * Unlike onCouponList, this callback also carries a type and a seriesid alongside the
         * result.
         */
        void onCouponReturn(GetCouponReturnResult getCouponReturnResult, int type, String seriesid);

        void showError(String errMsg);
    }

    interface Model extends IModel {

        Observable<CouponListResult> loadCouponList(Map<String, Object> params);

        Observable<GetCouponReturnResult> loadCouponReturn(Map<String, Object> params);

    }
}
