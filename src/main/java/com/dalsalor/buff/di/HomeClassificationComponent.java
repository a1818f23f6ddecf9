/*
 * Declares injection for HomeClassificationFragment and a chained Builder whose module method
 * takes a HomeClassificationContract.View2 view, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.HomeClassificationContract;
import com.dalsalor.buff.mvp.ui.fragment.HomeClassificationFragment;

public interface HomeClassificationComponent {
    void inject(HomeClassificationFragment fragment);

    interface Builder {
        Builder module(HomeClassificationContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HomeClassificationComponent build();
    }
}
