/*
 * Fetches the classification tags by passing the map to CommonService.getClassifyTagList.
 * ClassifyWholeModel calls the same endpoint through another contract. It has no extra fields, so
 * it has no a() override.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.ClassifyTagListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The tags of the classification screen.
 */
public class ClassifyListModel extends BaseModel implements ClassifyTagListContract.Model {

    public ClassifyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyTagListResult> getClassifyTagList(Map<String, Object> map) {
        return c.a(CommonService.class).getClassifyTagList(map);
    }
}
