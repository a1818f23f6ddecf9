package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 我的评论: the screen only holds its two lists (PublishCommentFragment, ReplyCommentFragment),
 * which do their own requests, so the contract adds nothing to IModel and IView.
 */
public interface UserCommentContract {
    interface Model extends IModel {
    }

    interface View2 extends IView {
    }
}
