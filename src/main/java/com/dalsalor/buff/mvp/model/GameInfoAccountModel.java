/*
 * Loads the role trading tab's list. fetchAccountTransactions forwards params to
 * CommonService.getAccountTransactionList and returns that Observable with no operators.
 * GameInfoModel.fetchAccountTransactions calls the same service method. The gson and application
 * fields carry no @Inject and are not set in this class; a() only nulls them.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.AccountTransactionContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads the game's account transactions for the role trading tab.
 */
public class GameInfoAccountModel extends BaseModel implements AccountTransactionContract.Model {

    Gson gson;
    Application application;

    public GameInfoAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountTransactionResult> fetchAccountTransactions(Map<String, Object> params) {
        return c.a(CommonService.class).getAccountTransactionList(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
