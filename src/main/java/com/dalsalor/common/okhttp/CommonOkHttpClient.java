/*
 * Downloads a request's body to a file path on OkHttp's background threads and reports progress,
 * the file or the error to a listener on the main thread. downloadFile enqueues the call with a
 * FileCallback built from the handle. onResponse writes the body through writeToFile, which posts
 * percentage updates, and then posts success. An HTTP error, write error or network failure posts
 * a failure instead, and a partially written file is deleted.
 */
package com.dalsalor.common.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.dalsalor.common.okhttp.listener.DisposeDataHandle;
import com.dalsalor.common.okhttp.listener.DisposeDownloadListener;
import com.dalsalor.common.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 共用的 OkHttp 客户端：文件下载。
 */
public class CommonOkHttpClient {

    private static final String TAG = "CommonOkHttpClient";
    private static final int TIME_OUT = 30;

    /**
     * One client serves every download, with 30-second connect, read and write timeouts, and it
     * follows redirects, including between HTTP and HTTPS.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build();

    private CommonOkHttpClient() {
    }

    /**
     * 异步下载 request 的内容，写到 handle.mSource；进度、成功、失败都回到主线程。
     */
    public static Call downloadFile(Request request, DisposeDataHandle handle) {
        Call call = client.newCall(request);
        call.enqueue(new FileCallback(handle));
        return call;
    }

    /**
     * 把响应体写进文件，写的过程中按百分比报进度（只在百分比变化时报）。
     */
    private static class FileCallback implements Callback {

        private static final int BUFFER_SIZE = 8 * 1024;

        /**
         * Every listener call is posted through this handler, so it runs on the main thread.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final DisposeDownloadListener listener;
        private final String filePath;

        /**
         * The listener and path are copied out of the handle when the call is queued; a null
         * listener means the events are dropped.
         */
        FileCallback(DisposeDataHandle handle) {
            this.listener = handle.mListener;
            this.filePath = handle.mSource;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            LogUtils.e(TAG, "download failed: " + e.getMessage());
            postFailure(e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                // A non-2xx status is reported as a failure with its code, such as "HTTP 404", and
                // nothing is written.
                if (!response.isSuccessful()) {
                    postFailure(new IOException("HTTP " + response.code()));
                    return;
                }
                File file = writeToFile(response.body());
                postSuccess(file);
            } catch (IOException e) {
                LogUtils.e(TAG, "download write failed: " + e.getMessage());
                postFailure(e);
            } finally {
                // Closing in finally releases the response on every path, including the early
                // return.
                response.close();
            }
        }

        private File writeToFile(ResponseBody body) throws IOException {
            if (body == null) {
                throw new IOException("empty body");
            }
            File file = new File(filePath);
            File parent = file.getParentFile();
            // Missing parent folders are created first; if that fails, the download aborts before
            // any file is opened.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            // contentLength is -1 when the server sends no length, and progress is then never
            // reported.
            long total = body.contentLength();
            long written = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[BUFFER_SIZE];
            boolean complete = false;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (total > 0) {
                        // The percentage is computed in long arithmetic, so 40,960 of 81,920 bytes
                        // gives 50, and it is posted only when it changes.
                        int progress = (int) (written * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            postProgress(progress);
                        }
                    }
                }
                out.flush();
                // complete is set only after the loop and flush both succeed, so any exception
                // leaves it false.
                complete = true;
            } finally {
                // 写了一半的文件不留下
                if (!complete) {
                    // The result of delete is ignored, and the original exception still
                    // propagates.
                    file.delete();
                }
            }
            return file;
        }

        private void postProgress(final int progress) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                }
            });
        }

        private void postSuccess(final File file) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSuccess(file);
                    }
                }
            });
        }

        private void postFailure(final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                }
            });
        }
    }
}
