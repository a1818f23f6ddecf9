/*
 * Fetches the user's profile through CommonService.getUserInfo with the caller's params passed
 * unchanged. Its Gson and Application come from its factory after construction and are set to null
 * by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.NewGetBlanceActContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads the user's profile, which carries the balance.
 */
public class NewGetBlanceActModel extends BaseModel implements NewGetBlanceActContract.Model {

    /**
     * Package-private so NewGetBlanceActModelFactory can assign it once the model exists.
     */
    Gson gson;
    Application application;

    public NewGetBlanceActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> fetchUserInfo(Map<String, Object> params) {
        // Nothing is cached here, so each call asks the service again.
        return c.a(CommonService.class).getUserInfo(params);
    }

    @Override
    public void a() {
        // The base a() runs first, and then gson and application are dropped.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
