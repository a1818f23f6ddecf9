/*
 * Game list of one classification, with no Gson or Application fields and so nothing to clear.
 * Both contract methods send the map to the same getClassifyGameList endpoint. The first load and
 * the later pages can therefore differ only by what the caller puts in the map.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract2;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 分类游戏列表: the first page and the following pages of one classification's games.
 */
public class ClassifyListFragmentModel extends BaseModel implements ClassifyXjhuiListFragmentContract2.Model {

    public ClassifyListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyXjhuiListFragmentResult> getClassifyList(Map<String, Object> map) {
        return c.a(CommonService.class).getClassifyGameList(map);
    }

    @Override
    public Observable<ClassifyXjhuiListFragmentResult> getClassifyMoreList(Map<String, Object> map) {
        // This body is identical to getClassifyList; if the endpoint changes, keep the two in
        // step.
        return c.a(CommonService.class).getClassifyGameList(map);
    }
}
