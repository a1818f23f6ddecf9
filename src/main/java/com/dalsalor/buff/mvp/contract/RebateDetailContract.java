/*
 * Declares a view and model contract with one Model call returning an Observable of
 * RebateListResult, delivered to View2 through showRebateDetail or showMoreRebateDetail.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RebateDetailContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showRebateDetail(RebateListResult rebateListResult);

        //加载失败
        void showError(String string);

        /**
         * Same type as showRebateDetail; a second entry point for that result.
         */
        void showMoreRebateDetail(RebateListResult rebateListResult);

    }

    interface Model extends IModel {

        Observable<RebateListResult> getRebateDetail(Map<String, Object> map);
    }
}
