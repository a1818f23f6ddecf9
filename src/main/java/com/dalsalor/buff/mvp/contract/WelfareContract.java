/*
 * Gathers the welfare and rebate requests. Account lists and the price, apply-info,
 * open-server-time and rebate-info checks come from parameter maps, while rebate commits, image
 * uploads and the FormC and FormD submissions go as RequestBody objects. Some responses are typed
 * result classes and others use the generic BaseDataModel wrapper, and the View2 callbacks follow
 * both styles.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.buff.mvp.model.entity.CheckPriceResult;
import com.dalsalor.buff.mvp.model.entity.CommitRebateResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.model.entity.WelfareAccountResult;
import com.dalsalor.buff.mvp.model.entity.WelfareRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface WelfareContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        /**
         * Gets the inner DataBean list, not the WelfareAccountResult wrapper that
         * getWelfareAccount emits.
         */
        void onWelfareAccounts(List<WelfareAccountResult.DataBean> accounts);

        void onSubmitResult(BaseDataModel result);

        /**
         * Takes a single WelfareRecordBean alongside a raw BaseDataModel, unlike onWelfareRecords,
         * which gets the typed list model.
         */
        void onWelfareRecordItem(WelfareRecordBean bean, BaseDataModel model);

        void onWelfareRecords(BaseDataModel<List<WelfareRecordBean>> dataModel);

        void onApplyInfo(CheckApplyInfoResult result);


        void onOpenServerTime(CheckOpenServerTimeResult result);


        void onCheckPrice(CheckPriceResult result);

        void onCommitRebate(CommitRebateResult result);

        void onUploadResult(UploadResult uploadResult);

        void onRebateInfo(RebateInfoResult rebateInfoResult);

        void onMessage(String str);

        void onError(String str);
    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<WelfareAccountResult> getWelfareAccount(Map<String, Object> map);

        Observable<CommitRebateResult> submitRebate(RequestBody body);

        Observable<CheckPriceResult> getCheckPrice(Map<String, Object> map);

        Observable<UploadResult> uploadRebateImage(RequestBody body);

        Observable<CheckApplyInfoResult> getApplyInfo(Map<String, Object> body);

        /**
         * FormC and FormD both produce BaseDataModel<Object>, and onSubmitResult takes a raw
         * BaseDataModel, so either response can be passed there.
         */
        Observable<BaseDataModel<Object>> submitWelfareFormC(RequestBody body);

        Observable<RebateInfoResult> getRebateInfo(Map<String, Object> body);

        Observable<BaseDataModel<Object>> submitWelfareFormD(RequestBody body);

        /**
         * No View2 callback here takes BaseResult, so this outcome reaches the view only in
         * another form, such as a string for onMessage.
         */
        Observable<BaseResult> getWelfareBaseResult(Map<String, Object> body);

        Observable<CheckOpenServerTimeResult> getOpenServerTime(Map<String, Object> body);

        Observable<BaseDataModel<List<WelfareRecordBean>>> getWelfareRecords(Map<String, Object> body);
    }
}
