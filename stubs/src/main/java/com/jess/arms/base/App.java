/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. What the application hands out: its AppComponent.
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();

    default AppComponent d() {
        return getAppComponent();
    }
}
