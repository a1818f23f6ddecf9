/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. The model base: reaches the server through the repository manager.
 */
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {

    /** The repository manager that hands out the Retrofit services. */
    protected IRepositoryManager c;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.c = repositoryManager;
    }

    @Override
    public void a() {
        c = null;
    }
}
