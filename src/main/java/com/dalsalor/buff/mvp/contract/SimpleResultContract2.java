/*
 * One map-driven Model request emits BaseResult as an RxJava Observable, and View2 has a start
 * hook, a result callback and an error string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface SimpleResultContract2 {
    interface Model extends IModel{
        Observable<BaseResult> requestSimpleResult(Map<String,Object>map);
    }

    interface View2 extends IView{
        void onSimpleStarted();

        void showSimpleResult(BaseResult result);

        void showSimpleError(String msg);
    }
}
