package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.EmptyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model of DTActivity, a page that makes no requests; gson and application are set by
 * DTModelInjector after the constructor returns.
 */
public class DTModel extends BaseModel implements EmptyContract.Model {
    Gson gson;
    Application application;

    public DTModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
