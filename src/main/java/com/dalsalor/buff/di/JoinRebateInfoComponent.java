/*
 * Declares one method that injects dependencies into a JoinRebateInfoActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;

public interface JoinRebateInfoComponent {
    void inject(JoinRebateInfoActivity joinrebateinfoactivity);
}
