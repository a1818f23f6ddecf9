/*
 * Feeds a balance-record list that also shows user information. The model returns full
 * BalanceRecordResult and UserInfoResult objects, but the view receives only the inner list of
 * ResultBean records plus a noData flag, so the paging wrapper is unpacked before the view sees
 * it.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 余额消费记录页合同接口类
 */
public interface BalanceRecordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        void onLoadMoreComplete();

        void onBalanceRecords(List<BalanceRecordResult.DataPageBean.ResultBean> records, boolean noData);

        void onError(String str);

        void onUserInfo(UserInfoResult result);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<UserInfoResult> getUserInfo(Map<String, Object> map);

        Observable<BalanceRecordResult> getBalanceRecords(Map<String, Object> map);
    }
}
