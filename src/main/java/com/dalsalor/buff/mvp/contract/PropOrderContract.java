/*
 * Declares the order creation view and model sides. Every model method takes a parameter map and
 * returns an Observable, and each result type has its own view callback. For example, createOrder
 * emits CreateOrderResult for onCreateOrder, and payOrder emits OrderPayResult for onOrderPay.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.buff.mvp.model.entity.SeePropResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 创建订单
 */

public interface PropOrderContract {
    interface View2 extends IView {

        public void showLoading();

        public void onBaseInt(BaseIntResult baseIntResult);

        public void onBase(BaseResult baseResult);

        public void onCreateOrder(CreateOrderResult createOrderResult);

        public void onOrderPay(OrderPayResult orderPayResult);

        public void onPropLatelySerRole(PropLatelySerRoleResult propLatelySerRoleResult);

        /**
         * The parameter is named consultPropResult but is typed SeePropResult, the type
         * loadSeeProp emits.
         */
        public void onSeeProp(SeePropResult consultPropResult);

        public void showError(String errMsg);

        /**
         * Pairs with showLoading, and this view declares both.
         */
        public void hideLoading();

    }

    interface Model extends IModel {

        Observable<SeePropResult> loadSeeProp(Map<String, Object> params);

        /**
         * Creating and paying are separate calls, createOrder and payOrder, each with its own
         * parameter map.
         */
        Observable<CreateOrderResult> createOrder(Map<String, Object> params);

        Observable<OrderPayResult> payOrder(Map<String, Object> params);

        Observable<BaseIntResult> loadBaseInt(Map<String, Object> params);

        Observable<PropLatelySerRoleResult> loadPropLatelySerRole(Map<String, Object> params);

        Observable<BaseResult> loadBase(Map<String, Object> params);

    }
}
