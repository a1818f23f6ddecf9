/*
 * Injection contract for UserCommentActivity. Its Builder uses setters named view, taking a
 * UserCommentContract.View2, and appComponent; each returns the Builder so calls chain before
 * build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.UserCommentContract;
import com.dalsalor.buff.mvp.ui.activity.UserCommentActivity;

public interface UserCommentActivitySubcomponent {
    void inject(UserCommentActivity userCommentActivity);

    interface Builder {
        UserCommentActivitySubcomponent build();
        Builder view(UserCommentContract.View2 module);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
