/*
 * Declares one method that injects dependencies into a MyGameDownloadFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.MyGameDownloadFragment;

public interface MyGameDownloadComponent {
    void inject(MyGameDownloadFragment mygamedownloadfragment);
}
