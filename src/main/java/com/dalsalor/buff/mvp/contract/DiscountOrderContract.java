/*
 * Declares a view and model contract with five Model calls, each taking a parameter map and
 * returning an Observable whose type matches exactly one View2 show method: discount, order pay,
 * base int, create order and order info.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.DiscountResult;
import com.dalsalor.buff.mvp.model.entity.OrderInfoResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface DiscountOrderContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showDiscount(DiscountResult discountResult);

        void showOrderPay(OrderPayResult orderPayResult);

        void showBaseInt(BaseIntResult baseIntResult);

        void showCreateOrder(CreateOrderResult createOrderResult);

        void showOrderInfo(OrderInfoResult orderInfoResult);


        //加载失败
        void showError(String string);

    }

    interface Model extends IModel {

        Observable<DiscountResult> getDiscount(Map<String, Object> map);

        Observable<OrderPayResult> getOrderPay(Map<String, Object> map);

        Observable<BaseIntResult> getBaseInt(Map<String, Object> map);

        Observable<CreateOrderResult> createOrder(Map<String, Object> map);

        /**
         * Emits OrderInfoResult for showOrderInfo; CreateOrderResult and OrderInfoResult are
         * separate types, so order creation and order lookup results stay apart.
         */
        Observable<OrderInfoResult> getOrderInfo(Map<String, Object> map);

    }
}
