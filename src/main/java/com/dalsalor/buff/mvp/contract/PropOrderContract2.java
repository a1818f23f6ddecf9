/*
 * Declares a view and model contract with six Model calls, each taking a parameter map and
 * returning an Observable; getBaseResult and getBaseResultAlt emit the same BaseResult type, and
 * View2 offers both showResult and showMoreResult for it.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface PropOrderContract2 {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showPropTradeList(PropTradeListResult propTradeListResult);

        void showResult(BaseResult baseResult);

        void showBaseInt(BaseIntResult baseIntResult);

        void showOrderPay(OrderPayResult orderPayResult);

        void showPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);

        //加载失败
        void showError(String string);

        /**
         * Shares BaseResult with showResult, so the type alone cannot pick between the two; the
         * method called decides.
         */
        void showMoreResult(BaseResult baseResult);

        void showMorePropTradeList(PropTradeListResult propTradeListResult);

    }

    interface Model extends IModel {
        Observable<PropTradeListResult> getPropTradeList(Map<String, Object> map);
        Observable<BaseResult> getBaseResult(Map<String, Object> map);
        /**
         * Emits the same type as getBaseResult; in this interface the two differ only by name.
         */
        Observable<BaseResult> getBaseResultAlt(Map<String, Object> map);
        Observable<OrderPayResult> getOrderPay(Map<String, Object> map);
        Observable<BaseIntResult> getBaseInt(Map<String, Object> map);
        Observable<PropJudgerOrderResult> getPropJudgerOrder(Map<String, Object> map);
    }
}
