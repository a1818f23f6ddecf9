/*
 * Base for pre-listener actions; it keeps the Context that subclasses use in execute.
 */
package com.dalsalor.buff.mvp.ui.click.action;

import android.content.Context;

import com.dalsalor.buff.mvp.ui.click.DownloadPreListener;

public abstract class BaseClickAction implements DownloadPreListener {
    protected Context context;

    public BaseClickAction(Context context) {
        this.context = context;
    }
}
