/*
 * Shows a new app version and its release notes, and either downloads the APK inside the dialog or
 * hands the download to UpdateService. onCreate fills the title and notes from version and sets
 * mustUpdate. onClick handles the two buttons. For a forced update, OK deletes any old file at the
 * target path, switches to the progress view, downloads with CommonOkHttpClient, and installs the
 * APK on success. It posts stage events 1, 2 and 3 on EventBus under "update_version_report". For
 * an optional update, OK starts UpdateService and closes the dialog. Cancel on a forced update
 * ends the process.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.UpdateService;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.mvp.model.entity.UpdateBean;
import com.dalsalor.buff.mvp.model.entity.VersionResult;
import com.dalsalor.common.okhttp.CommonOkHttpClient;
import com.dalsalor.common.okhttp.listener.DisposeDataHandle;
import com.dalsalor.common.okhttp.listener.DisposeDownloadListener;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.StringUtil;

import java.io.File;

import org.simple.eventbus.EventBus;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private TextView contentView, cancelButton, okButton, titleView, progressText;
    private ImageView iconView;
    private ProgressBar progressBar;
    /**
     * Used later to install the APK and to start UpdateService.
     */
    Context context;
    VersionResult.Version version;
    /**
     * Set to true in onCreate for every getMust() value other than 2.
     */
    boolean mustUpdate = false;
    private LinearLayout progressLayout;
    private ScrollView scrollView;
    private UpdateDialogListener listener;
    /**
     * Time of the last progress-bar update, used to throttle updates to at most one per 500 ms.
     */
    private long lastProgressTime = 0L;

    public UpdateDialog(@NonNull Context context, @StyleRes int themeResId, VersionResult.Version version, UpdateDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.version = version;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_update);
        initViews();
        GrowIoTracker.trackUpdateViewCount(getContext());

        if (version != null) {
            titleView.setText("版本 " + version.getVersionName());
            // Stores the offered version name in a global field in Constant.
            Constant.NEED_UPDATE_VERSION = version.getVersionName();
            contentView.setText(version.getDesc());
            // Only getMust() == 2 is optional, labelled "later". Any other value, for example 1,
            // sets mustUpdate and labels the button "cancel".
            if (version.getMust() != 2) {
                mustUpdate = true;
                cancelButton.setText("取消");
            } else {
                cancelButton.setText("稍后更新");
            }
        }
    }

    void initViews() {
        setCanceledOnTouchOutside(false);
        contentView = (TextView) findViewById(R.id.tv_update_content);
        cancelButton = (TextView) findViewById(R.id.btn_update_cancel);
        okButton = (TextView) findViewById(R.id.btn_update_ok);
        titleView = (TextView) findViewById(R.id.tv_update_title);
        iconView = (ImageView) findViewById(R.id.iv_update_icon);
        progressBar = (ProgressBar) findViewById(R.id.pb_update_bar);
        progressText = (TextView) findViewById(R.id.tv_update_pro);
        progressLayout = (LinearLayout) findViewById(R.id.ll_update_pro);
        scrollView = (ScrollView) findViewById(R.id.dialog_content_layout);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // Together with the outside-touch setting, back presses and outside taps cannot close the
        // dialog; only the buttons can.
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update_cancel:

                if (null != version) {
                    if (version.getMust() != 2) {
                        // Logs a cancel click for forced updates and a later click for optional
                        // ones.
                        GrowIoTracker.trackUpdateCancelClick(getContext());
                    } else {
                        GrowIoTracker.trackUpdateLaterClick(getContext());
                    }
                }

                if (mustUpdate) {
                    cancel();
                    // For a forced update, cancelling ends the whole process.
                    System.exit(0);
                } else {
                    dismiss();
                    cancel();
                }
                break;
            case R.id.btn_update_ok:
                GrowIoTracker.trackUpdateConfirmClick(getContext());
                String url = version.getUrl();
                if (!StringUtil.isEmpty(url)) {
                    // The file name is the MD5 of the URL, so the same URL always maps to the same
                    // DOWNLOAD_PATH/<md5>.apk file.
                    final String target = Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(url) + ".apk";
                    // onSuccess sets the label to "install", so this branch installs the finished
                    // download without fetching it again.
                    if (okButton.getText().toString().equals("安装")) {
                        AppHelper.installApk(target, context, true);
                    } else {
                        File file = new File(target);
                        if (file.exists()) {
                            // Removes any earlier or partial file at the path before a new
                            // download.
                            file.delete();
                        }
                        if (mustUpdate) {
                            cancelButton.setVisibility(View.GONE);
                            scrollView.setVisibility(View.GONE);
                            progressLayout.setVisibility(View.VISIBLE);
                            okButton.setText("正在更新");
                            // Made unclickable so a second tap cannot start a second download;
                            // onSuccess and onFailure make it clickable again.
                            okButton.setClickable(false);

                            // Stage codes as posted here: 1 when a download starts, 2 on success,
                            // 3 on failure.
                            EventBus.getDefault().post(new UpdateBean(1, version.getVersionName()), "update_version_report");


                            final okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                            DisposeDownloadListener downloadListener = new DisposeDownloadListener() {
                                @Override
                                public void onSuccess(Object responseObj) {
                                    EventBus.getDefault().post(new UpdateBean(2, version.getVersionName()), "update_version_report");

                                    progressText.setText("下载完成！");
                                    okButton.setText("安装");
                                    progressBar.setProgress(100);
                                    okButton.setClickable(true);
                                    // Installs at once; the "install" label lets the user start
                                    // the install again with another tap.
                                    AppHelper.installApk(target, context, true);
                                }

                                @Override
                                public void onFailure(Object reasonObj) {
                                    EventBus.getDefault().post(new UpdateBean(3, version.getVersionName()), "update_version_report");

                                    // With the "download" label, the next tap takes the download
                                    // branch again, deletes the file and starts over.
                                    okButton.setText("下载");
                                    okButton.setClickable(true);
                                }

                                @Override
                                public void onProgress(int progress) {
                                    // Example: with callbacks every 200 ms, only the first
                                    // callback in each 500 ms window updates the views. A final
                                    // 100 can be skipped, so onSuccess sets 100 directly.
                                    if (System.currentTimeMillis() - lastProgressTime < 500) {
                                        return;
                                    }
                                    lastProgressTime = System.currentTimeMillis();
                                    progressText.setText(progress + "%");
                                    progressBar.setProgress(progress);
                                }
                            };
                            // The handle carries the target path that the downloaded file is
                            // written to.
                            DisposeDataHandle handle = new DisposeDataHandle(downloadListener, target);
                            CommonOkHttpClient.downloadFile(request, handle);

                        } else {

                            EventBus.getDefault().post(new UpdateBean(1, version.getVersionName()), "update_version_report");

                            // For an optional update, the URL goes to UpdateService as the "url"
                            // extra and the dialog closes, so the download continues outside the
                            // dialog.
                            Intent intent = new Intent(context, UpdateService.class);
                            intent.putExtra("url", url);
                            context.startService(intent);
                            dismiss();
                        }
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Has no methods; the listener passed to the constructor is stored but never called.
     */
    public interface UpdateDialogListener {
    }
}
