/*
 * Declares a view and model contract: Model emits a recharge record, a BaseResult and a
 * BaseIntResult from map-parameter calls, and View2 has a show method for each.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.RechargeRecordResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RechargeRecordContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showRechargeRecord(RechargeRecordResult rechargeRecordResult);

        /**
         * Carries an index with the BaseIntResult; this view has no plain showBaseInt, so the
         * index always travels with that result.
         */
        void showBaseIntWithIndex(BaseIntResult baseIntResult, int index);

        void showResult(BaseResult baseResult);


        //加载失败
        void showError(String string);

        void showMoreRechargeRecord(RechargeRecordResult rechargeRecordResult);

    }

    interface Model extends IModel {

        Observable<RechargeRecordResult> getRechargeRecord(Map<String, Object> map);

        Observable<BaseResult> getBaseResult(Map<String, Object> map);

        Observable<BaseIntResult> getBaseInt(Map<String, Object> map);

    }
}
