/*
 * Declares one method that injects dependencies into a DrawingsActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.DrawingsActivity;

public interface DrawingsComponent {
    void inject(DrawingsActivity drawingsActivity);
}
