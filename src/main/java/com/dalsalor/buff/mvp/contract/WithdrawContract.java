/*
 * A map-driven Model request yields GetBankCodeResult and a RequestBody post yields
 * WithdrawResult, both as RxJava Observables, and View2 shows each result plus a boolean enabled
 * flag.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.buff.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface WithdrawContract {
    interface Model extends IModel{
        Observable<GetBankCodeResult> requestBankCodes(Map<String,Object> map);

        Observable<WithdrawResult> requestWithdraw(RequestBody body);
    }

    interface View2 extends IView{

        void showBankCodes(GetBankCodeResult result);

        void showWithdrawResult(WithdrawResult result);

        void setWithdrawEnabled(boolean isEnable);
    }
}
