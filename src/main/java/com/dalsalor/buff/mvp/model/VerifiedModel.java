/*
 * Implements the SimpleResultContract2 model by forwarding a parameter map to CommonService's
 * verifiedName through the inherited c, returning a BaseResult stream. The @Inject fields mGson
 * and mApplication are set after construction and nulled in a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SimpleResultContract2;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

public class VerifiedModel extends BaseModel implements SimpleResultContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    public VerifiedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // The superclass step runs first, then both injected references are cleared;
        // requestSimpleResult uses neither of them.
        super.a();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public io.reactivex.Observable<BaseResult> requestSimpleResult(Map<String, Object> params) {
        // Passes params through untouched and returns the service's Observable directly.
        return c.a(CommonService.class).verifiedName(params);
    }
}
