/*
 * Injection contract for the ClassifyListFragment; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.ClassifyListFragment;

public interface ClassifyListFragmentSubcomponent {
    void inject(ClassifyListFragment classifyListFragment);
}
