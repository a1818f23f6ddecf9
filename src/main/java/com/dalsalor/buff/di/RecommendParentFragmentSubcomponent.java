/*
 * Injection contract for RecommendParentFragment; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.RecommendParentFragment;

public interface RecommendParentFragmentSubcomponent {
    void inject(RecommendParentFragment recommendParentFragment);
}
