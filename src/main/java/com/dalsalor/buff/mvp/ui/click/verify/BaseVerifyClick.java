/*
 * Base for DownloadInterceptor checks; it holds the Context and a log tag for subclasses.
 */
package com.dalsalor.buff.mvp.ui.click.verify;

import android.content.Context;

import com.dalsalor.buff.mvp.ui.click.DownloadInterceptor;

public abstract class BaseVerifyClick implements DownloadInterceptor {
    /**
     * The tag is taken from the runtime class, so for ApkVerifyClick it reads "ApkVerifyClick".
     */
    protected String tag = this.getClass().getSimpleName();
    protected Context context;

    public BaseVerifyClick(Context context) {
        this.context = context;
    }
}
