/*
 * Fetches a BaseDataResult from a parameter map and posts a RequestBody for an
 * AccountCancelResult, both as RxJava Observables; View2 receives completion, error text, a loaded
 * account ID, a state refresh and a rebate account ID for details.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AccountCancelResult;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface AccountCancelContract {
    interface Model extends IModel{
        Observable<BaseDataResult> requestBaseData(Map<String,Object>map);

        Observable<AccountCancelResult> requestAccountCancel(RequestBody body);
    }

    interface View2 extends IView{
        void showCancelDone();

        void showAccountError(String message);

        void onAccountIdLoaded(long accountId);

        void refreshAccountState();

        void showAccountDetails(long rebateAccountId);
    }
}
