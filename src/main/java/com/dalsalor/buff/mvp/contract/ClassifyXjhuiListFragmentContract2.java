/*
 * Pages a classify list. getClassifyList and getClassifyMoreList both return
 * ClassifyXjhuiListFragmentResult, and onClassifyPage receives only its DataPageBean plus a
 * refresh flag and a total page count.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ClassifyXjhuiListFragmentContract2 {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        /**
         * Both model methods share one result type and this one callback, so isRefresh is the only
         * argument here that tells their pages apart.
         */
        void onClassifyPage(ClassifyXjhuiListFragmentResult.DataPageBean dataPageBean, boolean isRefresh, int totalPage);

        void onError(String str);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {
        Observable<ClassifyXjhuiListFragmentResult> getClassifyList(Map<String, Object> map);

        Observable<ClassifyXjhuiListFragmentResult> getClassifyMoreList(Map<String, Object> map);
    }
}
