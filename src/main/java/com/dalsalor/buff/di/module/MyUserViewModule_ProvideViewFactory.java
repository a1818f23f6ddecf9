/*
 * Supplies UserListContract.View2 by calling MyUserModule.getView() each time get() runs; nothing
 * is stored beyond the module reference.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.MyUserModule;
import com.dalsalor.buff.mvp.contract.UserListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link MyUserModule}.
 */
public final class MyUserViewModule_ProvideViewFactory implements Factory<UserListContract.View2> {
    private final MyUserModule module;

    public MyUserViewModule_ProvideViewFactory(MyUserModule module) {
        this.module = module;
    }

    @Override
    public UserListContract.View2 get() {
        // A null view fails here with NullPointerException and the message below rather than
        // reaching the caller.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; the module is kept unchecked.
     */
    public static MyUserViewModule_ProvideViewFactory create(MyUserModule module) {
        return new MyUserViewModule_ProvideViewFactory(module);
    }
}
