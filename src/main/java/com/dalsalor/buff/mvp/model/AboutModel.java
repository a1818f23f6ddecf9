/*
 * Model for the About screen's version check. It passes the caller's request body unchanged to
 * CommonService.checkVersion and returns that call's Observable.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.VersionContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.VersionResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Server call of the About screen: the latest app version.
 */
public class AboutModel extends BaseModel implements VersionContract.Model {

    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VersionResult> checkVersion(RequestBody body) {
        // The request body is built by the caller; nothing here adds or checks fields before it is
        // sent.
        return c.a(CommonService.class).checkVersion(body);
    }
}
