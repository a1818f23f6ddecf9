/*
 * Downloads one URL on a background thread into a file under YPDownLoadManager.DOWNLOAD_DIR, named
 * by the first argument passed to execute, and reports back through a YPDownLoadManager.Listener.
 * If that file does not exist yet, the whole response body is streamed into it. If it exists, the
 * download resumes with a Range request that starts at the current file length, and starts over
 * from offset 0 when the server answers 200. Progress goes out as (bytes so far, expected total)
 * at most about every 500 ms, and onProgressUpdate forwards it on the UI thread. Success reaches
 * the listener through onPostExecute; errors and cancellation are reported from doInBackground
 * itself.
 */
package com.dalsalor.buff.download;

import android.os.AsyncTask;

import com.dalsalor.common.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<String, Long, File> {
    private static final String TAG = "DownloadAsyncTask";

    /**
     * Time of the last progress publish, shared by both download branches; starting at 0 makes the
     * first chunk always publish, because any current time minus 0 exceeds 500.
     */
    private long time = 0L;
    private String mUrl;
    private YPDownLoadManager.Listener listener;


    /**
     * The URL is fixed here, while the target file name comes later from the first execute
     * argument.
     */
    public DownloadTask(String mUrl, YPDownLoadManager.Listener listener) {
        this.mUrl = mUrl;
        this.listener = listener;
    }

    /**
     * Returns the finished file, or null when the URL is null, the task was cancelled or an
     * IOException occurred; strings[0] must hold the file name.
     */
    @Override
    protected File doInBackground(String... strings) {

        LogUtils.i(TAG, "downloading");
        if (mUrl == null) {
            return null;
        }

        // Each call follows HTTP and HTTPS redirects and passes through a RetryIntercepter built
        // with 5.
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(true).followSslRedirects(true)
                .addInterceptor(new RetryIntercepter(5))
                .build();
        InputStream is = null;
        RandomAccessFile randomAccessFile = null;
        File file;
        OutputStream fos = null;
        long startIndex = 0;
        long totlesize;
        try {
            File file1 = new File(YPDownLoadManager.DOWNLOAD_DIR); // 创建文件路径
            if (!file1.exists()) {
                file1.mkdirs();
            }
            Response response;
            // The file's existence picks the branch below: a missing file means a fresh download,
            // an existing one means resume.
            file = new File(YPDownLoadManager.DOWNLOAD_DIR + File.separator + strings[0]);
            if (!file.exists()) {
                file.createNewFile();
                fos = new FileOutputStream(file);
                response = client.newCall(new Request.Builder().url(mUrl).build()).execute();

                response.isRedirect();
                is = response.body().byteStream();
                byte[] buf = new byte[1024];
                // OkHttp returns -1 here when the server sends no length, and that value is passed
                // on as the total.
                long total = response.body().contentLength();
                long sum = 0;
                if (response.code() == 200 || response.code() == 206) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        // Breaking out on cancel leaves the partial file on disk, so the next run
                        // with the same name takes the resume branch.
                        if (isCancelled()) {
                            break;
                        }

                        fos.write(buf, 0, len);
                        long curr = System.currentTimeMillis();
                        sum += len;
                        // With time at 0 the first chunk publishes; after that, chunks arriving
                        // within 500 ms of the last publish only add to sum.
                        if (curr - time > 500) {
                            publishProgress(sum, total);
                            time = System.currentTimeMillis();
                        }

                    }
                    fos.flush();
                } else {
                    throw new IOException("服务器异常状态" + response.code());
                }
                // A cancelled task reports canceled itself and returns null, so no finished file
                // is handed on.
                if (isCancelled()) {
                    LogUtils.e(TAG, "cancelTask");
                    listener.canceled(mUrl);
                    return null;
                }
                return file;
            } else {

                // Resume offset equals the bytes already on disk; for a 3000-byte file the request
                // asks for bytes=3000- .
                startIndex = file.length();
                LogUtils.e(TAG, "断点续传:" + startIndex);
                response = client.newCall(new Request.Builder()
                        .addHeader("RANGE", "bytes=" + startIndex + "-")//设置头部信息，设置每次从已经下载的文件位置开始
                        .url(mUrl)
                        .build())
                        .execute();

                LogUtils.e("response code", response.code());
                if (response.code() == 200 || response.code() == 206) {

                    // A 200 means the server ignored the range and sent the full body, so writing
                    // restarts at offset 0.
                    if (response.code() == 200) {
                        startIndex = 0;
                    }
                    is = response.body().byteStream();
                    // Expected total is remaining bytes plus offset: 7000 remaining after 3000
                    // existing gives 10000; after a 200 the offset is 0, so it is just the full
                    // length.
                    totlesize = response.body().contentLength() + startIndex;
                    LogUtils.e("断点续传", response.body().contentLength());
                    randomAccessFile = new RandomAccessFile(file, "rw");
                    // Writing continues after the existing bytes, or from offset 0 when the server
                    // sent the full body.
                    randomAccessFile.setLength(startIndex);
                    randomAccessFile.seek(startIndex);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        if (isCancelled()) {
                            break;
                        }
                        randomAccessFile.write(buffer, 0, len);
                        long curr = System.currentTimeMillis();
                        // startIndex doubles as the running byte count, so progress is reported
                        // against the whole file, not only this response.
                        startIndex += len;
                        if (curr - time > 500) {
                            publishProgress(startIndex, totlesize);
                            time = System.currentTimeMillis();
                        }
                    }
                } else {
                    response.close();
                    throw new IOException("服务器异常状态" + response.code());
                }
                if (isCancelled()) {
                    LogUtils.e(TAG, "cancelTask");
                    listener.canceled(mUrl);
                    return null;
                }
                return file;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            if (!isCancelled()) {
                listener.onIOException(mUrl, e);
            } else {
                listener.canceled(mUrl);
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            if (!isCancelled()) {
                listener.onIOException(mUrl, e);
            } else {
                listener.canceled(mUrl);
            }
            return null;
        } finally {
            // Closes whichever of the three streams were opened; a failure while closing is only
            // printed and does not change the result.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        LogUtils.i(TAG, "download begin ");
        super.onPreExecute();

        // Runs on the UI thread before the background work and reports canceled if the task was
        // cancelled before it started.
        if (listener != null && isCancelled()) {
            listener.canceled(mUrl);
        }
    }

    /**
     * values[0] is bytes written so far and values[1] the expected total, both produced by
     * publishProgress in doInBackground.
     */
    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            if (isCancelled()) {
                listener.canceled(mUrl);
            } else {
                listener.downding(mUrl, values[0], values[1]);
            }
        }
    }

    @Override
    protected void onPostExecute(File file) {
        LogUtils.e(TAG, "download success " + file);

        // Only a non-null file triggers filish; null results were already reported as errors or
        // cancellation in doInBackground.
        if (listener != null && file != null) {
            listener.filish(mUrl, file);
        }
    }
}
