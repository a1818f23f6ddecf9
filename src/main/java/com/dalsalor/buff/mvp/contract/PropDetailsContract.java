/*
 * Declares the game prop detail view and model sides, with each model method turning a parameter
 * map into an Observable of a result entity.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 游戏道具详情
 */

public interface PropDetailsContract {
    interface View2 extends IView {

        public void showLoading();

        public void onBaseInt(BaseIntResult baseIntResult);

        /**
         * Three view callbacks take BaseResult: onBase, onBaseOne and onBaseTwo. Three model
         * loaders emit it: loadBaseOne, loadBaseTwo and loadBaseThree. So the type alone does not
         * say which callback a result belongs to.
         */
        public void onBase(BaseResult baseResult);

        public void onOrderPay(OrderPayResult orderPayResult);

        public void onPropDetails(PropDetailsResult propDetailsResult);

        public void onPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);

        public void showError(String errMsg);

        public void onBaseOne(BaseResult baseResult);

        public void onBaseTwo(BaseResult baseResult);

    }

    interface Model extends IModel {

        Observable<PropDetailsResult> loadPropDetails(Map<String, Object> params);

        Observable<BaseResult> loadBaseOne(Map<String, Object> params);

        Observable<BaseResult> loadBaseTwo(Map<String, Object> params);

        /**
         * Payment goes through a parameter map here, not a RequestBody, and its OrderPayResult has
         * its own callback, onOrderPay.
         */
        Observable<OrderPayResult> payOrder(Map<String, Object> params);

        Observable<BaseResult> loadBaseThree(Map<String, Object> params);

        Observable<BaseIntResult> loadBaseInt(Map<String, Object> params);

        Observable<PropJudgerOrderResult> loadPropJudgerOrder(Map<String, Object> params);

    }
}
