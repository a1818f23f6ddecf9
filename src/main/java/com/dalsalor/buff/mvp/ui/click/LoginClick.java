/*
 * Opens LoginActivity from mContext when a login is needed, without reading or changing the task.
 */
package com.dalsalor.buff.mvp.ui.click;

import android.content.Context;
import android.content.Intent;

import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.common.db.entity.DownloadTask;

public class LoginClick extends DownloadActionHandler {

    public LoginClick(Context context) {
        super(context);
    }

    @Override
    protected boolean execute(DownloadTask task) {
        //需要登录的请先登录
        Intent intent = new Intent(mContext, LoginActivity.class);
        // mContext must be able to start an activity for this to work.
        mContext.startActivity(intent);
        return true;
    }
}
