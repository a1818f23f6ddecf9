/*
 * Lists the platforms a game can be downloaded from, one row each, on top of ADownloadAdapter,
 * which holds the data list and the download-state wiring. initDownloadBean turns each row's bean
 * into a download task from the row's own platform game id and link. onBindViewHolder fills the
 * texts and the shared icon, then passes the button to setUpDownloadStatus and getOnClickListener
 * for that position. Button operations come back through growinIo, which sends the status, the
 * page's game id and name, and the task's platform fields to GrowingIO.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The platform list of the game detail page's download popup: one row per platform the game
 * can be downloaded from, with the game's icon and a download button that follows the stored
 * download task of that platform.
 */
public class PlatformQuickAdapter extends ADownloadAdapter<PlatformQuickAdapter.PlatformHolder, GameDownloadListResult.DataListBean> {

    /**
     * Inflated for every row. The caller chooses it, so the row views it holds must carry every id
     * PlatformHolder looks up.
     */
    private final int layoutResId;
    /**
     * Sent as the classified id in tracking. Each row's own id comes from its task instead.
     */
    private final int gameId;
    /**
     * The same icon is used for every row, because rows carry no icon here; empty means the
     * default drawable.
     */
    private final String iconUrl;
    /**
     * May be null; tracking then sends an empty classified name.
     */
    private final GameInfoActivity host;

    /**
     * @param gameId  the game of the detail page, for tracking
     * @param iconUrl the game's icon, shown on every row
     * @param host    the detail page, whose game name goes into tracking
     */
    public PlatformQuickAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<GameDownloadListResult.DataListBean> data,
                                int gameId, String iconUrl, GameInfoActivity host) {
        super(context);
        this.layoutResId = layoutResId;
        this.gameId = gameId;
        this.iconUrl = iconUrl;
        this.host = host;
        // A null list skips setDataList, so the rows start with whatever the base class holds.
        if (data != null) {
            setDataList(data);
        }
    }

    /** The row's own platform game id and link make up its download task. */
    @Override
    protected void initDownloadBean(GameDownloadListResult.DataListBean bean) {
        // Reads getPfgameId and writes setPfGameId, two different accessors, so the row's id ends
        // up in the field the download bean uses.
        bean.setPfGameId(bean.getPfgameId());
        // An empty link leaves the bean's current url as it is instead of overwriting it with an
        // empty one.
        if (!TextUtils.isEmpty(bean.getGameDownUrl())) {
            bean.setUrl(bean.getGameDownUrl());
        }
        // Must run after the id and url are set, so the stored task is built from them.
        initDbBean(bean);
    }

    @Override
    protected Position getPostion() {
        return Position.GAME_INFO;
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @NonNull
    @Override
    public PlatformHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlatformHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlatformHolder holder, int position) {
        GameDownloadListResult.DataListBean bean = getDataList().get(position);
        holder.platformName.setText(bean.getPfgamename());
        holder.gameName.setText(bean.getGamename());
        holder.tags.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(iconUrl)) {
            // Builds an image request for iconUrl aimed at the row's icon view.
            mImageLoader.a(mAppComponent.b().b() == null ? mAppComponent.a() : mAppComponent.b().b(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.o()
                            .a(iconUrl)
                            .a(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default)
                            .c(0)
                            .a(holder.icon)
                            .a());
        } else {
            // Setting the default directly keeps a recycled row from showing another image.
            holder.icon.setImageResource(R.drawable.classify_list_default);
        }
        // Sets the button's state from the stored task of this position before the click listener
        // is attached.
        setUpDownloadStatus(holder.downloadButton, position);
        // The base class supplies the listener for this position, so a click acts on this row's
        // task.
        holder.downloadButton.setOnClickListener(getOnClickListener(position));
    }

    @Override
    public void growinIo(DownloadTask task, int position, String status) {
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject properties = new JSONObject();
        // Common parameters go in first; the row-specific keys below are added on top of them.
        TrackParamsUtils.fillTrackParams(mContext, properties);
        try {
            // status is the button operation passed in by the base class's click handling.
            properties.put("Buff_download_button_operation_type", status);
            properties.put("Buff_classified_id", gameId);
            properties.put("Buff_classifed_name", host == null ? "" : host.getGameName());
            properties.put("Buff_game_id", task.getPfGameId());
            properties.put("Buff_game_name", task.getPfgamename());
            properties.put("Buff_platfromId", task.getPlatformId());
            growingIO.track("game_detail_page_game_download_btn_clicks", properties);
            LogUtils.d("GrowIO", "游戏详情页-平台下载按钮-点击数" + status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static class PlatformHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView platformName;
        final TextView gameName;
        final LinearLayout tags;
        final DownloadProgressButton downloadButton;

        PlatformHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_game_icon);
            platformName = itemView.findViewById(R.id.tv_platform_name);
            gameName = itemView.findViewById(R.id.tv_game_name);
            tags = itemView.findViewById(R.id.ll_tag);
            downloadButton = itemView.findViewById(R.id.btn_download);
        }
    }
}
