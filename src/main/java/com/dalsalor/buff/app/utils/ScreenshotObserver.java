/*
 * Detects screenshots by watching the internal and external MediaStore image tables. start creates
 * a background HandlerThread and registers one MediaObserver per table. On each change, that
 * table's newest row is read, and the listener fires if its file path contains a keyword. stop
 * relies on the context, observers and thread that start set up.
 */
package com.dalsalor.buff.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;

public class ScreenshotObserver {
    // 截屏关键字
    private static final String[] screenshotKeywords =
            new String[]{"screenshot", "screen_shot", "screen-shot", "screen shot",
                    "screencapture", "screen_capture", "screen-capture", "screen capture",
                    "screencap", "screen_cap", "screen-cap", "screen cap",
                    "MuMu","mumu","BS_PIC","Snapshot","Snap","snapshot","bs_pic"};
    // 截到图以后，需要去检测的媒体属性
    private static final String[] mediaColumns = new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.MediaColumns.DATE_ADDED};

    private Context context;
    private OnScreenshotListener listener;

    private HandlerThread observerThread;
    private Handler observerHandler;

    private ContentObserver internalObserver;
    private ContentObserver externalObserver;

    public void start(Context context,OnScreenshotListener listener) {
        if (context == null || listener==null){
            return;
        }
        this.listener = listener;
        this.context = context;

        // Observer callbacks run on this thread's looper, so both the queries and the listener
        // call happen off the caller's thread.
        observerThread = new HandlerThread("BF_Screenshot_Observer");
        observerThread.start();

        observerHandler = new Handler(observerThread.getLooper());

        // Each observer keeps its own table URI, so a change re-queries only the table that
        // changed.
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, observerHandler, this.context);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, observerHandler, this.context);
        // 注册一个内容观察者
        this.context.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                false,
                internalObserver
        );
        // With notifyForDescendants false, only changes on these exact URIs or their ancestors are
        // delivered.
        this.context.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false,
                externalObserver
        );
    }

    public void stop() {
        this.context.getContentResolver().unregisterContentObserver(internalObserver);
        this.context.getContentResolver().unregisterContentObserver(externalObserver);
        observerThread.quit();
    }

    /**
     * 媒体数据库观察者
     */
    private class MediaObserver extends ContentObserver {
        private Context context;
        private Uri uri;
        public MediaObserver(Uri uri,Handler handler, Context context){
            super(handler);
            this.uri = uri;
            this.context = context;
        }
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            queryLatestScreenshot(uri,context);
        }
    }

    private void queryLatestScreenshot(Uri uri,Context context) {
        Cursor cursor = null;
        try {
            // 获取内容提供者
            ContentResolver resolver =  context.getContentResolver();
            // Sorting by DATE_ADDED descending puts the newest image first, so only the first row
            // is examined; a null cursor or empty table ends the check.
            cursor = resolver.query(uri, mediaColumns, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                return;
            }
            // 获取媒体的所有属性
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTaken = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            final String imagePath = cursor.getString(columnIndex);
            long _dateTaken = cursor.getLong(dateTaken);
            // 判断路径是否有效
            handleScreenshot(imagePath, _dateTaken);
        }catch (Exception e){
            // Query and read errors are printed and count as no screenshot.
            e.printStackTrace();
        }finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private void handleScreenshot(final String data, long dateTaken){
        // 判断是否是截屏事件
        if (isScreenshotPath(data, dateTaken)){
            Log.e("123",data+" "+dateTaken);
            // Runs on the observer thread, so a listener that touches views must post to the main
            // thread.
            listener.onScreenshot();
        }else{
            Log.e("123","Not screenshot event");
        }

    }

    /**
     * 判断是否是截屏产生的路径
     */
    private boolean isScreenshotPath(String data, long dateTaken){
        // Both sides are lower-cased, so a path like /Pictures/Screenshots/Screenshot_1.png
        // matches "screenshot"; a null path throws here and is caught in queryLatestScreenshot.
        data = data.toLowerCase();

        for(String keyword:screenshotKeywords){
            if (data.contains(keyword.toLowerCase())){
                return true;
            }
        }

        return false;
    }

    public interface OnScreenshotListener{
        void onScreenshot();
    }
}
