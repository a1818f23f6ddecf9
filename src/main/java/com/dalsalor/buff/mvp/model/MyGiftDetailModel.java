/*
 * Fetches the details of one claimed gift through CommonService.getMyGiftDetail. It also holds a
 * Gson and an Application that its factory sets after the constructor runs. Its a() clears both
 * once the base a() has run.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.MyGiftDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads one of the user's claimed gifts.
 */
public class MyGiftDetailModel extends BaseModel implements MyGiftDetailContract.Model {

    /**
     * Package-private so that MyGiftDetailModelFactory, in the same package, can assign it. It is
     * null inside the constructor and null again after a().
     */
    Gson gson;
    Application application;

    public MyGiftDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MyGiftDetail> loadMyGiftDetail(Map<String, Object> params) {
        // The params map picks the gift and is passed on as given.
        return c.a(CommonService.class).getMyGiftDetail(params);
    }

    @Override
    public void a() {
        // The base a() runs before the two fields are cleared.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
