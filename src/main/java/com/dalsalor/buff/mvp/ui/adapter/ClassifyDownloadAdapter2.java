/*
 * Shows a RecyclerView list of game entries, each with a download button, on top of
 * ADownloadAdapter. The constructor hands the same list to the base through setDataList, and
 * initDownloadBean turns each download task back into a list bean to work out its status.
 * onCreateViewHolder resizes the views of each HomeNewClassVH, and bindItem fills a row and wires
 * its clicks. The fields openTestMode and timeType decide which GrowIoTracker call and which
 * numeric code are sent when a row or its download button is clicked.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.presenter.HomeTestOpenFragmentPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.HomeNewClassVH;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.StringUtil;

import java.util.List;

public class ClassifyDownloadAdapter2 extends ADownloadAdapter {

    /**
     * Used for the dp-to-px sizing, the image loading target, the detail Intent and every tracking
     * call.
     */
    private Context context;
    /**
     * The same list object that setDataList receives; getItemCount and bindItem read it directly,
     * so a null list makes them throw.
     */
    private List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataList;
    /**
     * True routes clicks to the test-game tracking calls, false to the service-game ones.
     */
    private boolean openTestMode;


    @Override
    protected void initDownloadBean(DownloadTask downloadTask) {
        // Any task that reaches here must really be a ResultBean, or the cast throws
        // ClassCastException.
        updateDownloadState((ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean) downloadTask);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders made by onCreateViewHolder, which always returns a
        // HomeNewClassVH.
        bindItem((HomeNewClassVH) holder, position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is passed on as createItemHolder's "position" argument, and that method
        // does not read it.
        return createItemHolder(parent, viewType);
    }

    public ClassifyDownloadAdapter2(Context context, List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataList, boolean openTestMode) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.openTestMode = openTestMode;
        setDataList(dataList);
        setAllItemCheck(true);
    }

    /**
     * Works out the status in order: the booking status from onlineStatus, then the download
     * fields, then PLAY or initDbBean. For example, onlineStatus 2 with a gameDownObj of gameType
     * 3 first becomes ORDERED and then ends as PLAY.
     */
    protected void updateDownloadState(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean gamesBean) {
        // This runs before the gameDownObj branch, so initDbBean already sees ORDER (1) or ORDERED
        // (2) on the bean.
        if (gamesBean.getOnlineStatus() == 1) {
            gamesBean.setStatus(DownloadStatus.ORDER);
        } else if (gamesBean.getOnlineStatus() == 2) {
            gamesBean.setStatus(DownloadStatus.ORDERED);
        }
        gamesBean.setIcon(gamesBean.getGameicon());
        if (gamesBean.getGameDownObj() != null) {
            gamesBean.setPlatformId(gamesBean.getGameDownObj().getPlatformId());
            gamesBean.setPfGameId(gamesBean.getGameDownObj().getPfgameId());
            gamesBean.setUrl(gamesBean.getGameDownObj().getGameDownUrl());
            // gameType 3 overrides any booking status, and the database lookup in initDbBean is
            // skipped.
            if (gamesBean.getGameDownObj().getGameType() == 3) {
                gamesBean.setStatus(DownloadStatus.PLAY);
            } else {
                initDbBean(gamesBean);
            }
        } else {
            // With no download object, the only new outcome is NOGAME, for any onlineStatus other
            // than 1 or 2.
            if (gamesBean.getOnlineStatus() == 1) {
                gamesBean.setStatus(DownloadStatus.ORDER);
            } else if (gamesBean.getOnlineStatus() == 2) {
                gamesBean.setStatus(DownloadStatus.ORDERED);
            } else
                gamesBean.setStatus(DownloadStatus.NOGAME);
        }


    }

    /**
     * Sets a fixed row height of 84dp, a 64x64dp icon, an 80dp end margin on the name and a 10dp
     * start margin on the left tag.
     */
    @NonNull
    public HomeNewClassVH createItemHolder(@NonNull ViewGroup viewGroup, int position) {
        HomeNewClassVH holder = HomeNewClassVH.create(context, viewGroup);
        ViewGroup.LayoutParams rootParams = holder.rootLayout.getLayoutParams();
        rootParams.height = HomeNewClassVH.dpToPx(context,84);
        holder.rootLayout.setLayoutParams(rootParams);

        ViewGroup.LayoutParams iconParams = holder.iconView.getLayoutParams();
        iconParams.height = HomeNewClassVH.dpToPx(context,64);
        iconParams.width = HomeNewClassVH.dpToPx(context,64);
        holder.iconView.setLayoutParams(iconParams);

        // These casts need nameView and leftTagView to sit directly inside a ConstraintLayout.
        ConstraintLayout.LayoutParams nameParams = (ConstraintLayout.LayoutParams) holder.nameView.getLayoutParams();
        nameParams.setMarginEnd( HomeNewClassVH.dpToPx(context,80));
        holder.nameView.setLayoutParams(nameParams);

        ConstraintLayout.LayoutParams leftTagParams = (ConstraintLayout.LayoutParams) holder.leftTagView.getLayoutParams();
        leftTagParams.setMarginStart( HomeNewClassVH.dpToPx(context,10));
        holder.leftTagView.setLayoutParams(leftTagParams);

        //防止空view影响布局间距
        holder.rightTagView.post(()-> adjustGoneMargin(holder));
        return holder;

    }

    /**
     * goneStartMargin takes effect only when the view that rightTagView's start is constrained to
     * is GONE. The call is posted to the view's queue, so it runs after the holder is returned.
     */
    private void adjustGoneMargin(HomeNewClassVH holder) {
        ConstraintLayout.LayoutParams rightTagParams = (ConstraintLayout.LayoutParams) holder.rightTagView.getLayoutParams();
        rightTagParams.goneStartMargin =HomeNewClassVH.dpToPx(context,10);
        holder.rightTagView.setLayoutParams(rightTagParams);
    }

    /**
     * A null entry returns before anything is set, so the holder keeps whatever it showed before.
     */
    public void bindItem(@NonNull HomeNewClassVH holder, int position) {
        ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean item = dataList.get(position);
        if (item == null) {
            return;
        }
        holder.bind(item, HomeNewClassVH.ClassListType.OpenSer_Test, true,position);
        holder.setDiscount(item.getDiscount());
        if (!StringUtil.isEmpty(item.getGameicon())) {
            // The icon goes through mImageLoader only when the icon string is non-empty; otherwise
            // the else branch sets the default drawable directly.
            mImageLoader.a(((mAppComponent.b().b() == null) ?mAppComponent.a():mAppComponent.b().b()),com.jess.arms.http.imageloader.glide.ImageConfigImpl.o()
                    .a(item.getGameicon())
                    .a(R.drawable.ic_game_loading)
                    .b(R.drawable.classify_list_default)
                    .c(0)
                    .a(holder.iconView)
                    .a());
        } else {
            holder.iconView.setImageResource(R.drawable.classify_list_default);
        }

        // Both the button state and its click listener come from the base class and are looked up
        // by position.
        setUpDownloadStatus(holder.downloadButton,position);
        holder.downloadButton.setOnClickListener(getOnClickListener(position));
        // The item is captured when the row is bound, so the click opens that bound entry.
        holder.itemView.setOnClickListener(v -> openGameDetail(item,v));
    }

    /**
     * Starts GameInfoActivity with the "gameId" extra, then maps timeType to a code: yesterday is
     * 1, today is 2, tomorrow is 3, and any other constant keeps the default 2. If setTimeType was
     * given null, the switch throws NullPointerException after the activity has already started.
     */
    private void openGameDetail(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean item,View v) {
        Intent intentGameInfo = new Intent(context, GameInfoActivity.class);
        intentGameInfo.putExtra("gameId", item.getClassifygameId());
        context.startActivity(intentGameInfo);
        int trrpe = 2;
        switch (timeType){
            case yesterday:
                trrpe = 1;
                break;
            case today:
                trrpe = 2;
                break;
            case tomorrow:
                trrpe = 3;
                break;
        }
        if (openTestMode) {
            GrowIoTracker.trackTestGameClick(context, trrpe, item.getClassifygameId(), item.getGamename());
        } else {
            GrowIoTracker.trackServiceGameClick(context, trrpe, item.getClassifygameId(), item.getGamename());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void growinIo(DownloadTask downloadTask, int position, String eventType) {
        if (openTestMode) {
            GrowIoTracker.trackTestDownClick(context, downloadTask.getClassifygameId(), downloadTask.getGamename(), downloadTask.getPfGameId(), downloadTask.getPfgamename(), downloadTask.getPlatformId(), eventType);
        } else {
            GrowIoTracker.trackServiceDownClick(context, downloadTask.getClassifygameId(), downloadTask.getGamename(), downloadTask.getPfGameId(), downloadTask.getPfgamename(), downloadTask.getPlatformId(), eventType);
        }
    }

   /**
    * This value is read only when a row is clicked, so calling setTimeType changes the code for
    * rows that are already bound, with no rebind needed.
    */
   private  HomeTestOpenFragmentPresenter.TimeType timeType = HomeTestOpenFragmentPresenter.TimeType.today;

    public void setTimeType(HomeTestOpenFragmentPresenter.TimeType timeType) {
        this.timeType = timeType;
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }
}
