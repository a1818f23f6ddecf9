package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.NewInfoGifActContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The gift page loads nothing itself; its gift tab has its own model.
 */
public class NewInfoGifActModel extends BaseModel implements NewInfoGifActContract.Model {

    Gson gson;
    Application application;

    public NewInfoGifActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
