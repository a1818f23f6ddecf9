/*
 * Declares a view and model contract with one map-parameter Model call returning RebateListResult,
 * delivered through showRebateRecord or showMoreRebateRecord.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RebateRecordContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showRebateRecord(RebateListResult rebateListResult);

        //加载失败
        void showError(String string);

        /**
         * Takes the same type as showRebateRecord, for a second delivery.
         */
        void showMoreRebateRecord(RebateListResult rebateListResult);
    }

    interface Model extends IModel {
        Observable<RebateListResult> getRebateRecord(Map<String, Object> map);

    }
}
