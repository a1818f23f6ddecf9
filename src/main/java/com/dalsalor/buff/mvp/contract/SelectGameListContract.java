/*
 * Two map-driven Model requests both emit SelectGameListResult as RxJava Observables, and View2
 * shows, appends or reports an error for that result.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface SelectGameListContract {
    interface Model extends IModel{
        Observable<SelectGameListResult> requestSelectGameList(Map<String,Object>map);
        /**
         * Same return type as requestSelectGameList, so either result fits the same View2
         * callbacks.
         */
        Observable<SelectGameListResult> requestFilteredGameList(Map<String,Object>map);
    }
    interface View2 extends IView{
        void showSelectGameList(SelectGameListResult result);

        void showSelectGameError(String msg);

        void appendSelectGameList(SelectGameListResult result);
    }
}
