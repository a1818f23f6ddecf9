/*
 * Resolves a Uri to a filesystem path. Document Uris are handled by their provider authority,
 * other content Uris by querying the _data column, and file Uris by their path. Every case it
 * can't resolve returns null, so callers must check for null.
 */
package com.dalsalor.buff.app.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 把选择文件返回的 Uri 换成本地文件路径
 */
public class FilePathUtils {

    private FilePathUtils() {
    }

    /**
     * 支持 file:// 、content:// （媒体库、下载、外部存储文档）。换不出路径时返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Document Uris are tested first because they also use the content scheme and would
        // otherwise reach the generic query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            return getDocumentPath(context, uri);
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getDocumentPath(Context context, Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        String authority = uri.getAuthority();
        if ("com.android.externalstorage.documents".equals(authority)) {
            // 形如 primary:DCIM/a.jpg
            String[] split = docId.split(":", 2);
            // Only the primary volume maps to external storage, for example primary:DCIM/a.jpg
            // becomes <external storage>/DCIM/a.jpg; any other volume gives null.
            if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            return null;
        }
        if ("com.android.providers.downloads.documents".equals(authority)) {
            // Some download ids carry the file path right after raw:, and that path is returned
            // unchanged.
            if (docId.startsWith("raw:")) {
                return docId.substring("raw:".length());
            }
            // Any other download id must be numeric and is appended to the public downloads Uri;
            // an id that is not a number gives null.
            try {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return getDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if ("com.android.providers.media.documents".equals(authority)) {
            // 形如 image:1234
            String[] split = docId.split(":", 2);
            if (split.length < 2) {
                return null;
            }
            Uri contentUri;
            // The type prefix picks the media table, and the number after the colon is matched
            // against _ID as a bound argument.
            if ("image".equals(split[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                return null;
            }
            return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
        }
        return null;
    }

    /**
     * 查询 Uri 的 _data 列（文件路径），查不到返回 null
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // Only the first matching row is read.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the provider has no _data column.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // 某些提供方不提供 _data 列，或不允许查询
            return null;
        } finally {
            // The finally block closes the cursor on every path, including the early returns and
            // the caught exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
