/*
 * Builds a full-screen dialog listing app and device diagnostics, then offers a button that
 * toggles a stored boolean preference. The diagnostics are the version code and name, a fixed
 * environment label, whether external storage write permission is granted, the package name, a
 * fixed stamp, the IMEI, the value from h.o and the UUIDManager id. go creates and shows the
 * dialog for an activity. All values are read once in onCreate, so the text reflects the state
 * when the dialog is built.
 */
package com.dalsalor.common.v;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.common.manager.UUIDManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.xiaomi.mipush.sdk.h;

public class FoobarDialog extends AlertDialog {

    Activity mActivity;

    public static void go(Activity activity) {
        FoobarDialog foobarDialog = new FoobarDialog(activity);
        foobarDialog.show();
    }

    public FoobarDialog(Activity activity) {
        super(activity, R.style.customDialog_1);
        mActivity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window can be null; when it exists, clearing the decor padding and matching the
        // parent on both axes makes the layout fill the screen instead of the default dialog
        // width.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        setContentView(R.layout.dialog_foobar);
        TextView extraInfoView = findViewById(R.id.tv1);

        //判断权限
        boolean sdCardPermission = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // Defaults to false when the key has never been written, and only sets the button's first
        // label.
        final boolean cut_screen = PreferencesUtils.getBoolean(mActivity, "asjdkfjkls", false);
        final String packageName = mActivity.getPackageName();
        final String last_time = "04281156";
        final String imei = AppParamsUtils.getIMEI(mActivity);

        final String miPushId = h.o(mActivity.getApplicationContext());
        extraInfoView.setText("版本号 : " + BuffApplication.versionCode
                + "   版本名称 : " + BuffApplication.versionName + "\n当前环境 : " + "正式环境"
                + "\nSD卡权限 : " + (sdCardPermission ? "已获得" : "未获得")
                + "\n包名 : " + packageName
                + "\nlast_time : " + last_time
                + "\nimei : " + imei
                + "\nMiPush : " + miPushId
                + "\nguestid : " + UUIDManager.getInstance().getUUID());

        Button v = findViewById(R.id.sdfsd);
        v.setText("截*屏: " + cut_screen);
        findViewById(R.id.sdfsd).setOnClickListener((view) -> {
            // Flips the value stored under the same key, then rereads it for the label, so
            // repeated taps stay in sync with the preference rather than with the value captured
            // at creation.
            PreferencesUtils.putBoolean(mActivity, "asjdkfjkls", !PreferencesUtils.getBoolean(mActivity, "asjdkfjkls", false));
            v.setText("截*屏: " + PreferencesUtils.getBoolean(mActivity, "asjdkfjkls", false));
        });
    }
}
