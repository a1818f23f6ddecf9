/*
 * Single no-argument hook for running an action when something happens.
 */
package com.dalsalor.buff.app.utils;

public interface Callback {

    void onAction();
}
