/*
 * Binds one row per open-server game from a list it owns and plugs those rows into the inherited
 * download handling. New data comes in through replaceData or appendData, which fill the list,
 * hand it to the base class and redraw every row. Each bind picks one label row (activity tags,
 * else plain tags, else the short description), loads the icon, and writes the today/tomorrow
 * open-time line and the discount. It then lets the base class set up the download button.
 * initDownloadBean turns a row's online status and download object into a DownloadStatus, and
 * growinIo reports download button presses as tracking events.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.NumberUtils;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开服列表
 */
public class GameOpenServerAdapter extends ADownloadAdapter {


    /**
     * Receives row clicks through onItemClick; until setListener runs it is null and clicks are
     * ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void click(int index);
    }

    /**
     * 0 labels open times as today; any other value labels them as tomorrow.
     */
    private int dateMode = 0;
    /**
     * The single list behind the adapter; the same instance is passed to the base through
     * setDataList and exposed by getData, and changes made through getData are not followed by
     * notifyDataSetChanged.
     */
    private List<GameOpenServerResult.DataPageBean.ResultBean> data = new ArrayList<>();
    Context context;

    public GameOpenServerAdapter(Context context, int dateMode) {
        super(context);
        // Registers the list before any data arrives, so the base class and this adapter share one
        // instance.
        setDataList(data);
        setAllItemCheck(true);
        this.context = context;
        this.dateMode = dateMode;
    }

    /**
     * Builds a tracking event from the common track params plus the task's ids and names, then
     * sends it; if any put throws, the stack trace is printed and no event is sent.
     */
    @Override
    public void growinIo(DownloadTask task, int type, String btnType) {
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_download_button_operation_type", btnType);
            obj.put("Buff_classified_id", task.getClassifygameId());
            obj.put("Buff_game_name", task.getGamename());
            obj.put("Buff_classifed_name", task.getPfgamename());
            obj.put("Buff_game_id", task.getPfGameId());
            obj.put("Buff_platfromId", task.getPlatformId());
            growingIO.track("open_serview_list_game_list_download_btn_clicks", obj);
            LogUtils.d("GrowIO", "开服列表页-游戏列表-下载按钮-点击数" + btnType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The cast requires every task handed over by the base to be a ResultBean row from this
     * adapter's list.
     */
    @Override
    protected void initDownloadBean(DownloadTask task) {
        prepareDownload((GameOpenServerResult.DataPageBean.ResultBean) task);
    }

    public List<GameOpenServerResult.DataPageBean.ResultBean> getData() {
        return data;
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    public void setPosition(int position) {

    }

    public void setLoading(boolean loading) {

    }

    public void hideEmpty() {

    }

    /**
     * The cast holds because onCreateViewHolder always returns a GameViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemView((GameViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void showEmpty() {

    }


    @NonNull
    public GameViewHolder createItemHolder(@NonNull ViewGroup parent,
                                           int viewType) {
        // Every row inflates the same layout; viewType is not consulted.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_classify_list_fragment, parent, false);
        return new GameViewHolder(view);
    }

    class GameViewHolder extends BaseViewHolder {

        public GameViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public <T extends View> T getView(@IdRes int viewId) {
            // Looks the id up in the item view on each call.
            return itemView.findViewById(viewId);
        }
    }


    @SuppressLint("SetTextI18n")
    public void bindItemView(@NonNull GameViewHolder holder, int position) {
        GameOpenServerResult.DataPageBean.ResultBean bean = data.get(position);
        RoundImageView ivIcon = holder.getView(R.id.iv_icon);
        RelativeLayout rlServer = holder.getView(R.id.rl_server);
        TextView tvServer = holder.getView(R.id.tv_server);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvDiscountNum = holder.getView(R.id.tv_discount_num);
        TextView tvDiscountZhe = holder.getView(R.id.tv_discount_zhe);
        TextView tvDiscountQi = holder.getView(R.id.tv_discount_qi);
        LinearLayout llRedOrIntro = holder.getView(R.id.ll_red_or_intro);
        LinearLayout llTag = holder.getView(R.id.ll_tag);
        TextView tvIntro = holder.getView(R.id.tv_intro);
        OrderLayout olTag = holder.getView(R.id.ol_tag);
        OrderLayout olRed = holder.getView(R.id.ol_red);
        DownloadProgressButton btnDownload = holder.getView(R.id.btn_download);
        View vLine = holder.getView(R.id.v_line);
        TextView tvGreen = holder.getView(R.id.tv_green);

        //固定高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llRedOrIntro.getLayoutParams());
        // The copy constructor takes only width and height from the old params, and the height is
        // then fixed at 24dp converted to pixels.
        layoutParams.height = ScreenTools.dip2px(context, 24);
        llRedOrIntro.setLayoutParams(layoutParams);


        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(llTag.getLayoutParams());
        // The tag row gets a top margin of the x20 dimension; without a context or its resources,
        // its margins stay at zero.
        if (context != null && context.getResources() != null) {
            layoutParams2.setMargins(0, (int) context.getResources().getDimension(R.dimen.x20), 0, 0);
        }
        llTag.setLayoutParams(layoutParams2);

        vLine.setVisibility(View.VISIBLE);

        // Activity tags win: when present, they replace both the plain tags and the short
        // description.
        if (bean.getActivityList().size() > 0) { // 优先显示红
            llRedOrIntro.setVisibility(View.VISIBLE);
            olRed.setVisibility(View.VISIBLE);
            olTag.setVisibility(View.GONE);
            llTag.setVisibility(View.GONE);
            tvIntro.setVisibility(View.GONE);
            List<String> activityTags = bean.getActivityList();
            if (activityTags != null && activityTags.size() > 0) {
                // Old tag views are cleared first because a recycled holder still carries the
                // previous row's tags.
                olRed.removeAllViews();
                for (String tagStr : activityTags) {
                    TextView textView = new TextView(context);
                    textView.setBackgroundResource(R.drawable.bg_round_1_red);
                    textView.setPadding(14, 3, 14, 3);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(tagStr);
                    if (CustomerServiceHelper.isXiaomiDevice()) {
                        // On Xiaomi devices the size follows window width through integer
                        // division, so a width of 1080 gives size 10; this path needs the context
                        // to be an Activity.
                        textView.setTextSize(ScreenTools.getWindowsWidth((Activity) context) / 107);
                    } else {
                        textView.setTextSize(10);
                    }
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    olRed.addView(textView);
                }
            }
        } else {
            olRed.setVisibility(View.GONE);
            //没有活动标签显示标签
            List<String> tags = bean.getTagList();
            // Plain tags show only when there are no activity tags; with neither, the short
            // description is shown instead.
            if (tags != null && tags.size() > 0) {
                llRedOrIntro.setVisibility(View.GONE);
                olTag.setVisibility(View.VISIBLE);
                llTag.setVisibility(View.VISIBLE);
                tvIntro.setVisibility(View.GONE);
                olTag.removeAllViews();
                for (String tag : tags) {
                    TextView textView = new TextView(context);
                    textView.setBackgroundResource(R.drawable.btn_round_9_gray);
                    textView.setPadding(16, 3, 16, 5);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(tag);
                    textView.setTextSize(10);
                    textView.setTextColor(context.getResources().getColor(R.color.txt_gray1));
                    olTag.addView(textView);
                }
            } else {       // 无标签.显示简介
                llRedOrIntro.setVisibility(View.VISIBLE);
                olTag.setVisibility(View.GONE);
                llTag.setVisibility(View.GONE);
                tvIntro.setVisibility(View.VISIBLE);
                tvIntro.setText(bean.getShortdesc());
            }
        }

        if (!StringUtil.isEmpty(bean.getIcon())) {

            mImageLoader.a(mAppComponent.b().b() == null ? mAppComponent.a() : mAppComponent.b().b(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.o()
                            .a(bean.getIcon())
                            .a(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default)
                            .c(0)
                            .a(ivIcon)
                            .a());
        } else {
            ivIcon.setImageResource(R.drawable.classify_list_default);
        }

        tvGreen.setVisibility(View.VISIBLE);
        // The line is the day word, then the open time as formatted by TimeUtils, then the server
        // name.
        if (dateMode == 0) {
            tvGreen.setText("今日 " + TimeUtils.second9String(bean.getOpenTime()) + " " + bean.getServerName());
        } else {
            tvGreen.setText("明日 " + TimeUtils.second9String(bean.getOpenTime()) + " " + bean.getServerName());
        }
        // The name is set on every bind, even to an empty string, so a recycled holder never keeps
        // the previous game's name.
        if (bean.getClassifyGameName() != null && !TextUtils.isEmpty(bean.getClassifyGameName())) {
            tvName.setText(bean.getClassifyGameName());
        } else {
            tvName.setText("");
        }

        // The server text and its row are hidden for every item in this list.
        tvServer.setVisibility(View.GONE);
        rlServer.setVisibility(View.GONE);

        // A discount of exactly 0.0 or 1.0 hides the whole discount group.
        if (bean.getDiscount() == 0.0 || bean.getDiscount() == 1.0) {
            tvDiscountNum.setVisibility(View.GONE);
            tvDiscountZhe.setVisibility(View.GONE);
            tvDiscountQi.setVisibility(View.GONE);
        } else {
            tvDiscountNum.setVisibility(View.VISIBLE);
            tvDiscountZhe.setVisibility(View.VISIBLE);
            tvDiscountQi.setVisibility(View.VISIBLE);

            // The value is shown multiplied by ten, with one decimal when NumberUtils accepts it
            // and two otherwise; for example 0.875 gives "8.75" on the two-decimal path.
            // String.format uses the default locale, so the separator may be a comma.
            if (NumberUtils.hasAtMostTwoDecimals(bean.getDiscount())) {
                tvDiscountNum.setText(String.format("%.1f", 10 * bean.getDiscount()));

            } else {
                tvDiscountNum.setText(String.format("%.2f", 10 * bean.getDiscount()));
            }
        }


        // Both the download button's state and its click handler come from the base class, keyed
        // by this position.
        setUpDownloadStatus(btnDownload, position);

        btnDownload.setOnClickListener(getOnClickListener(position));

        // Clicks on rl_small report the bound position to the listener.
        holder.getView(R.id.rl_small).setOnClickListener((v) -> {
            onItemClick(position, v);
        });
    }

    private void onItemClick(int position, View view) {
        if (listener != null) listener.click(position);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears and then appends; passing the list returned by getData would clear it first and leave
     * the adapter empty.
     */
    public void replaceData(List<GameOpenServerResult.DataPageBean.ResultBean> data) {
        this.data.clear();
        appendData(data);
    }

    /**
     * Adds to the owned list, hands it to the base again and redraws every row; a null argument
     * makes addAll throw NullPointerException.
     */
    public void appendData(List<GameOpenServerResult.DataPageBean.ResultBean> data) {
        this.data.addAll(data);
        setDataList(this.data);
        notifyDataSetChanged();
    }

    protected void prepareDownload(GameOpenServerResult.DataPageBean.ResultBean game) {
        // Online status 1 maps to ORDER and 2 maps to ORDERED; other values leave the status
        // unchanged at this step.
        if (game.getOnlineStatus() == 1) {
            game.setStatus(DownloadStatus.ORDER);
        } else if (game.getOnlineStatus() == 2) {
            game.setStatus(DownloadStatus.ORDERED);

        }
        // The classify game name becomes the task's game name, which growinIo later reports.
        game.setGamename(game.getClassifyGameName());


        // Without a download object, status 1 or 2 keeps its order state and any other value
        // becomes NOGAME.
        if (game.getGameDownObj() == null) {
            if (game.getOnlineStatus() == 1) {
                game.setStatus(DownloadStatus.ORDER);
            } else if (game.getOnlineStatus() == 2) {
                game.setStatus(DownloadStatus.ORDERED);
            } else {
                game.setStatus(DownloadStatus.NOGAME);
            }
        } else {//有游戏下载地址
            // With a download object, the platform id, platform game id and URL are copied onto
            // the task before its status is chosen.
            game.setPlatformId(game.getGameDownObj().getPlatformId());
            game.setPfGameId(game.getGameDownObj().getPfgameId());
            game.setUrl(game.getGameDownObj().getGameDownUrl());
            // Game type 3 is marked PLAY directly and skips initDbBean; every other type goes
            // through initDbBean.
            if (game.getGameDownObj().getGameType() == 3) {
                // H5游戏
                game.setStatus(DownloadStatus.PLAY);
            } else {
                initDbBean(game);
            }
        }
    }


    /**
     * Replaces any earlier listener; passing null stops row clicks from being reported.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
