/*
 * Supports a transaction detail screen that loads details, creates and pays an order, and fetches
 * role-trade explanations. It also issues generic requests that return BaseDataResult,
 * BaseIntResult or BaseResult, all built from parameter maps.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 交易详情页合同接口类
 */
public interface TransactionDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        /**
         * Kept apart from onLoadComplete, so the end of an action request can be handled
         * separately from the end of a detail load.
         */
        void onActionComplete();

        void onTransactionDetails(TransactionDetailsResult result);

        void onRoleTradeExplain(RoleTradeExplainResult result);

        void onOrderPay(OrderPayResult result);

        void onCreateOrder(CreateOrderResult result);

        void onBaseResult(BaseResult result);

        void onBaseInt(BaseIntResult result);


        /**
         * onMessage and onError both take a bare string, so plain notices can be shown differently
         * from errors.
         */
        void onMessage(String str);

        void onError(String str);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<TransactionDetailsResult> getTransactionDetails(Map<String, Object> map);

        Observable<CreateOrderResult> createOrder(Map<String, Object> map);

        Observable<OrderPayResult> payOrder(Map<String, Object> map);

        /**
         * No View2 callback accepts BaseDataResult, so data from getBaseData can reach the view
         * only after conversion, for example into a string for onMessage.
         */
        Observable<BaseDataResult> getBaseData(Map<String, Object> map);

        Observable<BaseIntResult> getBaseInt(Map<String, Object> map);

        Observable<BaseResult> requestBaseResult(Map<String, Object> map);

        Observable<RoleTradeExplainResult> getRoleTradeExplain(Map<String, Object> map);
    }
}
