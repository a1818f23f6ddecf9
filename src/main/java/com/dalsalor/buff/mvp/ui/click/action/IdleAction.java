/*
 * Pre-listener whose execute ignores the task; it only passes the Context to the base.
 */
package com.dalsalor.buff.mvp.ui.click.action;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadTask;

public class IdleAction extends BaseClickAction {


    public IdleAction(Context context) {
        super(context);
    }

    @Override
    public void execute(DownloadTask task) {

    }
}
