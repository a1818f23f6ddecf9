/*
 * Satisfies BlankContractC2's model without issuing any request; it only holds an injected Gson
 * and Application, which the a() override clears after calling super.a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BlankContractC2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class WelcomeModel extends BaseModel implements BlankContractC2.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // Superclass step first, then both references are dropped; nothing else in this class
        // reads them.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
