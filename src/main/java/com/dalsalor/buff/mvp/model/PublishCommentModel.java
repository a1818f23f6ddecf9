/*
 * Forwards the three requests of comment publishing to CommonService and returns each Observable
 * unchanged. The comment list takes a parameter map, while the image upload and the comment post
 * take a RequestBody that the caller builds. gson and application are set by
 * PublishCommentModelFactory after construction and cleared by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.CommentPublishContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PublishCommentResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The user's published comments: the list, a picture upload and publishing a comment.
 */
public class PublishCommentModel extends BaseModel implements CommentPublishContract.Model {
    Gson gson;
    Application application;

    public PublishCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PublishCommentResult> getPublishComment(Map<String, Object> map) {
        return c.a(CommonService.class).getMyComments(map);
    }

    @Override
    public Observable<UploadResult> uploadImage(RequestBody body) {
        return c.a(CommonService.class).uploadCommentImage(body);
    }

    /**
     * Sends the comment through publishTopicComment. Anything from uploadImage's result has to be
     * placed in this body by the caller, because nothing here links the two calls.
     */
    @Override
    public Observable<BaseResult> postResult(RequestBody body) {
        return c.a(CommonService.class).publishTopicComment(body);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
