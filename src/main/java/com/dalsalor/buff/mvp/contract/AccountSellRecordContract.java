/*
 * Pairs view callbacks with model calls for a sell-record screen. The model fetches
 * AccountSellRecordResult from a parameter map and submits a record as an OkHttp RequestBody, and
 * the view receives each outcome through its own callback.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 账号回收记录页合同接口类
 */
public interface AccountSellRecordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        void onSellRecord(AccountSellRecordResult result);

        void onMoreSellRecord(AccountSellRecordResult result);


        void onError(String str);

        void onBaseResult(BaseResult result);
    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        /**
         * Takes its parameters as a String-keyed map of untyped Object values, while
         * submitSellRecord takes an already built RequestBody instead.
         */
        Observable<AccountSellRecordResult> getSellRecord(Map<String, Object> map);

        Observable<BaseResult> submitSellRecord(RequestBody body);
    }
}
