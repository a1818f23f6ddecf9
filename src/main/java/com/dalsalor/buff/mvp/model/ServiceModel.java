/*
 * Fetches the user's customer-service entry with a single pass-through call.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.UserServiceContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads the user's customer-service entry.
 */
public class ServiceModel extends BaseModel implements UserServiceContract.Model {

    public ServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserServiceResult> requestUserService(Map<String, Object> map) {
        // The map is passed unchanged to getUserService, and the caller subscribes and handles
        // errors.
        return c.a(CommonService.class).getUserService(map);
    }
}
