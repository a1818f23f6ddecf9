/*
 * Pairs a View that receives a whole NewGameOpenServiceResult, or an error string, with a Model
 * that fetches it as an Observable from a parameter map.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;

import java.util.Map;

public interface NewGameOpenServiceContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showNewGameOpenService(NewGameOpenServiceResult newGameOpenService);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<NewGameOpenServiceResult> fetchNewGameOpenService(Map<String, Object> params);
    }
}
