/*
 * One map-driven Model request yields UserRebateResult, and View2 has a start hook, an error
 * string and show and append callbacks that both take that result.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.UserRebateResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface UserRebateContract {
    interface Model extends IModel{
        Observable<UserRebateResult> requestUserRebate(Map<String,Object>map);
    }
    interface View2 extends IView{
        void onRebateStarted();

        void showUserRebate(UserRebateResult result);

        void showRebateError(String msg);

        void appendUserRebate(UserRebateResult result);
    }
}
