/*
 * Drives a coupon purchase detail screen through detail loading, order creation, payment,
 * follow-up actions and order-info queries, all sent as parameter maps. Each Model method returns
 * an Observable whose result type matches a View2 callback, such as createCouponOrder to
 * onCreateOrder and payCouponOrder to onOrderPay.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.buff.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 购买代金券订单详情页面合同接口类
 */
public interface BuyCouponDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        void onBuyCouponDetail(BuyCouponDetailResult result);

        void onCreateOrder(CreateOrderResult result);

        void onOrderPay(OrderPayResult result);

        void onError(String str);

        void onCouponOrderInfo(CouponOrderInfoResult result);

        void onBaseResult(BaseResult result);

        void onBaseInt(BaseIntResult result);

        /**
         * Unlike the other callbacks, takes a bare int status rather than a result wrapper, so no
         * message or other response fields travel with it.
         */
        void onCouponStatus(int status);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<BuyCouponDetailResult> getBuyCouponDetail(Map<String, Object> map);

        Observable<CreateOrderResult> createCouponOrder(Map<String, Object> map);

        Observable<BaseIntResult> getCouponBaseInt(Map<String, Object> map);

        Observable<OrderPayResult> payCouponOrder(Map<String, Object> map);

        Observable<BaseResult> submitCouponAction(Map<String, Object> map);

        Observable<CouponOrderInfoResult> getCouponOrderInfo(Map<String, Object> map);

    }
}
