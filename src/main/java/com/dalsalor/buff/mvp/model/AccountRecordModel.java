package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountRecordContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * 账号记录: the tab page loads nothing itself; the buy and sell tabs have their own models.
 */
public class AccountRecordModel extends BaseModel implements AccountRecordContract.Model {
    Gson gson;
    Application application;

    public AccountRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
