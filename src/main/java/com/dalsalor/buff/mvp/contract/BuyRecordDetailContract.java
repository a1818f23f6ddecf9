/*
 * Serves a purchase-record detail screen. It loads a BuyRecordDetailResult, confirms the record,
 * pays for it, fetches a DownLoadObject and queries a BaseIntResult, and each request takes a
 * String-keyed parameter map. Results come back as Observables and go to the view callback of the
 * same type, while onError carries any error as a message string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 交易记录页合同接口类
 */
public interface BuyRecordDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        void onError(String str);

        void onBaseInt(BaseIntResult baseIntResult);

        void onDownloadObject(DownLoadObject downLoadObject);

        void onOrderPay(OrderPayResult orderPayResult);

        void onBuyRecordDetail(BuyRecordDetailResult buyRecordDetailResult);

        void onBaseResult(BaseResult baseResult);
    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {
        Observable<BuyRecordDetailResult> getBuyRecordDetail(Map<String, Object> map);

        Observable<BaseResult> confirmBuyRecord(Map<String, Object> map);

        Observable<OrderPayResult> payBuyRecord(Map<String, Object> map);

        Observable<DownLoadObject> getDownloadObject(Map<String, Object> map);

        /**
         * The same result type is used in BuyCouponDetailContract and TransactionDetailsContract,
         * which also declare an onBaseInt callback.
         */
        Observable<BaseIntResult> getBaseInt(Map<String, Object> map);


    }
}
