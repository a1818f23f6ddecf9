/*
 * Declares a view and model contract for one view that shows a RebateInfoResult, a loading state
 * and an error string; the Model offers two map-parameter calls, returning RebateInfoResult and
 * BaseDataResult Observables.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RebateInfoContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showRebateInfo(RebateInfoResult rebateInfoResult);

        //加载失败
        void showError(String string);

    }

    interface Model extends IModel {
        Observable<RebateInfoResult> getRebateInfo(Map<String, Object> map);

        Observable<BaseDataResult> getRebateInfoData(Map<String, Object> map);

    }
}
