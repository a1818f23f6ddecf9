/*
 * Topic page. It loads the topic by its string id, then, once onTopicFinished fires, loads its
 * first comment page; later pages load when the state text is tapped. A picked gallery image is
 * uploaded, and the returned ids collect in imageIds until a successful comment sends them and
 * they are cleared. Liking goes through the presenter, reporting opens ReportDialog with the id
 * parsed as an int, and the collect button is hidden. onTopicStarted clears the login and returns
 * to MainActivity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.PictureGallery;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.SingleInfoTopicComponent;
import com.dalsalor.buff.di2.SingleInfoTopicModule;
import com.dalsalor.buff.mvp.contract.CommentTopicContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CommentListResult;
import com.dalsalor.buff.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.buff.mvp.presenter.SingleInfoTopicPresenter;
import com.dalsalor.buff.mvp.ui.dialog.ReportDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单篇专题: one topic with its comments page by page; it can be liked, reported and commented on,
 * with a picture picked from the gallery.
 * Extra: "id" (String, the topic).
 */
public class SingleInfoTopicActivity extends BaseActivity<SingleInfoTopicPresenter> implements CommentTopicContract.View2 {

    /**
     * Holds the topic title followed by its HTML-formatted content.
     */
    private TextView tvInfo;
    /**
     * Serves as both the load-more button and the count of pages loaded.
     */
    private TextView tvCommentState;
    private EditText etComment;
    private String topicId;
    /**
     * Last comment page shown. It changes only in showCommentPage, and each tap asks for this
     * value plus one.
     */
    private int commentPage = 1;
    /** The uploaded picture's ids, sent with the next comment. */
    private final List<Integer> imageIds = new ArrayList<>();
    private BaseQuickAdapter<CommentListResult.DataPageBean.ResultBean, BaseViewHolder> commentAdapter;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_info_topic;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        SingleInfoTopicComponent.builder()
                .appComponent(appComponent)
                .module(new SingleInfoTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        topicId = getIntent().getStringExtra("id");
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("专题");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        tvInfo = findViewById(R.id.tv_topic_info);
        tvCommentState = findViewById(R.id.tv_topic_comment_state);
        etComment = findViewById(R.id.et_topic_comment);
        RecyclerView rvComments = findViewById(R.id.rv_topic_comments);
        rvComments.setLayoutManager(new LinearLayoutManager(this));
        // Each row puts the nickname and comment text into the shared simple-row layout.
        commentAdapter = new BaseQuickAdapter<CommentListResult.DataPageBean.ResultBean, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, CommentListResult.DataPageBean.ResultBean item) {
                helper.setText(R.id.tv_row_title, item.getNickname()).setText(R.id.tv_row_content, item.getContent());
            }
        };
        rvComments.setAdapter(commentAdapter);
        findViewById(R.id.tv_topic_collect).setVisibility(android.view.View.GONE);
        findViewById(R.id.tv_topic_praise).setOnClickListener(v -> mPresenter.praise(topicId));
        findViewById(R.id.tv_topic_report).setOnClickListener(v -> {
            int id;
            try {
                // "12" gives 12; a null or non-numeric id makes parseInt throw
                // NumberFormatException, so 0 is sent instead.
                id = Integer.parseInt(topicId);
            } catch (NumberFormatException e) {
                id = 0;
            }
            new ReportDialog(this, 0, id).show();
        });
        // commentPage moves only when a page arrives, so taps made before it returns all ask for
        // the same page.
        tvCommentState.setOnClickListener(v -> mPresenter.loadComments(topicId, commentPage + 1));
        findViewById(R.id.tv_topic_send).setOnClickListener(v -> {
            String content = etComment.getText().toString().trim();
            // Empty or whitespace-only text is rejected with a toast. Otherwise the comment goes
            // out with every picture id collected since the last successful post.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort(this, "请输入评论内容");
            } else {
                mPresenter.publishComment(topicId, content, imageIds);
            }
        });
        findViewById(R.id.iv_topic_picture).setOnClickListener(v -> PictureGallery.one(this).forResult(PictureGallery.REQUEST));
        mPresenter.loadTopic(topicId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When picked gives null, nothing is uploaded.
        String picked = PictureGallery.picked(requestCode, resultCode, data);
        if (picked != null) {
            mPresenter.uploadImage(PictureGallery.body(picked));
        }
    }

    @Override
    public void onTopicStarted() {
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showCommentPage(CommentListResult result, int page) {
        commentPage = page;
        // A missing page or result list becomes an empty list, so the adapter never receives null.
        List<CommentListResult.DataPageBean.ResultBean> rows = result.getDataPage() == null || result.getDataPage().getResult() == null
                ? new ArrayList<>() : result.getDataPage().getResult();
        // Page 1 replaces the rows and later pages append. For example, after page 3 the label
        // reads "已加载3页评论，点击加载更多".
        if (page == 1) {
            commentAdapter.setNewData(rows);
        } else {
            commentAdapter.addData(rows);
        }
        tvCommentState.setText("已加载" + page + "页评论，点击加载更多");
    }

    @Override
    public void showTopicPost(BaseResult result) {
        etComment.setText("");
        // The ids are cleared only after a successful post, so pictures uploaded before a failed
        // attempt still go out with the next one.
        imageIds.clear();
        ToastUtil.showShort(this, "评论成功");
    }

    @Override
    public void showTopicPraise(InfoTopicPraiseResult result) {
        ToastUtil.showShort(this, "点赞成功");
    }

    @Override
    public void showUploadResult(UploadResult result) {
        if (result.getDataList() != null) {
            // Each upload adds its ids, so several pictures picked before one comment are all sent
            // together.
            imageIds.addAll(result.getDataList());
        }
        ToastUtil.showShort(this, "图片已上传");
    }

    @Override
    public void showSubjectList(XjhuiSubjectResult result) {
        XjhuiSubjectResult.DataBean topic = result.getData();
        if (topic != null) {
            // Null content becomes an empty string before Html.fromHtml. A null topic leaves the
            // text unchanged.
            tvInfo.setText(TextUtils.concat(topic.getTitle(), "\n", Html.fromHtml(TextUtils.isEmpty(topic.getContent()) ? "" : topic.getContent())));
        }
    }

    @Override
    public void onTopicFinished() {
        // Comments load only after the topic request finishes, starting again from page 1.
        mPresenter.loadComments(topicId, 1);
    }

    @Override
    public void showTopicMessage(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showTopicError(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
