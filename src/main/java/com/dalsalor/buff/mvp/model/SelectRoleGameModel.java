package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.SelectRoleGameContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 选择角色游戏: the games with roles on sale and their tags.
 * Each call goes to the CommonService method of the same job.
 */
public class SelectRoleGameModel extends BaseModel implements SelectRoleGameContract.Model {
    public SelectRoleGameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SelectRoleGameListResult> requestSelectRoleGame(Map<String, Object> params) {
        return c.a(CommonService.class).getSelectRoleGameList(params);
    }

    @Override
    public Observable<ClassifyTagListResult> requestClassifyTags(Map<String, Object> params) {
        return c.a(CommonService.class).getRoleGameTags(params);
    }
}
