/*
 * Declares one inject method for ClassifyWholeActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.ClassifyWholeActivity;

public interface ClassifyWholeActivitySubcomponent {
    void inject(ClassifyWholeActivity classifyWholeActivity);
}
