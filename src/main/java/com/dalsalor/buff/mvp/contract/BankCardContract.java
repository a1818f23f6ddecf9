/*
 * Pairs a View with a Model for bank card screens: the Model returns RxJava Observables for bank
 * agreements, user info, a bound bank list, a verification code and a code check, and the View
 * receives these results, a loading flag or an error string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;

import java.util.Map;

import okhttp3.RequestBody;

public interface BankCardContract {
    interface View extends com.jess.arms.mvp.IView {
        void setLoading(boolean flag);
        void showVerifyCode(GetVerifyCodeResult verifyCode);
        void showUserInfo(UserInfoResult userInfoResult);
        /**
         * Receives the nested Data2 part of BindBankListBean, not the whole result that
         * fetchBindBankList emits.
         */
        void showBindBank(BindBankListBean.Data2 bindBankList);
        void showBankAgreements(BankAgreementsResult bankAgreements);
        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {
        io.reactivex.Observable<BankAgreementsResult> fetchBankAgreements(Map<String, Object> params);
        /**
         * Takes a prebuilt okhttp RequestBody, as fetchVerifyCode does, while the other three
         * calls take a parameter map.
         */
        io.reactivex.Observable<UserwaterCodecheckResult> verifyUserwaterCode(RequestBody globalvar);
        io.reactivex.Observable<UserInfoResult> fetchUserInfo(Map<String, Object> params);
        io.reactivex.Observable<GetVerifyCodeResult> fetchVerifyCode(RequestBody globalvar);
        io.reactivex.Observable<BindBankListBean> fetchBindBankList(Map<String, Object> params);

    }
}
