/*
 * Declares a view and model contract: Model returns Observables of a trade list, a BaseResult and
 * a judger order, each matched by a View2 show method, plus a showMore variant for the trade list.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface PropJudgerContract2 {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showResult(BaseResult baseResult);


        void showPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);


        void showPropTradeList(PropTradeListResult propTradeListResult);

        //加载失败
        void showError(String string);

        /**
         * Same PropTradeListResult type as showPropTradeList, a second entry point so the view can
         * handle that delivery differently.
         */
        void showMorePropTradeList(PropTradeListResult propTradeListResult);


    }

    interface Model extends IModel {
        Observable<PropTradeListResult> getPropTradeList(Map<String, Object> map);
        Observable<BaseResult> getBaseResult(Map<String, Object> map);
        Observable<PropJudgerOrderResult> getPropJudgerOrder(Map<String, Object> map);

    }
}
