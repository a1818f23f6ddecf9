package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.NewOpenSerActContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The open server page loads nothing itself; its server tab has its own model.
 */
public class NewOpenSerActModel extends BaseModel implements NewOpenSerActContract.Model {

    Gson gson;
    Application application;

    public NewOpenSerActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
