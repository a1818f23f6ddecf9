/*
 * Declares a view and model contract pair: each Model method takes a String-to-Object parameter
 * map and returns an RxJava Observable, and View2 has a matching show method for every emitted
 * type, so results pass from Model to View2 by type.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface AccountBuyRecordContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showAccountBuyRecord(AccountBuyRecordResult accountBuyRecordResult);

        void showBaseInt(BaseIntResult baseIntResult);

        void showResult(BaseResult baseResult);


        void showOrderPay(OrderPayResult orderPayResult);

        //加载失败
        void showError(String string);

        /**
         * Takes the same AccountBuyRecordResult type as showAccountBuyRecord, giving the view a
         * separate entry point for a second delivery of that result.
         */
        void showMoreAccountBuyRecord(AccountBuyRecordResult accountBuyRecordResult);

    }

    interface Model extends IModel {

        Observable<AccountBuyRecordResult> getAccountBuyRecord(Map<String, Object> map);

        Observable<BaseResult> getBaseResult(Map<String, Object> map);

        Observable<BaseIntResult> getBaseInt(Map<String, Object> map);

        Observable<OrderPayResult> getOrderPay(Map<String, Object> map);
    }
}
