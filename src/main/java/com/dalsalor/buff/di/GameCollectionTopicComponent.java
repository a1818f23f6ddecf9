/*
 * Declares one method that injects dependencies into a GameCollectionTopicActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity;

public interface GameCollectionTopicComponent {
    void inject(GameCollectionTopicActivity gamecollecttopicactivity);
}
