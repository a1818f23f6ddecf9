/*
 * Satisfies BlankContractE's model with no requests of its own; it keeps an injected Gson and
 * Application and nulls both in the a() override after calling super.a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BlankContractE;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class WithdrawResultModel extends BaseModel implements BlankContractE.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public WithdrawResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // The superclass step runs before the references are dropped; no other method here uses
        // them.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
