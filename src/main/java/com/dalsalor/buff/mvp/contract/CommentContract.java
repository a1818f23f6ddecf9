/*
 * Pairs a View with a Model for comment screens. The Model has nine RxJava Observable calls: seven
 * take a parameter map, while submitBaseResult and uploadFile send a prebuilt okhttp RequestBody.
 * The View declares typed show methods next to loading, hide-loading, message, success and error
 * callbacks.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CommentListResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult;

import java.util.Map;

import okhttp3.RequestBody;

public interface CommentContract {
    interface View extends com.jess.arms.mvp.IView {
        void showLoading();

        void showBaseInt(BaseIntResult baseInt);
        /**
         * The rebateType int arrives beside the result, since fetchGetRebateAccount emits only
         * GetRebateAccountResult.
         */
        void showRebateAccount(GetRebateAccountResult getRebateAccount,int rebateType);
        void showInfoTopicPraise(InfoTopicPraiseResult infoTopicPraise);
        void showXjhuiSubject(XjhuiSubjectResult xjhuiSubject);
        /**
         * showBaseResult and showSuccess both take BaseResult, so the type alone does not decide
         * which one a response reaches.
         */
        void showBaseResult(BaseResult baseResult);
        void showUploadResult(UploadResult uploadResult);
        /**
         * The commentId comes from the caller; fetchCommentList emits only CommentListResult.
         */
        void showCommentList(CommentListResult commentList,int commentId);
        void showMessage(String message);
        void showSuccess(BaseResult baseResult);

        void showError(String error);
        void hideLoading();
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<BaseDataResult> fetchBaseData(Map<String, Object> params);
        io.reactivex.Observable<BaseResult> submitBaseResult(RequestBody globalvar);
        io.reactivex.Observable<BaseResult>fetchBaseResult(Map<String, Object> params);
        io.reactivex.Observable<UploadResult>uploadFile(RequestBody globalvar);
        io.reactivex.Observable<InfoTopicPraiseResult> fetchInfoTopicPraise(Map<String, Object> params);//点赞
        io.reactivex.Observable<XjhuiSubjectResult>fetchXjhuiSubject(Map<String, Object> params);
        io.reactivex.Observable<CommentListResult>fetchCommentList(Map<String, Object> params);
        io.reactivex.Observable<GetRebateAccountResult> fetchGetRebateAccount(Map<String, Object> params);
        io.reactivex.Observable<BaseIntResult>fetchBaseInt(Map<String, Object> params);
    }
}
