/*
 * Declares one method that injects dependencies into an InfoTopicActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;

public interface InfoTopicComponent {
    void inject(InfoTopicActivity infotopicactivity);
}
