/*
 * Passes the map to CommonService.getCommonQuestion and returns its Observable unchanged; with no
 * fields beyond BaseModel's, it has nothing to clear.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.ComQueContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ComQueResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads the help page's common questions.
 */
public class ComQueModel extends BaseModel implements ComQueContract.Model {

    public ComQueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ComQueResult> getComQue(Map<String, Object> map) {
        return c.a(CommonService.class).getCommonQuestion(map);
    }
}
