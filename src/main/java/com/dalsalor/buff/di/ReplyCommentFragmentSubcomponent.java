/*
 * Declares one inject method for ReplyCommentFragment, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.ReplyCommentFragment;

public interface ReplyCommentFragmentSubcomponent {
    void inject(ReplyCommentFragment replyCommentFragment);
}
