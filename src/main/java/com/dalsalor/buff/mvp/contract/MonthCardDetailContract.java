/*
 * Declares the month card detail view and model sides, where one loader emits
 * MonthCardDetailResult and the view takes it in onMonthCardDetail or onMonthCardDetailMore.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 玩家号月卡详情
 */

public interface MonthCardDetailContract {
    interface View2 extends IView {

        void onMonthCardDetail(MonthCardDetailResult monthCardDetailResult);

        void showError(String errMsg);

        void onMonthCardDetailMore(MonthCardDetailResult monthCardDetailResultMore);

    }

    interface Model extends IModel {

        /**
         * userid and gameid travel as their own arguments, apart from the remaining parameters in
         * the map.
         */
        Observable<MonthCardDetailResult> loadMonthCardDetail(String userid, String gameid, Map<String, Object> params);

    }
}
