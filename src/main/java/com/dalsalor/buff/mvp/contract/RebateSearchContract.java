/*
 * Declares a view and model contract whose single Model call emits RebateListResult for View2's
 * showRebateSearch or showMoreRebateSearch.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RebateSearchContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showRebateSearch(RebateListResult result);

        //加载失败
        void showError(String string);

        /**
         * Same RebateListResult type as showRebateSearch, as a second entry point.
         */
        void showMoreRebateSearch(RebateListResult rebateListResult);

    }

    interface Model extends IModel {
        Observable<RebateListResult> getRebateSearch(Map<String, Object> map);

    }
}
