/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. What every screen's view offers its presenter.
 */
package com.jess.arms.mvp;

import android.support.annotation.NonNull;

public interface IView {

    /** Shows a message to the user. */
    void b_(@NonNull String message);

    default void showMessage(@NonNull String message) {
        b_(message);
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }
}
