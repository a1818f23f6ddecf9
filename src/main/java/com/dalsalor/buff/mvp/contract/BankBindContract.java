/*
 * Lists bound banks and fetches a KTXR from parameter maps, and submits a withdrawal as a
 * RequestBody, each returning an RxJava Observable; View2 receives each result type, error text
 * and an enabled flag.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.KTXR;
import com.dalsalor.buff.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface BankBindContract {
    interface Model extends IModel{
        Observable<BindBankListBean> requestBindBankList(Map<String,Object>map);

        Observable<WithdrawResult> requestBankWithdraw(RequestBody body);

        Observable<KTXR> requestBankKtxr(Map<String,Object>map);
    }

    interface View2 extends IView{
        void showBankList(BindBankListBean result);

        void showBankWithdraw(WithdrawResult withdrawResult);

        void showBankError(String msg);

        /**
         * Takes a plain boolean rather than a result entity, so it carries no response data.
         */
        void setBankEnabled(boolean isEnable);

        void showKtxr(KTXR result);
    }
}
