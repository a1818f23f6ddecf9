/*
 * Declares one inject method for SingleInfoTopicActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity;

public interface SingleInfoTopicActivitySubcomponent {
    void inject(SingleInfoTopicActivity singleInfoTopicActivity);
}
