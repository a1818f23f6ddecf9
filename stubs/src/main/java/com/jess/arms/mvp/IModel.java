/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. A screen's data source.
 */
package com.jess.arms.mvp;

public interface IModel {

    /** Releases what the model holds when its screen ends. */
    void a();
}
