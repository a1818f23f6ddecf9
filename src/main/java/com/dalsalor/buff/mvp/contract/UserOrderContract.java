/*
 * Declares a view and model contract with four map-parameter Model calls emitting user info, order
 * pay, base int and base results, each with one View2 show method, plus loading, error and
 * hideContent callbacks.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface UserOrderContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        void showOrderPay(OrderPayResult orderPayResult);

        //加载失败
        void showError(String string);

        void showResult(BaseResult baseResult);

        void showBaseInt(BaseIntResult baseIntResult);

        void showUserInfo(UserInfoResult userInfoResult);

        /**
         * Separate from showError, so hiding the content is a distinct call the caller makes.
         */
        void hideContent();


    }

    interface Model extends IModel {
        Observable<UserInfoResult> getUserInfo(Map<String, Object> map);

        Observable<OrderPayResult> getOrderPay(Map<String, Object> map);

        Observable<BaseIntResult> getBaseInt(Map<String, Object> map);

        Observable<BaseResult> getBaseResult(Map<String, Object> map);
    }
}
