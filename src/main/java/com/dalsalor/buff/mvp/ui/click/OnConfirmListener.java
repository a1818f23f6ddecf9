/*
 * Callback with one method, onConfirm, that takes no arguments and returns nothing.
 */
package com.dalsalor.buff.mvp.ui.click;

public interface OnConfirmListener {

    void onConfirm();
}
