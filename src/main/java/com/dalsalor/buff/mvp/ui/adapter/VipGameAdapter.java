/*
 * Feeds a list with one banner header at position 0 followed by one discount-game row per entry of
 * the game list result. Rows map to list indices by subtracting 1. Each row may get an inline
 * video player cached per game id and index, plus a download button drawn by the base download
 * adapter. Bound row holders are indexed so notifyProgress can redraw just the matching button.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.dalsalor.buff.app.custommediaplayer.dkplayer.DkPlayerView;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.mvp.model.entity.VipDiscountGameBean;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.ItemVipDiscountGameViewHolder;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.VipBannerViewHolder;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class VipGameAdapter extends ADownloadAdapter<RecyclerView.ViewHolder, DownloadTask> {
    private VipGameListResult gameListResult;
    /**
     * Players survive view recycling here, so scrolling back to a row reuses its player instead of
     * creating another.
     */
    private Map<String, DkPlayerView> playerViews = new HashMap<>();

    /**
     * Maps a list index to the holder showing it; bind removes a holder's old entry first, so each
     * holder sits under one index.
     */
    private SparseArray<ItemVipDiscountGameViewHolder> holders = new SparseArray<>();

    public VipGameAdapter(Context context) {
        super(context);
    }

    @Override
    protected void initDownloadBean(DownloadTask downloadTask) {
        prepareBean((VipDiscountGameBean) downloadTask);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return VipBannerViewHolder.create(parent);
        } else {
            return ItemVipDiscountGameViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VipBannerViewHolder) {
            ((VipBannerViewHolder) holder).bind(gameListResult);
        } else if (holder instanceof ItemVipDiscountGameViewHolder) {

            // Position 0 is the banner, so adapter position 3 reads list index 2.
            int itemPosition = position - 1;

            if (itemPosition > gameListResult.getDataList().size()) {
                return;
            }

            VipDiscountGameBean bean = gameListResult.getDataList().get(itemPosition);

            ItemVipDiscountGameViewHolder viewHolder = (ItemVipDiscountGameViewHolder) holder;

            viewHolder.bind(bean, getVideoPlayer(holder.itemView.getContext(), bean, itemPosition));

            setUpDownloadStatus(viewHolder.btnDownload, itemPosition);
            viewHolder.btnDownload.setOnClickListener(getOnClickListener(itemPosition));
            // A recycled holder may still be registered under the index it showed before; dropping
            // that entry stops the old game's progress from redrawing this button.
            int oldIndex = holders.indexOfValue(viewHolder);
            if (oldIndex >= 0) {
                holders.removeAt(oldIndex);
            }
            holders.put(itemPosition, viewHolder);
        }
    }

    private DkPlayerView getVideoPlayer(Context context, VipDiscountGameBean bean, int position) {

        if (StringUtil.isEmpty(bean.getVideo())) {
            return null;
        }

        // For example, game id 57 at index 3 gives key "57_3", so the same game at another index
        // gets its own player.
        String key = bean.getClassifygameId() + "_" + position;
        DkPlayerView player = playerViews.get(key);

        if (player == null) {
            player = new DkPlayerView(context);
            playerViews.put(key, player);
        }

        // A cached player may still sit in the holder it was last bound to; detaching it avoids
        // ViewGroup's "child already has a parent" exception when it is added again.
        if (player.getParent() != null && player.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getParent()).removeView(player);
        }

        return player;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ItemVipDiscountGameViewHolder) {
            ((ItemVipDiscountGameViewHolder) holder).releaseVideo();
        }
    }

    protected void prepareBean(VipDiscountGameBean bean) {
        if (bean.getOnlineStatus() == 1) {
            bean.setStatus(DownloadStatus.ORDER);
        } else if (bean.getOnlineStatus() == 2) {
            bean.setStatus(DownloadStatus.ORDERED);
        }
        bean.setIcon(bean.getGameicon());
        // Platform id, game id and URL are copied onto the task before initDbBean runs; game type
        // 3 skips that call and goes straight to PLAY.
        if (bean.getGameDownObj() != null) {

            bean.setPlatformId(bean.getGameDownObj().getPlatformId());
            bean.setPfGameId(bean.getGameDownObj().getPfgameId());
            bean.setUrl(bean.getGameDownObj().getGameDownUrl());

            if (bean.getGameDownObj().getGameType() == 3) {
                bean.setStatus(DownloadStatus.PLAY);
            } else {
                initDbBean(bean);
            }
        } else {
            if (bean.getOnlineStatus() == 1) {
                bean.setStatus(DownloadStatus.ORDER);
            } else if (bean.getOnlineStatus() == 2) {
                bean.setStatus(DownloadStatus.ORDERED);
            } else {
                bean.setStatus(DownloadStatus.NOGAME);
            }
        }
    }

    /**
     * The extra item is the banner, so 10 games give 11 items; before setGameList nothing shows,
     * not even the banner.
     */
    @Override
    public int getItemCount() {
        // 添加header
        return gameListResult == null ? 0 : gameListResult.getDataList().size() + 1;
    }

    /**
     * The base data list gets a copy of the same beans in the same order, so index i names the
     * same game in both.
     */
    public void setGameList(VipGameListResult gameListResult) {
        this.gameListResult = gameListResult;
        setDataList(new java.util.ArrayList<DownloadTask>(gameListResult.getDataList()));
        notifyDataSetChanged();
    }

    @Override
    public void growinIo(DownloadTask bean, int type, String pageRefer) {
    }

    /**
     * Matches tasks by platform id and game id, copies state from the download center, then
     * redraws only a holder registered for that index; rows off screen pick the state up on their
     * next bind.
     */
    @Override
    public void notifyProgress(int gameType, int gameId, long length, long fileLength, int status) {
        if (getDataList() != null) {
            for (int i = 0; i < getDataList().size(); i++) {
                DownloadTask task = getDataList().get(i);
                if (gameType == task.getPlatformId() && gameId == task.getPfGameId()) {
                    DownloadTask mTask = DownloadCenter.getInstance(mContext).getTask(gameType, gameId);
                    if (mTask != null) {
                        task.setOffset(mTask.getOffset());
                        task.setTotal(mTask.getTotal());
                        task.setStatus(mTask.getStatus());
                    }

                    ItemVipDiscountGameViewHolder holder = holders.get(i);
                    if (holder != null) {
                        setUpDownloadStatus(holder.btnDownload, i);
                    }
                }

            }
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    protected int getHeadCount(int itemCount) {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }
}
