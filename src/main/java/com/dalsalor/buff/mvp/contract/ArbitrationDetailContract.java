/*
 * Supports an arbitration detail screen that loads an ArbitrationDetailResult from a parameter map
 * and sends follow-up actions as a RequestBody. Detail data arrives through onArbitrationDetail,
 * while an action's plain BaseResult goes to onBaseResult, so the two responses have separate
 * callbacks.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 仲裁详情页合同接口类
 */
public interface ArbitrationDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        void onError(String str);

        void onArbitrationDetail(ArbitrationDetailResult result);

        void onBaseResult(BaseResult result);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {
        Observable<ArbitrationDetailResult> getArbitrationDetail(Map<String, Object> map);

        Observable<BaseResult> submitArbitrationAction(RequestBody body);

    }
}
