/*
 * Hands MyGiftListContract.View2 to callers by calling MyGiftModule.getView() on every get(), with
 * nothing cached here.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.MyGiftModule;
import com.dalsalor.buff.mvp.contract.MyGiftListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by MyGiftModule.
 */
public final class MyGiftViewModule_ProvideViewFactory implements Factory<MyGiftListContract.View2> {
    private final MyGiftModule module;

    public MyGiftViewModule_ProvideViewFactory(MyGiftModule module) {
        this.module = module;
    }

    @Override
    public MyGiftListContract.View2 get() {
        // A module whose view is null makes this throw NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, storing the module unchecked.
     */
    public static MyGiftViewModule_ProvideViewFactory create(MyGiftModule module) {
        return new MyGiftViewModule_ProvideViewFactory(module);
    }
}
