/*
 * Declares the two sides of an activity-list screen: the model turns a parameter map into an
 * Observable of ActiveListResult, and the view gets either that result through onActiveList or an
 * error message string through onError.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ActiveListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 手游福利-活动列表页合同接口类
 */
public interface ActiveListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

        void onActiveList(ActiveListResult result);

        void onError(String str);


    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<ActiveListResult> getActiveList(Map<String, Object> map);

    }
}
