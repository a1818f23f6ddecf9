/*
 * Lists replies to the user's comments through a BaseQuickAdapter and sends replies. page is the
 * last page shown: the "more" view asks for page + 1, showMoreReplyComment advances it only for a
 * non-empty page, and showReplyComment resets it to 1. commentId names the comment a reply goes
 * to; it comes from the arguments or from the last tapped row text. Picked pictures are uploaded
 * first and their ids collected in imageIds, which go with the next send and are cleared once the
 * send succeeds.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.PictureGallery;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.ReplyCommentComponent;
import com.dalsalor.buff.di2.ReplyCommentModule;
import com.dalsalor.buff.mvp.contract.ReplyCommentContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CommentListResult;
import com.dalsalor.buff.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.presenter.ReplyCommentPresenter;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelectorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复我的: the replies to the user's comments, page by page, each under its writer's name; a row
 * opens the topic, and a tap on its text shows a box to reply to that comment. With the argument
 * "commentId" the box shows from the start, for that comment.
 */
public class ReplyCommentFragment extends BaseFragment<ReplyCommentPresenter> implements ReplyCommentContract.View2 {

    private TextView tvState;
    private EditText etContent;
    /**
     * Null or empty keeps the input box hidden at start. A tap on a row's text replaces the value.
     */
    private String commentId;
    private int page = 1;
    /** The uploaded picture's ids, sent with the next text. */
    private final List<Integer> imageIds = new ArrayList<>();
    private BaseQuickAdapter<CommentListResult.DataPageBean.ResultBean, BaseViewHolder> adapter;

    public static ReplyCommentFragment newInstance(String commentId) {
        ReplyCommentFragment fragment = new ReplyCommentFragment();
        Bundle args = new Bundle();
        args.putString("commentId", commentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ReplyCommentComponent.builder()
                .setModule(new ReplyCommentModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_list, container, false);
        tvState = view.findViewById(R.id.tv_comment_state);
        etContent = view.findViewById(R.id.et_comment_content);
        RecyclerView commentRv = view.findViewById(R.id.rv_comment);
        commentRv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new BaseQuickAdapter<CommentListResult.DataPageBean.ResultBean, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, CommentListResult.DataPageBean.ResultBean item) {
                // Registering the content view for child clicks sends taps on the text to the
                // child listener. Taps elsewhere on the row go to the item listener.
                helper.setText(R.id.tv_row_title, item.getNickname()).setText(R.id.tv_row_content, item.getContent())
                        .addOnClickListener(R.id.tv_row_content);
            }
        };
        // The row's topic id is passed to the topic page as "id".
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getActivity(), InfoTopicActivity.class)
                .putExtra("id", adapter.getItem(position).getTopicId())));
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // The numeric id is stored as a string because send takes commentId in that form.
            commentId = String.valueOf(adapter.getItem(position).getId());
            view.findViewById(R.id.ll_comment_input).setVisibility(View.VISIBLE);
        });
        commentRv.setAdapter(adapter);
        // The argument is read after the listeners are set. A tap on a row later overrides it.
        commentId = getArguments() == null ? null : getArguments().getString("commentId");
        view.findViewById(R.id.ll_comment_input).setVisibility(TextUtils.isEmpty(commentId) ? View.GONE : View.VISIBLE);
        // Each tap asks for page + 1. page only moves when a non-empty answer arrives, so taps
        // before it arrives repeat the same page.
        view.findViewById(R.id.tv_comment_more).setOnClickListener(v -> mPresenter.loadPage(page + 1));
        view.findViewById(R.id.tv_comment_send).setOnClickListener(v -> {
            // Trimmed first, so text that is only whitespace counts as empty.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort(getActivity(), "请输入内容");
            } else {
                // The live imageIds list is passed along with the text.
                mPresenter.send(commentId, content, imageIds);
            }
        });
        // The support library's fragment is not the gallery's (androidx) fragment, so the fragment
        // starts the gallery that PictureSelector has configured, and its result comes back here.
        view.findViewById(R.id.iv_comment_picture).setOnClickListener(v -> {
            PictureGallery.one(getActivity());
            startActivityForResult(new Intent(getActivity(), PictureSelectorActivity.class), PictureGallery.REQUEST);
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null from PictureGallery.picked means there is nothing to upload.
        String picked = PictureGallery.picked(requestCode, resultCode, data);
        if (picked != null) {
            mPresenter.uploadImage(PictureGallery.body(picked));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first page; its answer arrives in showReplyComment.
        mPresenter.loadPage(1);
    }

    @Override
    public void displayLoading() {
        AppParamsUtils.loginOut(getActivity());
        ToastUtil.showShort(getActivity(), "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(getActivity(), com.dalsalor.buff.mvp.ui.activity.MainActivity.class));
    }

    @Override
    public void showReplyComment(ReplyCommentResult result) {
        // A fresh first page resets paging, so the next "more" asks for page 2.
        page = 1;
        adapter.setNewData(result.getDataPage() == null ? null : result.getDataPage().getResult());
        tvState.setText("回复我的评论：已加载最新一页");
    }

    @Override
    public void showMoreReplyComment(ReplyCommentResult result) {
        // An empty or missing page leaves page and the rows unchanged. The label still reports the
        // count, for example "已加载2页" after one more page has arrived.
        if (result.getDataPage() != null && result.getDataPage().getResult() != null && !result.getDataPage().getResult().isEmpty()) {
            page++;
            adapter.addData(result.getDataPage().getResult());
        }
        tvState.setText("回复我的评论：已加载" + page + "页");
    }

    @Override
    public void showUpload(UploadResult result) {
        if (result.getDataList() != null) {
            // Ids are added, not replaced, so after two uploads both ids go with the next reply.
            imageIds.addAll(result.getDataList());
        }
        ToastUtil.showShort(getActivity(), "图片已上传");
    }

    @Override
    public void showResult(BaseResult result) {
        // Clearing the text and ids here keeps a finished reply's pictures out of the next one.
        // Page 1 is reloaded so the list shows the latest replies.
        etContent.setText("");
        imageIds.clear();
        ToastUtil.showShort(getActivity(), "回复成功");
        mPresenter.loadPage(1);
    }

    @Override
    public void showError(String message) {
        // Errors are shown in the state label rather than as a toast.
        tvState.setText(message);
    }

    @Override
    public void b_(@NonNull String message) {
        // The message is shown as a short toast.
        ToastUtil.showShort(getActivity(), message);
    }
}
