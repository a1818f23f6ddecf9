/*
 * Carries the same ClassifyTagListResult type as ClassifyTagListContract, but through differently
 * named methods, getTagList and onTagList. The two contracts cannot be swapped for each other
 * without renaming the calls.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 分类分页列表标签页面合同接口类
 */
public interface ClassifyTagListFragmentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

        void onTagList(ClassifyTagListResult result);

        void onError(String str);
    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<ClassifyTagListResult> getTagList(Map<String, Object> map);
    }
}
