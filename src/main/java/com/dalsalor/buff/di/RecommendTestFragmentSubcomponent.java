/*
 * Declares one inject method for RecommendTestFragment, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.RecommendTestFragment;

public interface RecommendTestFragmentSubcomponent {
    void inject(RecommendTestFragment recommendTestFragment);
}
