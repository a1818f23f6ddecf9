/*
 * Forwards each CommentContract.Model call to a single CommonService method, passing the map or
 * body along and returning its Observable as is. Several of the contract's generic names do not
 * describe the request they make, so the service method beside each one is the one to trust. The
 * model holds no Gson or Application and does not override a(), so InfoTopicModelFactory needs
 * only the repository manager.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.CommentContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CommentListResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The info topic page's requests: the topic, its comments and their count, likes, collecting,
 * publishing a comment with its picture, share reports and a game's rebate account.
 */
public class InfoTopicModel extends BaseModel implements CommentContract.Model {

    public InfoTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** Reports a share of the topic. */
    @Override
    public Observable<BaseDataResult> fetchBaseData(Map<String, Object> params) {
        return c.a(CommonService.class).notifyShareState(params);
    }

    /** Publishes a comment. */
    @Override
    public Observable<BaseResult> submitBaseResult(RequestBody body) {
        return c.a(CommonService.class).publishTopicComment(body);
    }

    /** Collects the topic. */
    @Override
    public Observable<BaseResult> fetchBaseResult(Map<String, Object> params) {
        return c.a(CommonService.class).collectTopic(params);
    }

    @Override
    public Observable<UploadResult> uploadFile(RequestBody body) {
        // Like submitBaseResult, this takes a RequestBody built by the caller, while the reads and
        // toggles below take parameter maps.
        return c.a(CommonService.class).uploadCommentImage(body);
    }

    @Override
    public Observable<InfoTopicPraiseResult> fetchInfoTopicPraise(Map<String, Object> params) {
        // Likes go through praiseTopic. This model keeps no like state, so whatever a repeated
        // call does is decided by the service, not here.
        return c.a(CommonService.class).praiseTopic(params);
    }

    @Override
    public Observable<XjhuiSubjectResult> fetchXjhuiSubject(Map<String, Object> params) {
        // Loads the topic itself, whereas fetchCommentList loads its comments and fetchBaseInt
        // their count.
        return c.a(CommonService.class).getTopicSubject(params);
    }

    @Override
    public Observable<CommentListResult> fetchCommentList(Map<String, Object> params) {
        // Comment pages come from getTopicCommentList; the map is passed on exactly as given.
        return c.a(CommonService.class).getTopicCommentList(params);
    }

    @Override
    public Observable<GetRebateAccountResult> fetchGetRebateAccount(Map<String, Object> params) {
        // Reads the rebate account through getRebateAccount. It shares only the service with the
        // topic calls, not any state.
        return c.a(CommonService.class).getRebateAccount(params);
    }

    /** How many comments the topic has. */
    @Override
    public Observable<BaseIntResult> fetchBaseInt(Map<String, Object> params) {
        return c.a(CommonService.class).getTopicCommentCount(params);
    }
}
