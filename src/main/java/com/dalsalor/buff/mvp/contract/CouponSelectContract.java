/*
 * Two map-driven Model requests, one emitting a SelectCouponResult and one a BaseStringResult,
 * each as an RxJava Observable, pair with View2 callbacks for each result, a start hook and an
 * error string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseStringResult;
import com.dalsalor.buff.mvp.model.entity.SelectCouponResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface CouponSelectContract {
    interface Model extends IModel{
        Observable<SelectCouponResult> requestCouponSelect(Map<String,Object>map);

        Observable<BaseStringResult> requestCouponString(Map<String,Object>map);
    }

    interface View2 extends IView{
        void onCouponStarted();

        void showCouponSelect(SelectCouponResult result);

        void showCouponString(BaseStringResult result);

        void showCouponError(String message);
    }
}
