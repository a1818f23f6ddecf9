/*
 * Bottom sheet for reporting a post or a comment. It holds the reported user's id and the source
 * id. On report it first dismisses. It then sends a logged-out user to LoginActivity, or refuses a
 * self-report with a toast. Otherwise it opens WebActivity on the report page, with the ids in the
 * query string.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.dalsalor.common.utils.AppParamsUtils;

/**
 * 帖子、评论举报Dialog
 */
public class ReportDialog extends Dialog {

    private int sourceId;
    private int targetUserId;
    // sourceType固定为1
    private int sourceType = 1;

    /**
     * The first int is the reported user and the second is the source; swapping them builds a URL
     * that points at the wrong target.
     */
    public ReportDialog(@NonNull Context context, int userId, int sourceId) {
        super(context, R.style.customDialog_1);
        this.sourceId = sourceId;
        targetUserId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);
        // Runs after setContentView, making the window full width and content high, and pins it to
        // the bottom of the screen.
        setupWindow();
        findViewById(com.dalsalor.buffbt.R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_report).setOnClickListener(this::onReportClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onReportClick(View view) {
        // Dismisses before the checks, so the sheet closes on every branch, even when no page
        // opens.
        dismiss();

        //1.判断有没有登录
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
            return;
        }

        //2.不能举报自己
        if (AppParamsUtils.getUserid() == targetUserId) {
            ToastUtil.showShort(getContext(), "不能举报自己");
            return;
        }

        WebActivity.start(getContext(), buildReportUrl());
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private String buildReportUrl() {
        // Example: userId 42 and sourceId 7 give REPORT_URL +
        // "?beWhistleBlowingUserid=42&sourceType=1&sourceId=7". All values are ints, so no
        // encoding is needed.
        return AppUrls.REPORT_URL + "?beWhistleBlowingUserid=" + targetUserId + "&sourceType=" + sourceType + "&sourceId=" + sourceId;
    }
}
