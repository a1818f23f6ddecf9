/*
 * Declares the prop trade list's view and model sides. Each model method turns a parameter map
 * into an Observable of a trade list, a judger order, an order payment, a BaseIntResult or a
 * BaseResult. Its members match those of PropJudgerTradeContract, plus payOrder and loadBaseInt
 * and their view callbacks, onOrderPay and onBaseInt.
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

/**
 * 道具交易
 */

public interface PropTradeListContract {
    interface View2 extends IView {

        public void showLoading();

        public void onBaseInt(BaseIntResult baseIntResult);

        /**
         * BaseResult comes through onBase, onBaseOne and onBaseTwo, and is emitted by loadBaseOne,
         * loadBaseTwo and loadBaseThree.
         */
        public void onBase(BaseResult baseResult);

        public void onOrderPay(OrderPayResult orderPayResult);

        public void onPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);

        public void onPropTradeList(PropTradeListResult propTradeListResult);

        public void showError(String errMsg);

        public void onBaseOne(BaseResult baseResult);

        public void onPropTradeListMore(PropTradeListResult propTradeListResultMore);

        public void onBaseTwo(BaseResult baseResult);

    }

    interface Model extends IModel {

        Observable<PropTradeListResult> loadPropTradeList(Map<String, Object> params);

        Observable<BaseResult> loadBaseOne(Map<String, Object> params);

        Observable<BaseResult> loadBaseTwo(Map<String, Object> params);

        /**
         * Payment is requested with a parameter map and emits OrderPayResult, which onOrderPay
         * takes.
         */
        Observable<OrderPayResult> payOrder(Map<String, Object> params);

        Observable<BaseResult> loadBaseThree(Map<String, Object> params);

        Observable<BaseIntResult> loadBaseInt(Map<String, Object> params);

        Observable<PropJudgerOrderResult> loadPropJudgerOrder(Map<String, Object> params);

    }
}
