/*
 * Request layer of one arbitration's detail page, with a map-based read and a body-based action.
 * It returns CommonService's Observables unchanged and keeps no state of its own beyond the two
 * package-private fields that a() clears.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ArbitrationDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 仲裁详情: one arbitration and withdrawing it.
 * Each call goes to the CommonService method of the same job.
 */
public class ArbitrationDetailActivityModel extends BaseModel implements ArbitrationDetailContract.Model {
    Gson gson;
    Application application;

    public ArbitrationDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ArbitrationDetailResult> getArbitrationDetail(Map<String, Object> params) {
        return c.a(CommonService.class).getArbitrationDetail(params);
    }

    @Override
    public Observable<BaseResult> submitArbitrationAction(RequestBody body) {
        // Whatever the body holds, submitArbitrationAction only reaches cancelArbitration.
        return c.a(CommonService.class).cancelArbitration(body);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
