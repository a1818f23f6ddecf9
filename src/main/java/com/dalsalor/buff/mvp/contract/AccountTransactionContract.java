/*
 * Pairs a View that receives one page of account transactions, or an error string, with a Model
 * that fetches AccountTransactionResult as an RxJava Observable from a parameter map.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;

import java.util.Map;

public interface AccountTransactionContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showAccountTransactions(AccountTransactionResult.DataPageBean accountTransactions, int pageIndex);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<AccountTransactionResult> fetchAccountTransactions(Map<String, Object> params);
    }
}
