package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.DownloadTaskContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 下载管理 (MyGameDownloadFragment): the tasks themselves are local (DownloadCenter); the server
 * is told when the user deletes one.
 */
public class MyGameDownloadModel extends BaseModel implements DownloadTaskContract.Model {

    public MyGameDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> submitRequest(RequestBody body) {
        return c.a(CommonService.class).deleteGameDownRecord(body);
    }
}
