/*
 * Feeds a RecyclerView for a limited-time discount page: row 0 is a countdown header and each
 * later row shows one game from gameList, at list index position minus one. The constructor starts
 * a one-second CountDownTimer that lowers the shared countdownSeconds field and rebinds row 0.
 * Both binders read that field: while it is above zero, game rows show the bottom discount block
 * and any special tag, and on binds after it reaches zero they use the top badge instead. The
 * initDownloadBean override passes each download task to prepareBean, which maps the game's online
 * status and download object onto a download status. growinIo reports download-button taps
 * together with the activity id. stopCountdown halts the ticks and their refreshes.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.BuffHelper;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.DensityUtils;
import com.dalsalor.buff.app.utils.NumberUtils;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LimitDiscountAdapter extends ADownloadAdapter {

    /**
     * Games shown from row 1 on; getItemCount adds one for the header, so a list of 5 games gives
     * 6 rows and game i sits at position i+1.
     */
    private List<LimitTimeDiscountResult.DataBean.GameListBean> gameList;
    private Activity activity;
    /**
     * Seconds left in the sale, shared by the timer and both binders; any value of 0 or less shows
     * the ended header and the non-countdown game layout.
     */
    private long countdownSeconds = 0;
    /**
     * Checked at the top of onTick; once stopCountdown clears it, ticks leave both the counter and
     * the rows alone.
     */
    boolean timerRunning = true;
    private OnItemClickListener clickListener;
    /**
     * Both fields below are filled once in the constructor from the application object, which must
     * be a com.jess.arms.base.App.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    /**
     * Set from the constructor's helper argument rather than from the application object.
     */
    private BuffHelper helper;
    /**
     * Sent with every tracking event as limit_discount_activity_id.
     */
    private String activityId;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Started in the constructor, so counting begins as soon as the adapter exists, not when the
     * list is first shown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initDownloadBean(DownloadTask downloadTask) {
        // The cast holds only for the GameListBean items given to the constructor; any other
        // DownloadTask subclass would throw ClassCastException here.
        LimitTimeDiscountResult.DataBean.GameListBean bean = (LimitTimeDiscountResult.DataBean.GameListBean) downloadTask;
        prepareBean(bean);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder classes extend BaseViewHolder, so this cast holds for every holder this
        // adapter creates.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        bindItemViewHolder(viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createItemViewHolder(parent, viewType);
    }

    public LimitDiscountAdapter(List<LimitTimeDiscountResult.DataBean.GameListBean> gameList, Activity activity, long countdownSeconds, BuffHelper helper, String activityId) {
        super(activity, gameList);
        this.gameList = gameList;
        this.activity = activity;
        this.countdownSeconds = countdownSeconds;
        appComponent = ((com.jess.arms.base.App) activity.getApplicationContext()).d();
        this.helper = helper;
        this.activityId = activityId;
        imageLoader = appComponent.e();

        // The timer runs for countdownSeconds*1000 ms in 1000 ms ticks, e.g. 90 gives 90000 ms and
        // about 90 ticks of one second each; a value of 0 or less makes it finish at once, which
        // sets the field to 0.
        countDownTimer = new CountDownTimer(countdownSeconds*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Skips the update after stopCountdown, leaving the header showing its last value.
                if(!timerRunning){
                    return;
                }
                // The field counts ticks rather than reading millisUntilFinished, and only row 0
                // is refreshed; game rows read the new value only when they are bound again.
                LimitDiscountAdapter.this.countdownSeconds -= 1;
                notifyItemChanged(0);
            }

            @Override
            public void onFinish() {
                // Forces exactly 0 so bindTimerView shows the ended text even if the tick count
                // left a remainder; again only the header is rebound.
                LimitDiscountAdapter.this.countdownSeconds = 0;
                notifyItemChanged(0);
            }
        }.start();
    }

    /**
     * The position passed to onClick is the adapter position, one more than the game's index in
     * gameList.
     */
    public interface OnItemClickListener {
        void onClick(int position, LimitTimeDiscountResult.DataBean.GameListBean gameListBean);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Nothing in the adapter restarts the timer, so once stopped the header stays frozen at its
     * current value.
     */
    public void stopCountdown(){
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        timerRunning = false;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so they shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type: 0 maps to the timer layout and each game row gets a
        // distinct type, so RecyclerView only reuses a game holder for that same position.
        return position;
    }

    @NonNull
    public BaseViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // position 0 is the countdown header, the rest are games
        if (viewType == 0) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_discount_timer, viewGroup, false);
            return new TimerViewHolder(itemView);
        } else {
            // Every nonzero type inflates the same game layout.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.new_item_limit_discount, viewGroup, false);
            return new GameViewHolder(itemView);
        }

    }

    public void bindItemViewHolder(@NonNull BaseViewHolder holder, int position) {

        // Dispatch is by holder class, so a holder created for type 0 always gets the timer
        // binding.
        if (holder instanceof TimerViewHolder) {
            bindTimerView(((TimerViewHolder) holder).itemView);
        }
        if (holder instanceof GameViewHolder) {
            // bindGameItem receives the adapter position and subtracts one itself.
            bindGameItem(position, ((GameViewHolder) holder).itemView);
        }
    }

    class TimerViewHolder extends BaseViewHolder {
        public TimerViewHolder(View itemView) {
            super(itemView);
        }
    }

    class GameViewHolder extends BaseViewHolder {
        public GameViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected int getHeadCount(int position) {
        // One header row ahead of the games, matching the +1 in getItemCount and the position-1 in
        // bindGameItem.
        return 1;
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * 限时折扣商品 信息转化为 允许下载的信息
     */
    protected void prepareBean(LimitTimeDiscountResult.DataBean.GameListBean downLoadBean) {
        // Example: onlineStatus 2 with a download object of gameType 3 ends as PLAY, because the
        // later branch overwrites ORDERED; with no download object it stays ORDERED; any status
        // other than 1 or 2 and no download object gives NOGAME.
        if (downLoadBean.getOnlineStatus() == 1) {
            downLoadBean.setStatus(DownloadStatus.ORDER);
        } else if (downLoadBean.getOnlineStatus() == 2) {
            downLoadBean.setStatus(DownloadStatus.ORDERED);
        }
        downLoadBean.setIcon(downLoadBean.getGameicon());
        // Download fields are copied only when a download object exists; otherwise the platform
        // id, game id and url keep their previous values.
        if (downLoadBean.getGameDownObj() != null) {
            downLoadBean.setPlatformId(downLoadBean.getGameDownObj().getPlatformId());
            downLoadBean.setPfGameId(downLoadBean.getGameDownObj().getPfgameId());
            downLoadBean.setUrl(downLoadBean.getGameDownObj().getGameDownUrl());
            if (downLoadBean.getGameDownObj().getGameType() == 3) {
                downLoadBean.setStatus(DownloadStatus.PLAY);
            } else {
                // Games whose type is not 3 go to the base class's initDbBean, after their ids and
                // url have been copied above.
                initDbBean(downLoadBean);
            }
        } else if (downLoadBean.getOnlineStatus() == 1) {
            downLoadBean.setStatus(DownloadStatus.ORDER);
        } else if (downLoadBean.getOnlineStatus() == 2) {
            downLoadBean.setStatus(DownloadStatus.ORDERED);
        } else {
            downLoadBean.setStatus(DownloadStatus.NOGAME);
        }
    }


    @Override
    public int getItemCount() {
        return gameList.size() + 1;
    }

    private void bindGameItem(final int position, final View itemView) {
        final View topNameLl = itemView.findViewById(R.id.top_name_ll);
        TextView tv_discount_num_bottom = (TextView) itemView.findViewById(R.id.tv_discount_num_bottom);
        final View topDiscount = itemView.findViewById(R.id.top_discount);
        RoundImageView iv_icon = (RoundImageView) itemView.findViewById(R.id.iv_icon);
        TextView tv_server = (TextView) itemView.findViewById(R.id.tv_server);
        RelativeLayout rlServer = (RelativeLayout) itemView.findViewById(R.id.rl_server);
        TextView tv_discount_num = (TextView) itemView.findViewById(R.id.tv_discount_num);
        final TextView tv_name = (TextView) itemView.findViewById(R.id.tv_gamename);
        OrderLayout ol_activitys = (OrderLayout) itemView.findViewById(R.id.ol_activitys);
        OrderLayout ol_tags = (OrderLayout) itemView.findViewById(R.id.ol_tags);
        DownloadProgressButton btn_download = (DownloadProgressButton) itemView.findViewById(R.id.btn_download);
        View rl_small = itemView.findViewById(R.id.rl_small);
        View ll_bottom_discount = itemView.findViewById(R.id.ll_bottom_discount);
        TextView tv_discount_zhe = itemView.findViewById(R.id.tv_discount_zhe_);
        TextView tv_right_top = (TextView) itemView.findViewById(R.id.tv_right_top);

        // OR-ing in the strike-through flag keeps the other paint flags and has no further effect
        // on repeated binds.
        tv_discount_zhe.getPaint().setFlags( tv_discount_zhe.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG ); //中划线

        // Row 0 is the header, so game rows map to gameList index position-1; position 1 reads
        // element 0.
        final int itemPosition = position-1;
        LimitTimeDiscountResult.DataBean.GameListBean gameListBean = gameList.get(itemPosition);
        // The click passes the adapter position, not itemPosition, together with the bean.
        itemView.setOnClickListener(v -> onItemClick(position, gameListBean, v));

        float oldDiscount = gameListBean.getOldDiscount();
        float newDiscount = gameListBean.getNewDiscount();

        // Discounts are fractions shown in tenths with the 折 suffix: 0.35 becomes 3.5, printed as
        // 3.5折 through %.1f or as 3.50折 through %.2f; String.format uses the default locale for
        // the decimal mark.
        if (NumberUtils.hasAtMostTwoDecimals(newDiscount)){
            tv_discount_num_bottom.setText(String.format("%.1f", newDiscount * 10) + "折");
        }else {
            tv_discount_num_bottom.setText(String.format("%.2f", newDiscount * 10) + "折");
        }

        if (NumberUtils.hasAtMostTwoDecimals(oldDiscount)){
            tv_discount_zhe.setText(String.format("%.1f", oldDiscount * 10) + "折");
        }else {
            tv_discount_zhe.setText(String.format("%.2f", oldDiscount * 10) + "折");
        }


        String isFirstServer = gameListBean.getIsFirstServer();
        tv_server.setText((gameListBean.getOpenServer()) + "");
        // Hidden first so that values other than 1 or 2 leave no badge; isFirstServer must not be
        // null, since a switch on a null String throws NullPointerException.
        rlServer.setVisibility(View.GONE);
        switch (isFirstServer) {
            case "0":
                rlServer.setVisibility(View.GONE);
                break;
            case "1":
                rlServer.setVisibility(View.VISIBLE);
                tv_server.setTextColor(Color.parseColor("#35280B"));
                rlServer.setBackgroundResource(R.drawable.main_newui_yellow_bottom_bg);
                break;
            case "2":
                rlServer.setVisibility(View.VISIBLE);
                tv_server.setTextColor(Color.parseColor("#FFFFFF"));
                rlServer.setBackgroundResource(R.drawable.main_newui_red_bottom_bg);
                break;
            default:
        }


        String gameicon = gameListBean.getGameicon();
        // An empty icon loads the default drawable straight through Glide; otherwise the URL goes
        // through the app's image loader, with that same drawable also set in the config.
        if (TextUtils.isEmpty(gameicon)) {
            Glide.with(activity)
                    .load(R.drawable.classify_list_default)
                    .into(iv_icon);
        } else {
            imageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.o().a(gameicon)
                    .b(R.drawable.classify_list_default).c(0).a(iv_icon).a());
        }


        float discount = gameListBean.getDiscount();
        // Exactly 0 or 1 hides the badge, which otherwise shows discount*10 without the suffix,
        // e.g. 0.8 as 8.0; this visibility is set again further down in both countdown branches.
        if (discount == 0.0f || discount == 1.0f) {
            topDiscount.setVisibility(View.GONE);
        } else {
            topDiscount.setVisibility(View.VISIBLE);
            if (NumberUtils.hasAtMostTwoDecimals(gameListBean.getDiscount())){
                tv_discount_num.setText(String.format("%.1f", gameListBean.getDiscount() * 10));
            }else {
                tv_discount_num.setText(String.format("%.2f", gameListBean.getDiscount() * 10));
            }
        }

        String gameName = gameListBean.getGamename();


        // getActivityList() must not be null, because size() is called on it before the null check
        // below.
        if (gameListBean.getActivityList().size() > 0) {
            ol_activitys.setVisibility(View.VISIBLE);

            List<String> activitys = gameListBean.getActivityList();
            if (activitys != null && activitys.size() > 0) {
                // Old chips are removed only when new ones are added; an empty list just hides the
                // layout.
                ol_activitys.removeAllViews();
                // The loop variable shadows the activity field, so inside the loop the Activity is
                // reached through this.activity.
                for (String activity : activitys) {
                    TextView textView = new TextView(this.activity);
                    textView.setBackgroundResource(R.drawable.bg_round_1_red2);
                    // Padding values are raw pixels, not dp.
                    textView.setPadding(14, 3, 14, 2);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(activity);
                    if (CustomerServiceHelper.isXiaomiDevice()){
                        // Text size scales with screen width, e.g. a width of 1080 gives about 10,
                        // the same as the fixed size in the other branch.
                        textView.setTextSize(ScreenTools.getWindowsWidth(this.activity)/107);
                    }else{
                        textView.setTextSize(10);
                    }

                    textView.setTextColor(this.activity.getResources().getColor(R.color.white));
                    ol_activitys.addView(textView);
                }
            }
        } else {
            ol_activitys.setVisibility(View.GONE);
        }


        List<String> tagList = gameListBean.getTagList();
        // Tags are cleared on every bind, so a list that has become empty shows no chips.
        ol_tags.removeAllViews();
        if (tagList != null && tagList.size() > 0) {
            for (String tag : tagList) {
                TextView textView = new TextView(this.activity);
                textView.setBackgroundResource(R.drawable.btn_round_9_gray);
                textView.setPadding(16, 3, 16, 5);
                textView.setGravity(Gravity.CENTER);
                textView.setText(tag);
                textView.setTextSize(10);
                textView.setTextColor(this.activity.getResources().getColor(R.color.txt_gray1));
                ol_tags.addView(textView);
            }
        }

        tv_right_top.setVisibility(View.GONE);

        // While time remains, the bottom price block replaces the top badge whatever the discount
        // value.
        if (countdownSeconds > 0){

            ll_bottom_discount.setVisibility(View.VISIBLE);
            topDiscount.setVisibility(View.GONE);

            String specialTag = gameListBean.getSpecialTag();
            // A special tag switches the row to the yellow background and shows the corner label;
            // without a tag the white background is used.
            if (!TextUtils.isEmpty(specialTag)){

                rl_small.setBackground(activity.getResources().getDrawable(R.drawable.buff_bg_yellow));
                tv_right_top.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(specialTag)){

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_right_top.getLayoutParams();
                    int length = specialTag.length();
                    // matches() needs the whole tag to be digits, so 12 counts as numeric and 1a
                    // does not.
                    Pattern pattern = Pattern.compile("[0-9]*");
                    Matcher isNum = pattern.matcher(specialTag);

                    // Margins depend on length and on whether the tag is numeric: a two-digit tag
                    // gets 25dp on the right and a two-character non-numeric one 22dp, all with
                    // 17dp on top; length 1 uses 29dp either way, and tags longer than 4 keep
                    // whatever margins the params already hold.
                    switch (length){
                        case 1:
                            if (isNum.matches()) {
                                layoutParams.rightMargin = DensityUtils.dp2px(activity,29);
                                layoutParams.topMargin = DensityUtils.dp2px(activity,17);
                                tv_right_top.setLayoutParams(layoutParams);
                            }else{
                                layoutParams.rightMargin = DensityUtils.dp2px(activity,29);
                                layoutParams.topMargin = DensityUtils.dp2px(activity,17);
                                tv_right_top.setLayoutParams(layoutParams);
                            }
                            break;
                        case 2:
                            if (isNum.matches()) {
                                layoutParams.rightMargin = DensityUtils.dp2px(activity,25);
                                layoutParams.topMargin = DensityUtils.dp2px(activity,17);
                            }else{
                                layoutParams.rightMargin = DensityUtils.dp2px(activity,22);
                                layoutParams.topMargin = DensityUtils.dp2px(activity,17);
                            }
                            tv_right_top.setLayoutParams(layoutParams);
                            break;
                        case 3:
                            if (isNum.matches()) {
                                layoutParams.rightMargin = DensityUtils.dp2px(activity,22);
                                layoutParams.topMargin = DensityUtils.dp2px(activity,17);
                            }else{
                                layoutParams.rightMargin = DensityUtils.dp2px(activity,18);
                                layoutParams.topMargin = DensityUtils.dp2px(activity,17);
                            }
                            tv_right_top.setLayoutParams(layoutParams);
                            break;
                        case 4:
                            if (isNum.matches()) {
                                layoutParams.rightMargin = DensityUtils.dp2px(activity,21);
                                layoutParams.topMargin = DensityUtils.dp2px(activity,17);
                            }else{
                                layoutParams.rightMargin = DensityUtils.dp2px(activity,12);
                                layoutParams.topMargin = DensityUtils.dp2px(activity,17);
                            }
                            tv_right_top.setLayoutParams(layoutParams);
                            break;
                    }
                }

                tv_right_top.setText(specialTag);
            }else{
                rl_small.setBackground(activity.getResources().getDrawable(R.drawable.buff_bg_discount_wite));
            }

            // During the countdown, tags show only when there are no activities, so at most one
            // chip row is visible; the activity list must again be non-null.
            if (gameListBean.getActivityList().size() <= 0){
                ol_tags.setVisibility(View.VISIBLE);
            }else{
                ol_tags.setVisibility(View.GONE);
            }


        }else{
            // Without a countdown the badge test uses >= 1, so a discount such as 1.2 that was
            // shown above is hidden here.
            if (discount >= 1.0f || discount == 0.0f) {
                topDiscount.setVisibility(View.GONE);
            } else {
                topDiscount.setVisibility(View.VISIBLE);
            }
            rl_small.setBackground(activity.getResources().getDrawable(R.drawable.buff_bg_discount_wite));
            ll_bottom_discount.setVisibility(View.GONE);

            // Outside the countdown, tags are always shown alongside any activity chips.
            ol_tags.setVisibility(View.VISIBLE);
        }

        // Widths are 0 before layout, so the name is sized in two passes: after the row lays out,
        // the space left beside the discount badge is computed, and after the name lays out it is
        // capped to that space. Each listener removes itself, so it runs once per bind.
        topNameLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topNameLl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: a 300px row with a 60px badge leaves 240px, and a name measuring 280px
                // is narrowed to 240px.
                final int i = topNameLl.getWidth() - topDiscount.getWidth();
                // The name text is set only here, so it stays blank until the row's first layout
                // pass.
                tv_name.setText(gameName);
                tv_name.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tv_name.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        if (tv_name.getWidth()>i){
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_name.getLayoutParams();
                            layoutParams.width = i;
                            tv_name.setLayoutParams(layoutParams);
                        }

                    }
                });
            }
        });

        // The base class helpers take the list index, not the adapter position.
        setUpDownloadStatus(btn_download, itemPosition);
        btn_download.setOnClickListener(getOnClickListener(itemPosition));
    }

    /**
     * Ignored when no listener is set; the clicked view is not passed on.
     */
    private void onItemClick(int position, LimitTimeDiscountResult.DataBean.GameListBean data, View view) {
        if (clickListener != null) {
            clickListener.onClick(position, data);
        }

    }

    @Override
    public void growinIo(DownloadTask downLoadBean, int position, String message) {

        GrowingIO growingIO = GrowingIO.getInstance();

        JSONObject jsonObject = new JSONObject();
        TrackParamsUtils.fillTrackParams(activity, jsonObject);
        try {
            jsonObject.put("Buff_download_button_operation_type", message);
            jsonObject.put("Buff_classified_id", downLoadBean.getClassifygameId());
            jsonObject.put("Buff_game_name", downLoadBean.getGamename());
            jsonObject.put("limit_discount_activity_id", activityId);
            jsonObject.put("Buff_classifed_name", downLoadBean.getPfgamename());
            jsonObject.put("Buff_game_id", downLoadBean.getPfGameId());
            jsonObject.put("Buff_platfromId", downLoadBean.getPlatformId());
            growingIO.track("limit_page_btn_click", jsonObject);

            LogUtils.d("GrowIO", "限时折扣页-预约按钮-点击数 " + message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindTimerView(View itemView) {
        final TextView tv_discount_over = itemView.findViewById(R.id.tv_discount_over);
        LinearLayout ll_discount_time = itemView.findViewById(R.id.ll_discount_time);


            // Any value of 0 or less shows the ended text and hides the four time fields.
            if (countdownSeconds > 0){
                tv_discount_over.setVisibility(View.GONE);
                ll_discount_time.setVisibility(View.VISIBLE);

                TextView time_d = itemView.findViewById(R.id.time_d);
                TextView time_h = itemView.findViewById(R.id.time_h);
                TextView time_m = itemView.findViewById(R.id.time_m);
                TextView time_s = itemView.findViewById(R.id.time_s);

                // Seconds are converted to milliseconds for TimeUtils.mili2Time, e.g. 3600 becomes
                // 3600000; the first four returned entries fill the day, hour, minute and second
                // views in that order, so the array must hold at least four.
                String[] arr = TimeUtils.mili2Time(countdownSeconds * 1000, true);
                String day = arr[0];
                String hour = arr[1];
                String minute = arr[2];
                String second = arr[3];

                time_d.setText(day + "");
                time_h.setText(hour + "");
                time_m.setText(minute + "");
                time_s.setText(second + "");


            }else{
                tv_discount_over.setVisibility(View.VISIBLE);
                ll_discount_time.setVisibility(View.GONE);
            }
    }




}
