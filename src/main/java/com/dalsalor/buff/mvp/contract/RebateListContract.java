/*
 * Declares a view and model contract with a single Model call emitting RebateListResult, received
 * by showRebateList or showMoreRebateList.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RebateListContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showRebateList(RebateListResult result);

        //加载失败
        void showError(String string);

        /**
         * Same type as showRebateList, giving the view a second place to receive it.
         */
        void showMoreRebateList(RebateListResult rebateListResult);
    }

    interface Model extends IModel {
        Observable<RebateListResult> getRebateList(Map<String, Object> map);
    }
}
