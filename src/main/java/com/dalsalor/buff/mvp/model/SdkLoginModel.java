/*
 * Backs the game SDK authorization login by posting a request body to getGameSdkToken. The factory
 * sets gson and application after construction, and a() clears them.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GameSdkTokenContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GetGameSdkTokenResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 游戏SDK授权登录数据: a login token for the game that asked.
 */
public class SdkLoginModel extends BaseModel implements GameSdkTokenContract.Model {
    /**
     * These are package-private so that SdkLoginModelFactory can assign them after construction.
     */
    Gson gson;
    Application application;

    public SdkLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetGameSdkTokenResult> requestGameSdkToken(RequestBody body) {
        // The caller builds the body that identifies the requesting game, and it is sent
        // untouched.
        return c.a(CommonService.class).getGameSdkToken(body);
    }

    /**
     * Calls super.a() first, then sets both fields to null.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
