/*
 * Supplies the single-topic screen's server calls. Each method hands its map or RequestBody
 * unchanged to one CommonService method, reached through c.a(CommonService.class), and returns
 * that Observable as is, with no threading, retry or error handling added. Following the Retrofit
 * annotations on CommonService, map arguments go out as the query string of a GET and RequestBody
 * arguments as the body of a POST. The model keeps no state of its own.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.CommentTopicContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CommentListResult;
import com.dalsalor.buff.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The single topic page's requests: the topic, its comments, likes, publishing a comment with its
 * picture, and share reports.
 */
public class SingleInfoTopicModel extends BaseModel implements CommentTopicContract.Model {

    public SingleInfoTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** Reports a share of the topic. */
    @Override
    public Observable<BaseDataResult> requestTopicBaseData(Map<String, Object> map) {
        // A GET to notifyShareState, with the map as its query string.
        return c.a(CommonService.class).notifyShareState(map);
    }

    @Override
    public Observable<BaseResult> requestTopicPost(RequestBody body) {
        return c.a(CommonService.class).publishTopicComment(body);
    }

    @Override
    public Observable<InfoTopicPraiseResult> requestTopicPraise(Map<String, Object> map) {
        // A GET to praiseTopic, with the map as its query string.
        return c.a(CommonService.class).praiseTopic(map);
    }

    @Override
    public Observable<UploadResult> requestTopicUpload(RequestBody body) {
        // A POST to uploadCommentImage, a separate request from the publishTopicComment POST in
        // requestTopicPost; this model puts no order between the two.
        return c.a(CommonService.class).uploadCommentImage(body);
    }

    @Override
    public Observable<CommentListResult> requestCommentList(Map<String, Object> map) {
        // A GET to getTopicCommentList; any paging keys are the caller's to put in the map.
        return c.a(CommonService.class).getTopicCommentList(map);
    }

    @Override
    public Observable<XjhuiSubjectResult> requestSubjectList(Map<String, Object> map) {
        return c.a(CommonService.class).getTopicSubject(map);
    }
}
