/*
 * Callback pair that callers invoke when an action starts and when it finishes.
 */
package com.dalsalor.buff.app.utils;

public interface ActionCallback {
    void onStart();

    void onFinish();
}
