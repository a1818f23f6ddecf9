/*
 * Lists the permissions the app requires, holding only READ_PHONE_STATE, and checks whether a
 * given one is granted using the context from BuffApplication.
 */
package com.dalsalor.buff.app.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.PermissionChecker;

import com.dalsalor.buff.app.BuffApplication;

/**
 * 权限管理
 */
public class PermissionUtils2 {
    // 需要的权限
    public static String[] requiredPermissions = new String[] {
            Manifest.permission.READ_PHONE_STATE//读取[电话状态]权限
    };

    /**
     * 判断权限获取
     */
    public static boolean hasPermission(String permission) {
        // Any result other than PERMISSION_GRANTED, including an app-op denial, counts as not
        // granted.
        return PermissionChecker.checkSelfPermission(BuffApplication.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
