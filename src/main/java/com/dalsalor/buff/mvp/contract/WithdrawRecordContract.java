/*
 * One Model call posts a RequestBody for WithdrawRecordResult as an RxJava Observable, and View2
 * has a single display callback for it.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.WithdrawRecordResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface WithdrawRecordContract {
    interface Model extends IModel{
        Observable<WithdrawRecordResult>requestWithdrawRecords(RequestBody body);
    }

    interface View2 extends IView{
        void showWithdrawRecords(WithdrawRecordResult result);
    }
}
