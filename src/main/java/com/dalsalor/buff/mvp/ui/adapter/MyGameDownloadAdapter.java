/*
 * Binds download tasks to rows, building on ADownloadAdapter for the download button's state and
 * clicks. Each bind sets the name, a size line from sizeText, the icon, the button state for that
 * position and three click handlers. Delete and row taps go to the OnTaskListener set by the page
 * and do nothing while none is set. initDownloadBean runs each task through initDbBean, and
 * getPostion reports Position.MY_GAME to the base class.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 下载管理的任务列表 (MyGameDownloadFragment): one row per download task, with its icon, name,
 * size and download button (drawn and clicked through ADownloadAdapter, as the game lists do),
 * and a delete button.
 */
public class MyGameDownloadAdapter extends ADownloadAdapter<MyGameDownloadAdapter.Holder, DownloadTask> {

    /** The row's actions that the page handles. */
    public interface OnTaskListener {
        void onDelete(DownloadTask task);

        void onOpen(DownloadTask task);
    }

    /**
     * Null until setOnTaskListener; the click lambdas read it at click time, so setting it after
     * binding still takes effect.
     */
    private OnTaskListener listener;

    public MyGameDownloadAdapter(Context context) {
        // Starts empty; rows are read from the base class's dataList.
        super(context, new ArrayList<>());
    }

    public void setOnTaskListener(OnTaskListener listener) {
        this.listener = listener;
    }

    /**
     * The tasks come from DownloadCenter, so each is brought up to the state it holds there.
     */
    @Override
    protected void initDownloadBean(DownloadTask downloadTask) {
        initDbBean(downloadTask);
    }

    @Override
    protected Position getPostion() {
        return Position.MY_GAME;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_game_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DownloadTask task = dataList.get(position);
        // Falls back to pfgamename when gamename is null or empty, and to 未知游戏 when both are.
        String name = !TextUtils.isEmpty(task.getGamename()) ? task.getGamename() : task.getPfgamename();
        holder.nameView.setText(TextUtils.isEmpty(name) ? "未知游戏" : name);
        holder.sizeView.setText(sizeText(task));
        // Rows are recycled, so both branches set the image and an old icon never stays on a row
        // without a url.
        if (!TextUtils.isEmpty(task.getIcon())) {
            mImageLoader.a(mContext,
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.o()
                            .a(task.getIcon())
                            .a(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default)
                            .c(0)
                            .a(holder.iconView)
                            .a());
        } else {
            holder.iconView.setImageResource(R.drawable.classify_list_default);
        }
        // Button state and its click listener are set per position on every bind because the
        // holder may have shown another task before.
        setUpDownloadStatus(holder.downloadButton, position);
        holder.downloadButton.setOnClickListener(getOnClickListener(position));
        // The lambdas capture this bind's task, so a recycled row reports the task it now shows.
        holder.deleteView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(task);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOpen(task);
            }
        });
    }

    /**
     * "已下载/总大小" in MB while the size is known, e.g. "12.5M/50.0M".
     */
    private static String sizeText(DownloadTask task) {
        // A zero or negative total leaves the size line blank.
        if (task.getTotal() <= 0) {
            return "";
        }
        // 1048576 bytes make one MB here: offset 13107200 and total 52428800 give 12.5 and 50.0;
        // Locale.CHINA keeps a dot as the decimal separator.
        return String.format(Locale.CHINA, "%.1fM/%.1fM",
                task.getOffset() / 1048576f, task.getTotal() / 1048576f);
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public void growinIo(DownloadTask downloadTask, int position, String status) {
        // Only logs the game id and status for clicks in this list.
        LogUtils.d(TAG, "my game download click: " + downloadTask.getPfGameId() + " " + status);
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets values.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;
        final TextView sizeView;
        final DownloadProgressButton downloadButton;
        final TextView deleteView;

        Holder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_my_game_download_icon);
            nameView = itemView.findViewById(R.id.tv_my_game_download_name);
            sizeView = itemView.findViewById(R.id.tv_my_game_download_size);
            downloadButton = itemView.findViewById(R.id.btn_my_game_download);
            deleteView = itemView.findViewById(R.id.tv_my_game_download_delete);
        }
    }
}
