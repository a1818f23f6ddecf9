/*
 * Three map-driven Model requests each emit a BaseResult as an RxJava Observable, and View2 has
 * one display callback per request plus a start hook and an error string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface ActionResultContract {
    interface Model extends IModel{
        Observable<BaseResult> requestActionResult(Map<String,Object>map);

        Observable<BaseResult> requestActionRetry(Map<String,Object>map);

        Observable<BaseResult> requestActionCancel(Map<String,Object>map);
    }

    interface View2 extends IView{
        void onActionStarted();

        /**
         * All three requests share the BaseResult type, so the type alone does not show which
         * request a result came from.
         */
        void showActionResult(BaseResult result);

        void showActionRetry(BaseResult result);

        void showActionCancel(BaseResult result);

        void showActionError(String msg);
    }
}
