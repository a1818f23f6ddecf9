/*
 * Fetches one page of the user's claimed gifts through CommonService.getMyGiftList. It holds a
 * Gson and an Application that are set from outside after construction and cleared by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.MyGiftListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads a page of the user's claimed gifts.
 */
public class MyGiftModel extends BaseModel implements MyGiftListContract.Model {

    /**
     * Package-private so MyGiftModelFactory can write it directly. It stays null until that
     * factory sets it.
     */
    Gson gson;
    Application application;

    public MyGiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MyGiftListResult> loadMyGiftList(Map<String, Object> params) {
        // The caller's map, including whatever keys choose the page, is passed on unchanged.
        return c.a(CommonService.class).getMyGiftList(params);
    }

    @Override
    public void a() {
        // The base a() runs first, and then both fields are set to null.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
