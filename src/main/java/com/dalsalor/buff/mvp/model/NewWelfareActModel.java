package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.NewWelfareActContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The welfare page loads nothing itself; its welfare tab has its own model.
 */
public class NewWelfareActModel extends BaseModel implements NewWelfareActContract.Model {

    Gson gson;
    Application application;

    public NewWelfareActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
