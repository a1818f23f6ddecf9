/*
 * Backs a list of bound bank cards with removal. The BindBankListBean from getBindBankList is
 * reduced to its DataListBean list for onBindBankList, and the BaseResult from unbindBank reaches
 * the view only as a message string through onUnbindSuccess.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 绑定银行列表合同接口类
 */
public interface BindBankListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        void onBindBankList(List<BindBankListBean.DataListBean> dataList);

        void onUnbindSuccess(String msg);

        void onError(String str);
    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<BindBankListBean> getBindBankList(Map<String, Object> map);

        Observable<BaseResult> unbindBank(Map<String, Object> map);
    }
}
