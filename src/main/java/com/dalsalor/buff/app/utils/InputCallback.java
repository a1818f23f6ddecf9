/*
 * Receives an input popup's confirmed text, then notice of its dismissal.
 */
package com.dalsalor.buff.app.utils;

public interface InputCallback {

    void onConfirm(String input);
    void onDismissed();
}
