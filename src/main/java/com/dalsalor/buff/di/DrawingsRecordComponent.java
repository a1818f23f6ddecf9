/*
 * Declares one method that injects dependencies into a DrawingsRecordActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.DrawingsRecordActivity;

public interface DrawingsRecordComponent {
    void inject(DrawingsRecordActivity drawingsrecordactivity);
}
