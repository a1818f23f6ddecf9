/*
 * Reads the classification tags for the home category page. getClassifyTagList keeps the service
 * method's name and forwards params unchanged to CommonService.getClassifyTagList. It returns that
 * Observable without operators, so errors and threading belong to the subscriber. a() sets gson
 * and application to null after super.a(); neither field is read in this class.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.HomeClassificationContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 首页分类页数据: the classification tags.
 */
public class HomeClassificationModel extends BaseModel implements HomeClassificationContract.Model {
    Gson gson;
    Application application;

    public HomeClassificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyTagListResult> getClassifyTagList(Map<String, Object> params) {
        return c.a(CommonService.class).getClassifyTagList(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
