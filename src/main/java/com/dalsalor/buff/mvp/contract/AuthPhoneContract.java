/*
 * Connects a phone-binding screen to one request. getAuthPhone emits a whole AuthPhoneBean, but
 * onAuthPhoneItem takes a single DataListBean, so one item must be taken out of the response
 * before the view sees it; onAuthSuccess receives only a phone string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AuthPhoneBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 授权绑定手机号码页合同接口类
 */
public interface AuthPhoneContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

        void onAuthPhoneItem(AuthPhoneBean.DataListBean bean);

        void onError(String str);

        void onAuthSuccess(String tel);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<AuthPhoneBean> getAuthPhone(Map<String, Object> map);

    }
}
