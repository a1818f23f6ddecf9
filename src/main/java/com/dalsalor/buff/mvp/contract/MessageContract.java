/*
 * Declares message view and model sides. The model has one loader that emits MessageResult, which
 * the view takes in onMessage or onMessageMore, and the view also has showError for an error text.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 消息
 */

public interface MessageContract {
    interface View2 extends IView {

        void onMessage(MessageResult messageResult);

        void showError(String errMsg);

        void onMessageMore(MessageResult messageResultMore);

    }

    interface Model extends IModel {

        Observable<MessageResult> loadMessage(Map<String, Object> params);

    }
}
