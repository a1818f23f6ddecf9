/*
 * Declares View2 and Model without members, so they offer only what IView and IModel already
 * declare.
 */
package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

    }
}
