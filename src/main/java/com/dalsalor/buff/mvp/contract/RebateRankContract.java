/*
 * Declares a view and model contract whose one Model call emits RebateListResult, the result type
 * shared by the other rebate list contracts, for showRebateRank or showMoreRebateRank.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RebateRankContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showRebateRank(RebateListResult rebateListResult);

        //加载失败
        void showError(String string);

        /**
         * Same RebateListResult type as showRebateRank; a separate entry point.
         */
        void showMoreRebateRank(RebateListResult rebateListResult);
    }

    interface Model extends IModel {
        Observable<RebateListResult> getRebateRank(Map<String, Object> map);

    }
}
