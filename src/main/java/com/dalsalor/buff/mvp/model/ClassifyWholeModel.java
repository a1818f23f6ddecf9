/*
 * Passes the map to CommonService.getClassifyTagList and returns its Observable. ClassifyListModel
 * calls the same endpoint, so both screens get a ClassifyTagListResult from one source.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.ClassifyTagListFragmentContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * All classification tags.
 */
public class ClassifyWholeModel extends BaseModel implements ClassifyTagListFragmentContract.Model {

    public ClassifyWholeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyTagListResult> getTagList(Map<String, Object> map) {
        return c.a(CommonService.class).getClassifyTagList(map);
    }
}
