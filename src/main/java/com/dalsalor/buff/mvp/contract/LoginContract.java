package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 登录落地页合同接口类: before the one-key login starts, the landing page asks the server whether
 * one-key login is turned off.
 */
public interface LoginContract {

    interface View2 extends IView {

        /**
         * The switch arrived; data 1 turns one-key login off.
         */
        void showLoginSwitch(IntegerDataResult result);

        /**
         * The switch could not be read; the page goes on with the stored value.
         */
        void showLoginError(String message);
    }

    interface Model extends IModel {

        Observable<IntegerDataResult> getOneKeyLoginSwitch(Map<String, Object> params);
    }
}
