/*
 * One map-driven Model request yields UserServiceResult, while View2 receives single nested
 * Service items instead of the whole result, plus an error string and a request hook.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface UserServiceContract {
    interface Model extends IModel{
        Observable<UserServiceResult> requestUserService(Map<String,Object>map);
    }
    interface View2 extends IView{
        void showServiceItem(UserServiceResult.Service item);

        void showServiceError(String msg);

        void onServiceRequested();

    }
}
