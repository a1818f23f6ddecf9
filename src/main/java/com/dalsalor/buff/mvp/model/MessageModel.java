/*
 * Fetches one page of the user's messages through CommonService.getMessageList, passing the
 * caller's map as given and returning the service's Observable. gson and application are filled by
 * MessageModelFactory after construction and cleared by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MessageContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Server call of the message screen: one page of the user's messages.
 */
public class MessageModel extends BaseModel implements MessageContract.Model {
    Gson gson;
    Application application;

    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MessageResult> loadMessage(Map<String, Object> params) {
        // Whatever paging keys the caller puts into the map reach the service unchanged.
        return c.a(CommonService.class).getMessageList(params);
    }

    @Override
    public void a() {
        // Superclass teardown first, then both references are released.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
