/*
 * Injection contract for TopicListActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.TopicListActivity;

public interface TopicListActivitySubcomponent {
    void inject(TopicListActivity topicListActivity);
}
