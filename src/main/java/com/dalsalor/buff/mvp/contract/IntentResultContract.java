/*
 * Declares a view and model contract whose two Model calls both emit BaseResult, and whose View2
 * can receive a BaseResult alone or together with an Android Intent.
 */
package com.dalsalor.buff.mvp.contract;

import android.content.Intent;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface IntentResultContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showResult(BaseResult baseResult);

        /**
         * Passes an Intent alongside the result.
         */
        void showResultWithIntent(BaseResult baseResult, Intent bindPlatformIntent);

    }

    interface Model extends IModel {
        Observable<BaseResult> getIntentResult(Map<String, Object> map);

        Observable<BaseResult> getIntentResultAlt(Map<String, Object> map);

    }
}
