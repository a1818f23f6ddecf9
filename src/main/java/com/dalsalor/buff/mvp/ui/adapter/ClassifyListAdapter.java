/*
 * Binds the class-list entries to rows that show a game with up to three preview images or without
 * images, and ties each row to the download machinery of ADownloadAdapter. getItemViewType picks
 * the row kind from the entry's image list, createItemHolder builds the matching holder, and
 * bindItemHolder fills it. The same list is kept here and handed to the base class, so positions
 * in both refer to the same entries. Before a download row is used, the base calls
 * initDownloadBean, which derives status, icon, platform and URL from the entry's own fields.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.HomeNewClassVH;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.ImageClassViewHolder;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.NoImageClassViewHolder;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class ClassifyListAdapter extends ADownloadAdapter {

    private Context context;
    /**
     * Holds the entries indexed by adapter position; the constructor takes a raw List, so every
     * element must be a ResultBean or the reads in getItemViewType and bindItemHolder fail with
     * ClassCastException.
     */
    private List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataList;

    public ClassifyListAdapter(Context context, List dataList) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        setDataList(this.dataList);//ADownloadAdapter需要
    }

    @Override
    protected void initDownloadBean(DownloadTask task) {
        // Any task the base passes in must be a ResultBean, or this cast throws.
        prepareDownloadBean((ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean) task);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only returns ImageClassViewHolder or
        // NoImageClassViewHolder, both used here as HomeNewClassVH.
        bindItemHolder((HomeNewClassVH)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean entry = dataList.get(position);
        // A null entry, a null image list or an empty one gives type 2 (no images); an entry whose
        // imgList has 2 URLs gives type 1.
        if (entry  == null || entry.getImgList() == null || entry.getImgList().size() <= 0) {
            return 2;
        }
        return 1;
    }

    @NonNull
    public HomeNewClassVH createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 builds the image holder; type 2, or any other value, falls through to the
        // no-image holder.
        if (viewType == 1) {
            ImageClassViewHolder holder = ImageClassViewHolder.create3(context, parent);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.downloadButton.getLayoutParams();
            // In both holder kinds the download button's top is pinned to the icon's top, so the
            // button lines up with the icon whichever layout is used.
            layoutParams.topToTop = holder.iconView.getId();
            holder.downloadButton.setLayoutParams(layoutParams);
            return holder;
        }
        NoImageClassViewHolder holder = NoImageClassViewHolder.create4(context, parent);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.downloadButton.getLayoutParams();
        layoutParams.topToTop = holder.iconView.getId();
        holder.downloadButton.setLayoutParams(layoutParams);
        return holder;
    }

    public void bindItemHolder(@NonNull HomeNewClassVH holder, int position) {
        if (holder instanceof ImageClassViewHolder) {
            ImageClassViewHolder rHolder = (ImageClassViewHolder) holder;
            // Only the first row shows this view; the GONE branch is needed because holders are
            // recycled and may arrive from position 0.
            if (position == 0) {
                rHolder.emptyView3.setVisibility(View.VISIBLE);
            } else {
                rHolder.emptyView3.setVisibility(View.GONE);
            }
        } else if (holder instanceof NoImageClassViewHolder) {
            NoImageClassViewHolder rHolder = (NoImageClassViewHolder) holder;
            if (position == 0) {
                rHolder.emptyView4.setVisibility(View.VISIBLE);
            } else {
                rHolder.emptyView4.setVisibility(View.GONE);
            }
        }

        ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean entry = dataList.get(position);
        // A null entry ends binding here, after the first-row view has been set but before any
        // text, image or listener.
        if (entry == null) {
            return;
        }
        if (entry.getGamename() != null && !TextUtils.isEmpty(entry.getGamename())) {
            holder.nameView.setText(entry.getGamename());
        } else {
            // A null or empty game name shows a fixed placeholder text.
            holder.nameView.setText("未知名字");
        }
        // This list never shows the open-time view, so it is hidden on every bind.
        holder.openTimeView.setVisibility(View.GONE);
        holder.tagView.setText(entry.getShortdesc() + "");
        String reserveStartMsg = entry.getReserveStartMsg();
        holder.leftTagView.setText(reserveStartMsg + "");
        // The text is set even when the message is empty; the visibility check is what keeps an
        // empty tag off screen.
        if (TextUtils.isEmpty(reserveStartMsg)) {
            holder.leftTagView.setVisibility(View.GONE);
        } else {
            holder.leftTagView.setVisibility(View.VISIBLE);
        }
        holder.rightTagView.setText(entry.getReserveNum() + "");
        if (TextUtils.isEmpty(entry.getReserveNum())) {
            holder.rightTagView.setVisibility(View.GONE);
        } else {
            holder.rightTagView.setVisibility(View.VISIBLE);
        }


        if (holder instanceof ImageClassViewHolder) {
            ImageClassViewHolder rHolder = (ImageClassViewHolder) holder;

            List<String> imgList = entry.getImgList();
            // Hidden first, then shown only when there is at least one image, so a recycled holder
            // does not keep the image strip of an earlier entry.
            rHolder.imgsRoot.setVisibility(View.GONE);
            if (imgList != null && imgList.size() > 0) {
                rHolder.imgsRoot.setVisibility(View.VISIBLE);
                // Each of the three slots loads the URL at its index when the Che.ck test for that
                // index passes, and otherwise loads the loading drawable; every branch sets an
                // image, so no slot keeps a picture from a recycled row.
                if (Che.ck(imgList, 0).OK()) {
                    String imgUrl = imgList.get(0);
                    Glide.with(context).load(imgUrl).into(rHolder.icon1);
                } else {
                    Glide.with(context).load(R.drawable.ic_game_loading).into(rHolder.icon1);
                }
                if (Che.ck(imgList, 1).OK()) {
                    String imgUrl = imgList.get(1);
                    Glide.with(context).load(imgUrl).into(rHolder.icon2);
                } else {
                    Glide.with(context).load(R.drawable.ic_game_loading).into(rHolder.icon2);
                }
                if (Che.ck(imgList, 2).OK()) {
                    String imgUrl = imgList.get(2);
                    Glide.with(context).load(imgUrl).into(rHolder.icon3);
                } else {
                    Glide.with(context).load(R.drawable.ic_game_loading).into(rHolder.icon3);
                }

            }
        }

        // A non-empty icon URL goes through the inherited image loader, built with the URL and two
        // drawables; otherwise the default drawable is set straight on the icon view.
        if (!StringUtil.isEmpty(entry.getGameicon())) {
            mImageLoader.a(mAppComponent.b().b() == null ? mAppComponent.a() : mAppComponent.b().b(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.o().a(entry.getGameicon())
                            .a(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default)
                            .c(0)
                            .a(holder.iconView)
                            .a());
        } else {
            holder.iconView.setImageResource(R.drawable.classify_list_default);
        }

        // Button state and click handling come from the base class by position, which is why the
        // base holds the same list.
        setUpDownloadStatus(holder.downloadButton, position);
        holder.downloadButton.setOnClickListener(getOnClickListener(position));
        int type = entry.getLinkType();
        String jumpurl = entry.getJumpurl();
        // Link type and URL are read at bind time and captured in the click listener with the
        // entry.
        holder.itemView.setOnClickListener(view -> onItemClicked(type, jumpurl, entry, view));
        // adjustLayout runs last, after all text, visibility and images for the row are set.
        if (holder instanceof ImageClassViewHolder) {
            ((ImageClassViewHolder) holder).adjustLayout();
        } else if (holder instanceof NoImageClassViewHolder) {
            ((NoImageClassViewHolder) holder).adjustLayout();
        }
    }

    private void onItemClicked(int linkType, String jumpUrl, ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean dataBean, View view) {
        // Type 2 opens game details and needs jumpUrl to be an integer string: "105" starts it
        // with gameId 105, while a non-numeric value throws NumberFormatException before tracking
        // runs.
        if (linkType == 2) {
            Intent intent = new Intent(context, GameInfoActivity.class);
            intent.putExtra("gameId", Integer.parseInt(jumpUrl));
            context.startActivity(intent);
        }
        if (linkType == 3) {
            WebActivity.start(context, jumpUrl);
        }
        // Tracking runs for every click that gets here, including link types other than 2 or 3,
        // which open nothing.
        GrowIoTracker.trackAppointmentGameClick(context, dataBean.getClassifygameId(), dataBean.getGamename(), linkType);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void growinIo(DownloadTask task, int position, String gameStatus) {
        // Forwards the download click to the tracker with the task's ids and names and the status
        // string supplied by the base.
        GrowIoTracker.trackAppointmentDownClick(context, task.getClassifygameId(), task.getGamename(), task.getPfGameId(), task.getPfgamename(), task.getPlatformId(), gameStatus);
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Status is set from onlineStatus first (1 gives ORDER, 2 gives ORDERED), so it is already in
     * place when a download object exists. With a download object, platform, game id and URL are
     * copied from it; game type 3 then overrides the status with PLAY, while other types go
     * through initDbBean. Without one, onlineStatus 1 or 2 picks the same status again and any
     * other value gives NOGAME. Example: onlineStatus 2 with a download object of game type 3 ends
     * as PLAY.
     */
    protected void prepareDownloadBean(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean obj) {
        if (obj.getOnlineStatus()==1) {
            obj.setStatus(DownloadStatus.ORDER);
        }else if (obj.getOnlineStatus()==2) {
            obj.setStatus(DownloadStatus.ORDERED);
        }

        obj.setIcon(obj.getGameicon());

        if (obj.getGameDownObj() != null) {

            obj.setPlatformId(obj.getGameDownObj().getPlatformId());
            obj.setPfGameId(obj.getGameDownObj().getPfgameId());
            obj.setUrl(obj.getGameDownObj().getGameDownUrl());


            if (obj.getGameDownObj().getGameType() == 3) {
                obj.setStatus(DownloadStatus.PLAY);
            } else {
                initDbBean(obj);
            }
        } else if (obj.getOnlineStatus() == 1) {
            obj.setStatus(DownloadStatus.ORDER);
        } else if (obj.getOnlineStatus() == 2) {
            obj.setStatus(DownloadStatus.ORDERED);
        } else {
            obj.setStatus(DownloadStatus.NOGAME);
        }
    }

}
