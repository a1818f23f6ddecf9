/*
 * Covers binding a bank card. The model lists banks, checks a bank, and fetches bank agreements
 * and the latest bind from parameter maps, and it posts the bind itself as a RequestBody. Each
 * Model call returns an Observable of its own result type.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.buff.mvp.model.entity.BankListBean;
import com.dalsalor.buff.mvp.model.entity.BindBankBean;
import com.dalsalor.buff.mvp.model.entity.CheckBankResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 绑定银行合同接口类
 */
public interface BindBankContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        /**
         * Receives the unpacked DataListBean list, not the BankListBean wrapper that getBankList
         * emits.
         */
        void onBankList(List<BankListBean.DataListBean> bankList);

        /**
         * Likewise takes one DataListBean item rather than the whole BindBankBean returned by
         * bindBank.
         */
        void onBindBankItem(BindBankBean.DataListBean bean);

        void onCheckBank(CheckBankResult result);

        void onBankAgreements(BankAgreementsResult result);

        void onLatestBind(AppLatestBindResult result);


        void onError(String str);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        Observable<BankListBean> getBankList(Map<String, Object> map);

        Observable<BindBankBean> bindBank(RequestBody body);

        Observable<AppLatestBindResult> getLatestBind(Map<String, Object> map);

        Observable<CheckBankResult> checkBank(Map<String, Object> map);

        Observable<BankAgreementsResult> getBankAgreements(Map<String, Object> map);
    }
}
