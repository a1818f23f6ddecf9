/*
 * Implements its contract's model with no request methods of its own: it only holds the Gson and
 * Application the factory assigns, and releases both in a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BlankContractA2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 设置支付密码的第一步只在本地收集密码，不发请求；提交在确认页。
 */
public class SetPayPswModel extends BaseModel implements BlankContractA2.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public SetPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Once super.a() has run, both fields are null, and nothing in this class sets them again.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
