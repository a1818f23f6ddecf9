/*
 * Backs the replies page. It lists replies, uploads a picture and posts a reply, each by a single
 * CommonService call. The factory sets gson and application after construction, and a() clears
 * them.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ReplyCommentContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The replies to the user's comments: the list, a picture upload and replying.
 */
public class ReplyCommentModel extends BaseModel implements ReplyCommentContract.Model {
    /**
     * These are package-private so that ReplyCommentModelFactory, in the same package, can assign
     * them. They are still null while the constructor runs.
     */
    Gson gson;
    Application application;

    public ReplyCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ReplyCommentResult> getReplyComment(Map<String, Object> map) {
        return c.a(CommonService.class).getReplyComments(map);
    }

    @Override
    public Observable<UploadResult> uploadReplyImage(RequestBody body) {
        // The caller builds the RequestBody, presumably the picture upload, and it is passed as
        // is.
        return c.a(CommonService.class).uploadCommentImage(body);
    }

    @Override
    public Observable<BaseResult> postReplyResult(RequestBody body) {
        return c.a(CommonService.class).replyComment(body);
    }

    /**
     * Runs super.a() first, then nulls both fields. After this call, gson and application are null
     * until something assigns them again.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
