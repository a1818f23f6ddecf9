/*
 * Sends one RequestBody through submitRequest and reports the resulting BaseResult through
 * onBaseResult, a message through onError and completion through onLoadComplete. It has no result
 * type tied to a particular request.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 发送一般请求合同接口类
 */
public interface SimpleRequestContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        void onBaseResult(BaseResult result);


        void onError(String str);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<BaseResult> submitRequest(RequestBody body);

    }
}
