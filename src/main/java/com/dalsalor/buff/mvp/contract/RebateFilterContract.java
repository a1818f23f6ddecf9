/*
 * Declares a view and model contract with one map-parameter Model call emitting RebateListResult,
 * which View2 takes in showRebateFilter or showMoreRebateFilter.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RebateFilterContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showRebateFilter(RebateListResult rebateListResult);

        //加载失败
        void showError(String string);

        /**
         * Takes the same RebateListResult as showRebateFilter, as a second delivery path.
         */
        void showMoreRebateFilter(RebateListResult rebateListResult);
    }

    interface Model extends IModel {
        Observable<RebateListResult> getRebateFilter(Map<String, Object> map);

    }
}
