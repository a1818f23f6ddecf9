/*
 * Declares one inject method for ClassifyListActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.ClassifyListActivity;

public interface ClassifyListActivitySubcomponent {

    void inject(ClassifyListActivity classifyListActivity);

}
