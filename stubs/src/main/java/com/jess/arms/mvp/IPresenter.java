/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. A screen's presenter, ended with its screen.
 */
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
