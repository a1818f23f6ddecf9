/*
 * Supplies MyGiftDetailContract.View by reading the view held by MyGiftDetailModule each time
 * get() runs; it keeps no copy of its own.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.MyGiftDetailModule;
import com.dalsalor.buff.mvp.contract.MyGiftDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by MyGiftDetailModule.
 */
public final class MyGiftDetailViewModule_ProvideViewFactory implements Factory<MyGiftDetailContract.View> {
    private final MyGiftDetailModule module;

    public MyGiftDetailViewModule_ProvideViewFactory(MyGiftDetailModule module) {
        this.module = module;
    }

    @Override
    public MyGiftDetailContract.View get() {
        // A null view throws NullPointerException with this message, so the module must hold a
        // view before anything asks for it.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor; the module is not checked for null.
     */
    public static MyGiftDetailViewModule_ProvideViewFactory create(MyGiftDetailModule module) {
        return new MyGiftDetailViewModule_ProvideViewFactory(module);
    }
}
