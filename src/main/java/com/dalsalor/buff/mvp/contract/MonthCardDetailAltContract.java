/*
 * Declares view and model sides whose members are identical to those of MonthCardDetailContract,
 * emitting and receiving MonthCardDetailResult.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 号商月卡详情
 */

public interface MonthCardDetailAltContract {
    interface View2 extends IView {

        void onMonthCardDetail(MonthCardDetailResult monthCardDetailResult);

        void showError(String errMsg);

        void onMonthCardDetailMore(MonthCardDetailResult monthCardDetailResultMore);

    }

    interface Model extends IModel {

        /**
         * Unlike most loaders here, this one takes userid and gameid as separate strings beside
         * the parameter map.
         */
        Observable<MonthCardDetailResult> loadMonthCardDetail(String userid, String gameid, Map<String, Object> params);

    }
}
