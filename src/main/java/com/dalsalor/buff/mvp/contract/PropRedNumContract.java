/*
 * Declares view and model sides for the prop red-dot number. One loader turns a parameter map into
 * an Observable of PropRedNumResult, which the view takes in onPropRedNum.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.PropRedNumResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 我的游戏道具红点显示
 */

public interface PropRedNumContract {
    interface View2 extends IView {

        public void showLoading();

        public void onPropRedNum(PropRedNumResult propRedNumResult);

        public void showError(String errMsg);

    }

    interface Model extends IModel {

        Observable<PropRedNumResult> loadPropRedNum(Map<String, Object> params);

    }
}
