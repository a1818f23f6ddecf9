/*
 * Pre-listener with an empty execute; the task is neither read nor changed.
 */
package com.dalsalor.buff.mvp.ui.click.action;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadTask;

public class NoOpAction extends BaseClickAction {

    public NoOpAction(Context context) {
        super(context);
    }

    @Override
    public void execute(DownloadTask task) {
    }
}
