/*
 * Declares one method that injects dependencies into a MainActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity mainactivity);
}
