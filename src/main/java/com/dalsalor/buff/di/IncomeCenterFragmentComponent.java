/*
 * Declares injection for IncomeCenterFragmentFragment and a chained Builder whose view method
 * takes an IncomeCenterFragmentContract.View2, alongside the app component, before the component
 * can be built.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.IncomeCenterFragmentContract;
import com.dalsalor.buff.mvp.ui.fragment.IncomeCenterFragmentFragment;

public interface IncomeCenterFragmentComponent {
    void inject(IncomeCenterFragmentFragment incomecenterfragmentfragment);

    interface Builder {
        Builder view(IncomeCenterFragmentContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        IncomeCenterFragmentComponent build();
    }
}
