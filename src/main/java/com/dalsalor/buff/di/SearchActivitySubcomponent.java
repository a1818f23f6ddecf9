/*
 * Declares one inject method for SearchActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.SearchActivity;

public interface SearchActivitySubcomponent {
    void inject(SearchActivity searchActivity);
}
