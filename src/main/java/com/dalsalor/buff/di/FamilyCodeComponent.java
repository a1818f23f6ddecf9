/*
 * Declares one method that injects dependencies into a FamilyCodeActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.FamilyCodeActivity;

public interface FamilyCodeComponent {
    void inject(FamilyCodeActivity familycodeactivity);
}
