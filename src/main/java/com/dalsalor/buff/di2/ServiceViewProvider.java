/*
 * Dagger factory that returns the UserServiceContract view from a ServiceModule. It hands back
 * whatever module.getView() returns on each get() call and fails at once if that is null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.di2.ServiceModule;
import com.dalsalor.buff.mvp.contract.UserServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with.
 */
public final class ServiceViewProvider implements Factory<UserServiceContract.View2> {
    private final ServiceModule module;

    public ServiceViewProvider(ServiceModule module) {
        this.module = module;
    }

    @Override
    public UserServiceContract.View2 get() {
        // If the module was built with a null view, this throws NullPointerException with this
        // message, so injection stops here rather than later.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceViewProvider create(ServiceModule module) {
        return new ServiceViewProvider(module);
    }
}
