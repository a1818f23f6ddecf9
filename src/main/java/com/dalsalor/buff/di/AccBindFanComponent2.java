/*
 * Declares a single injection entry point accepting an AccBindFanActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.AccBindFanActivity;

public interface AccBindFanComponent2 {
    void inject(AccBindFanActivity activity);
}
