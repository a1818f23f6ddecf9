/*
 * Declares injection for PublishCommentFragment and a chained Builder whose module method takes a
 * CommentPublishContract.View2 view, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.CommentPublishContract;
import com.dalsalor.buff.mvp.ui.fragment.PublishCommentFragment;

public interface PublishCommentComponent {
    void inject(PublishCommentFragment publishCommentFragment);

    interface Builder {
        Builder module(CommentPublishContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PublishCommentComponent build();
    }
}
