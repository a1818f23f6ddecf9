/*
 * Lists classified games with download buttons, in a ranked hot mode or a normal mode, on top of
 * the ADownloadAdapter base. The adapter owns resultList and hands that same list to the base
 * through setDataList, so the base sees every later change. addResults appends and refreshes;
 * replaceResults clears first. Holders are chosen by view type, where positions 0 to 2 are type 0.
 * bindHolder fills the rank, text, discount, icon, download status and listeners. initDownloadBean
 * converts each item's online status and download object into a DownloadStatus. growinIo reports
 * download clicks and, in normal mode, adds the classify id and name set through setClassifyInfo.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.app.view.download.DownloadButtonStyleHot;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.HomeNewClassVH;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.TopWrapViewHolder;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDownloadAdapter extends ADownloadAdapter {

    private Context context;
    private boolean hotMode;
    /**
     * This one list instance is shared with the base class and returned by getResults, so callers
     * that change it change what the adapter shows.
     */
    private List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> resultList = new ArrayList<>();
    /**
     * classifyId and classifyName are read only by normal-mode tracking; until setClassifyInfo is
     * called they stay 0 and null.
     */
    private int classifyId;
    private String classifyName;
    /**
     * Optional; while null, row clicks do nothing.
     */
    private ClassifyDownloadAdapter.ItemClickListener clickListener;


    @Override
    protected void initDownloadBean(DownloadTask task) {
        // Assumes every task the base passes in is a ResultBean, which holds because the only data
        // list given to the base is resultList.
        prepareDownloadBean((ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean)task);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns only HomeNewClassVH or TopWrapViewHolder,
        // which is returned as a HomeNewClassVH.
        bindHolder((HomeNewClassVH) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ClassifyDownloadAdapter(Context context, boolean hotMode) {
        super(context);
        this.hotMode = hotMode;
        setDataList(resultList);
        this.context = context;
    }

    public List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> getResults(){
        return resultList;
    }

    public void addResults(List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> data){
        // A null argument makes addAll throw NullPointerException. notifyDataSetChanged redraws
        // every row, not just the appended ones.
        resultList.addAll(data);
        setDataList(resultList);
        notifyDataSetChanged();
    }

    public void setClassifyInfo(int id,String classifyName){
        this.classifyId=id;
        this.classifyName=classifyName;
    }

    public void replaceResults(List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> data){
        // Clearing and then reusing addResults means a replace sends one full refresh instead of
        // two.
        resultList.clear();
        addResults(data);
    }

    public interface ItemClickListener{
        void click(int position);
    }

    public void setClickListener(ClassifyDownloadAdapter.ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @NonNull
    public HomeNewClassVH createHolder(@NonNull ViewGroup parent, int viewType) {
        // Only hot mode uses the top holder. For example, position 2 gets a TopWrapViewHolder and
        // position 3 gets a plain HomeNewClassVH; in normal mode every position gets the plain
        // holder.
        if (hotMode && viewType == 0) {
            return TopWrapViewHolder.create2(context, parent);
        } else {
            return HomeNewClassVH.create(context, parent);
        }
    }

    public void bindHolder(HomeNewClassVH holder, int position) {
        // Resetting first clears leftovers from the row this holder showed before it was recycled.
        holder.onReset();
        ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean = resultList.get(position);
        if (hotMode) {
            // Top holders show the rank through showRank and hide the number text. Other hot rows
            // show position + 1, so position 3 reads "4".
            if (holder instanceof TopWrapViewHolder) {
                ((TopWrapViewHolder) holder).showRank(position);
                holder.topNumView.setVisibility(View.INVISIBLE);
                holder.bind(bean, HomeNewClassVH.ClassListType.ClassHot, false, position);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.openTimeView.getLayoutParams();
                // Top rows get a 50dp end margin on the open-time view; dpToPx converts it for the
                // current screen density.
                lp.setMarginEnd(HomeNewClassVH.dpToPx(context, 50));
                holder.openTimeView.setLayoutParams(lp);
                // emptyView2 shows only on the very first row.
                if (position == 0) {
                    ((TopWrapViewHolder) holder).emptyView2.setVisibility(View.VISIBLE);
                } else {
                    ((TopWrapViewHolder) holder).emptyView2.setVisibility(View.GONE);
                }
                // Top rows get a position-based hot style; every other branch passes null so a
                // recycled button drops that style.
                holder.downloadButton.setOnCustomStyle(new DownloadButtonStyleHot(context, position));
            } else {
                holder.topNumView.setVisibility(View.VISIBLE);
                holder.topNumView.setText(position + 1 + "");
                holder.bind(bean, HomeNewClassVH.ClassListType.ClassHot, false, position);
                holder.downloadButton.setOnCustomStyle(null);
            }
        } else {
            holder.bind(bean, HomeNewClassVH.ClassListType.ClassNorm, false, position);
            holder.topNumView.setVisibility(View.INVISIBLE);
            holder.downloadButton.setOnCustomStyle(null);
        }
        // The discount is applied in every mode. applyStyle runs after it so top rows are styled
        // with all their content in place.
        holder.setDiscount(bean.getDiscount());
        if (holder instanceof TopWrapViewHolder) {
            ((TopWrapViewHolder) holder).applyStyle();
        }

        // With no icon path, the default drawable is set directly. Otherwise the loader is given a
        // config built from the icon URL, the ic_game_loading and classify_list_default drawables,
        // and iconView.
        if (!StringUtil.isEmpty(bean.getGameicon())) {
            mImageLoader.a(mAppComponent.b().b() == null ? mAppComponent.a()
                            : mAppComponent.b().b(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.o()
                            .a(bean.getGameicon())
                            .a(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default)
                            .c(0)
                            .a(holder.iconView)
                            .a());
        } else {
            holder.iconView.setImageResource(R.drawable.classify_list_default);
        }
        // Status and listeners are set again on every bind because holders are reused across
        // positions.
        setUpDownloadStatus(holder.downloadButton, position);
        holder.downloadButton.setOnClickListener(getOnClickListener(position));
        // The lambda captures the position as it was at bind time.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        if (clickListener != null) {
            clickListener.click(position);
        }
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    /**
     * Online status 1 gives ORDER and 2 gives ORDERED. A download object then copies the platform
     * id, game id and url, and either sets PLAY for game type 3 or hands the item to initDbBean.
     * Without a download object, the status is set by online status again, or NOGAME otherwise.
     * For example, online status 1 with a type-3 download object ends as PLAY.
     */
    protected void prepareDownloadBean(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean data) {
        if (data.getOnlineStatus() == 1) {
            data.setStatus(DownloadStatus.ORDER);
        } else if (data.getOnlineStatus() == 2) {
            data.setStatus(DownloadStatus.ORDERED);
        }
        data.setIcon(data.getGameicon());
        if (data.getGameDownObj() != null) {
            data.setPlatformId(data.getGameDownObj().getPlatformId());
            data.setPfGameId(data.getGameDownObj().getPfgameId());
            data.setUrl(data.getGameDownObj().getGameDownUrl());
            if (data.getGameDownObj().getGameType() == 3) {
                data.setStatus(DownloadStatus.PLAY);
            } else {
                initDbBean(data);
            }
        } else if (data.getOnlineStatus() == 1) {
            data.setStatus(DownloadStatus.ORDER);
        } else if (data.getOnlineStatus() == 2) {
            data.setStatus(DownloadStatus.ORDERED);
        } else {
            data.setStatus(DownloadStatus.NOGAME);
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 return type 0 and all later positions return 1, which is what
        // createHolder and the rank display depend on.
        return position > 2 ? 1 : 0;
    }

    @Override
    public void growinIo(DownloadTask task, int position, String eventType) {
        // Hot-mode tracking sends only game and platform fields. Normal mode also sends classifyId
        // and classifyName.
        if (hotMode) {
            GrowIoTracker.trackClassHotDownClick(context,task.getClassifygameId(),task.getGamename(),task.getPfGameId(),task.getPfgamename(),task.getPlatformId(),
                    eventType);
        } else {
            GrowIoTracker.trackClassTypeDownClick(context,task.getClassifygameId(),task.getGamename(),task.getPfGameId(),task.getPfgamename(),task.getPlatformId(),
                    eventType,classifyId,classifyName);
        }
    }

    public void setLoadingEnabled(boolean canLoadImage) {

    }

    public void clearLoading() {

    }

    public void releaseResources() {

    }
}
