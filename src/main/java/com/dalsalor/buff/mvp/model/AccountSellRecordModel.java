/*
 * Request layer of the account-sale record list. It has one read call taking a parameter map and
 * one write call taking a RequestBody. Both return CommonService's Observable unchanged, so any
 * paging state or retry lives with the caller.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountSellRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 账号出售记录: the pages of sales and putting a sale on or off.
 * Each call goes to the CommonService method of the same job.
 */
public class AccountSellRecordModel extends BaseModel implements AccountSellRecordContract.Model {
    Gson gson;
    Application application;

    public AccountSellRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountSellRecordResult> getSellRecord(Map<String, Object> params) {
        return c.a(CommonService.class).getAccountSellRecord(params);
    }

    @Override
    public Observable<BaseResult> submitSellRecord(RequestBody body) {
        // The body goes to updateAccountSellStatus as given; this method adds nothing, so whether
        // the sale goes on or off is set inside the body by the caller.
        return c.a(CommonService.class).updateAccountSellStatus(body);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
