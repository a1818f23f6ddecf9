/*
 * Shows one game's detail page: a collapsing header with name, discount, tags and open-server
 * times, three pager tabs, and a bottom bar that either reserves the game or offers download and
 * recharge through platform popups. initData reads the game id from the intent, builds the tabs
 * and sends the first presenter requests, whose replies return through the View2 callbacks.
 * showNewGameDetail fills the header and asks for the download list, which drives the main button.
 * Replies are handled one by one, so gameDetail, the bundle's data bean and downloadList start
 * null and are checked. EventBus subscribers keep download counts, H5 launches and post-sign-in
 * retries in step.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.GameInfoComponent;
import com.dalsalor.buff.di2.GameInfoModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ActionCallback;
import com.dalsalor.buff.app.utils.SharePopup;
import com.dalsalor.buff.app.utils.ShowNoYesPopUtils;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.PackageUtils;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.buff.app.utils.LoginUtils;
import com.dalsalor.buff.app.utils.DensityUtils;
import com.dalsalor.buff.app.utils.OrderSuccessPopup;
import com.dalsalor.buff.app.view.MaxHeightRecyclerView;
import com.dalsalor.buff.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadButtonStyleGameInfo;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.app.view.tablayout.TabLayout;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.mvp.contract.GameCouponContract;
import com.dalsalor.buff.mvp.model.AccountEvent;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CouponListResult;
import com.dalsalor.buff.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.buff.mvp.model.entity.CouponOpenListResult;
import com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult;
import com.dalsalor.buff.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.buff.mvp.model.entity.GameInfoBundleEntity;
import com.dalsalor.buff.mvp.model.entity.GameRechargeListResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.buff.mvp.model.entity.NewGameInfoNum;
import com.dalsalor.buff.mvp.model.entity.NewVipBean;
import com.dalsalor.buff.mvp.model.entity.OrderGiftResult;
import com.jess.arms.mvp.BasePresenter;
import com.dalsalor.buff.mvp.presenter.GameInfoPresenter;
import com.dalsalor.buff.mvp.ui.adapter.OpenedListAdapter;
import com.dalsalor.buff.mvp.ui.adapter.PlatformQuickAdapter;
import com.dalsalor.buff.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.buff.mvp.ui.adapter.CouponListAdapter;
import com.dalsalor.buff.mvp.ui.adapter.GameRechargeAdapter;
import com.dalsalor.buff.mvp.ui.adapter.FragmentTitleAdapter;
import com.dalsalor.buff.mvp.ui.dialog.SimpleLoadingDialog;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoAccountFragment;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoFragment;
import com.dalsalor.buff.mvp.ui.fragment.NewVipfragment;
import com.dalsalor.buff.mvp.ui.view.CouponAccountPopup;
import com.dalsalor.buff.mvp.ui.view.FanGetCouponPopup;
import com.dalsalor.buff.mvp.ui.view.FloatFatherManager;
import com.dalsalor.buff.mvp.ui.view.FloatManager;
import com.dalsalor.buff.mvp.ui.view.GetAccountPopup;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.loader.UpingLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.ConvertUtils;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.SoftKeyBoardListener;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.IProgress;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.GrowingIO;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Besides the presenter view callbacks, the activity listens to scroll changes and receives
 * download progress through IUIProgress; updateProgress, which refreshProgress calls, is inherited
 * from ADownloadActivity.
 */
public class GameInfoActivity extends ADownloadActivity<GameInfoPresenter> implements ObservableScrollView.ScrollViewListener, IUIProgress, GameCouponContract.View2, RechargeGameSearchAdapter.OnGameSearchSelectListener {

    /**
     * Launches the page for one game. The id travels as the "gameId" extra; initData reads it with
     * a default of 0 and stops setting up when it is 0, so callers must pass a real id. No
     * "gameTab" extra is added here, so the page opens on the first tab.
     */
    public static void start(Context context, int gameId) {
        Intent intent = new Intent(context, GameInfoActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    /**
     * Shows the VIP explanation. The recharge and download platform popups are dismissed first so
     * the tip is not stacked over them; their dismiss listeners restore full window alpha before
     * showVipTipPopup dims the window again.
     */
    @Override
    public void showVipTip() {
        if (channelPopup != null) {
            channelPopup.dismiss();
        }
        if (downloadPopup != null) {
            downloadPopup.dismiss();
        }
        showVipTipPopup();
    }

    @BindView(R.id.tab_comment_title)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_game_name)
    TextView mGameNameTv;
    @BindView(R.id.tv_game_discount)
    TextView mDiscountTv;
    /**
     * Despite its type this is a single TextView; showNewGameDetail writes every tag into it
     * joined by " | ", or hides it when the detail has no tags.
     */
    @BindView(R.id.ll_game_tag)
    TextView mGameTagLyout;
    @BindView(R.id.btn_game_btm_order)
    TextView btnGameBtmOrder;
    /**
     * Main bottom download button. Its label and state come from updateDownloadButton and
     * refreshProgress, except for H5 games, where showNewGameDetail sets the direct-play label and
     * the PLAY state.
     */
    @BindView(R.id.btn_download)
    DownloadProgressButton mDwonloadBtn;
    @BindView(R.id.iv_game_icon)
    RoundImageView mGameIconImg;
    @BindView(R.id.tv_bt_title)
    TextView tv_bt_title;
    @BindView(R.id.expandable_text)
    TextView mTvGameDescShow;
    /**
     * The order row and the normal row exclude each other; showNewGameDetail shows the order row
     * for online status 1 or 2 and the normal row for any other status.
     */
    @BindView(R.id.ll_game_btm_btn_order)
    LinearLayout llGameBtmBtnOrder;
    @BindView(R.id.ll_game_btm_btn_normal)
    LinearLayout llGameBtmBtnNormal;
    /**
     * The something and nothing rows swap when a download or recharge list comes back empty, or
     * when starting the recharge screen throws.
     */
    @BindView(R.id.ll_game_btm_btn_something)
    LinearLayout llGameBtmBtnSomething;
    @BindView(R.id.ll_game_btm_btn_nothing)
    LinearLayout llGameBtmBtnNothing;

    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.more_rl)
    View more_rl;
    @BindView(R.id.colayout_gameinfo)
    CoordinatorLayout colayout_gameinfo;

    @BindView(R.id.iv_icon_title)
    ImageView mGameIconTitleImg;

    @BindView(R.id.iv_back_title)
    ImageView mBackImg;

    @BindView(R.id.iv_right_title)
    ImageView mShareTv;

    @BindView(R.id.iv_right_download)
    ImageView iv_right_download;

    @BindView(R.id.new_open_ser_tv)
    TextView new_open_ser_tv;

    @BindView(R.id.gsdaf)
    View gsdaf;
    @BindView(R.id.tb_game_title)
    View mTopLayout;
    @BindView(R.id.appbar_gameinfo)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar_game_info)
    CollapsingToolbarLayout mToolBar;

    @BindView(R.id.ll_discount)
    View ll_discount;
    /**
     * Holds the tag chips built by updateBtTags; its line-change callback triggers
     * updateTopMargin, which moves the cards below once the chips have been laid out on lines.
     */
    @BindView(R.id.order_info_tag)
    OrderLayout mOrderLayout;

    /**
     * Total page counts from the transaction and prop list replies; propTotalPages caps
     * currentPage in onScrollChanged.
     */
    int transactionTotalPages;
    int propTotalPages;

    @BindView(R.id.tv_download_num)
    TextView tv_download_num;

    /**
     * Download count badge inside the download popup. It is null until the popup is first built
     * and is replaced whenever the popup is rebuilt, so onReceive checks it before use.
     */
    TextView sideDownloadCount;

    @BindView(R.id.v_line)
    View v_line;

    @BindView(R.id.new_ll_tab_root)
    FrameLayout new_ll_tab_root;
    @BindView(R.id.tv_title_title)
    TextView tv_title_title;

    @BindView(R.id.iv_new_info_djhd)
    View iv_new_info_djhd;

    @BindView(R.id.new_info_sub1)
    ConstraintLayout new_info_sub1;
    @BindView(R.id.tv_sub_content_1)
    TextView tv_sub_content_1;
    @BindView(R.id.tv_sub_count_1)
    TextView tv_sub_count_1;
    @BindView(R.id.tv_sub_count_2)
    TextView tv_sub_count_2;
    @BindView(R.id.tv_sub_count_3)
    TextView tv_sub_count_3;
    @BindView(R.id.tv_game_discount_zhe)
    TextView tv_game_discount_zhe;
    @BindView(R.id.iv_openser_lb)
    View iv_openser_lb;
    @BindView(R.id.fl_tl_root)
    FrameLayout fl_tl_root;
    @BindView(R.id.vf_open_time)
    ViewFlipper vfOpenTime;
    @BindView(R.id.iv_openser_arrow)
    View iv_openser_arrow;

    @BindView(R.id.cl_open_server_time)
    ConstraintLayout cl_open_server_time;
    @BindView(R.id.attion_heat)
    ImageView attion_heat;
    @BindView(R.id.attion_tv)
    TextView attion_tv;

    /**
     * Game shown by this page, read from the intent; 0 means none was passed, and initData then
     * skips every presenter request.
     */
    public int gameId;

    /**
     * Latest detail from the presenter; null until showNewGameDetail runs. Click handlers, the
     * header offset listener and the progress code check it before reading.
     */
    private NewGameDetailRes.DataBean gameDetail;

    /**
     * Created with the activity and never reassigned, so it is not null here, but its data bean,
     * name and icon stay unset until the detail arrives; the tracking branches test getDataBean()
     * for that reason.
     */
    GameInfoBundleEntity bundleEntity = new GameInfoBundleEntity();

    /**
     * Counts from showGameInfoNum; the coupon card click needs its coupon detail for tracking and
     * skips tracking while it is null.
     */
    NewGameInfoNum.DataBean newGameInfoNumBean;

    /**
     * Dispatches taps on the header, cards and bottom bar. Most branches start the action first
     * and then send a GrowingIO event; the event is skipped while the game detail has not loaded,
     * and JSON errors while filling it are only printed.
     */
    @OnClick({R.id.cl_open_server_time, R.id.new_info_card_sub_1, R.id.new_info_card_sub_2, R.id.new_info_card_sub_3, R.id.new_info_card_sub_4, R.id.iv_new_info_djhd, R.id.new_open_ser_tv, R.id.btn_game_btm_order, R.id.iv_back_title, R.id.btn_download, R.id.iv_right_download, R.id.iv_right_title, R.id.ll_btn_recharge, R.id.attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right_title:
                // Asks for the share data of this game; the tracking below runs straight away,
                // whatever the reply turns out to be.
                mPresenter.getShareInfo("0", "1", gameId);

                if (bundleEntity != null && bundleEntity.getDataBean() != null) {

                    GrowingIO instance = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        TrackParamsUtils.fillTrackParams(this, properties);
                        properties.put("Buff_classified_id", gameId);
                        properties.put("Buff_classifed_name", bundleEntity.getGameName());
                        // At most two fraction digits in the default locale, so a discount of
                        // 0.456 is reported as "0.46" and 0.5 as "0.5".
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        nf.setMaximumFractionDigits(2);
                        properties.put("Buff_lowest_discount", nf.format(bundleEntity.getDataBean().getDiscount()));
                        instance.track("game_details_page_share_btn_clicks", properties);
                        LogUtils.d("GrowIO", "游戏详情页-分享按钮-点击数");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                break;
            case R.id.ll_btn_recharge:
                // Recharge works only after the detail has loaded. downloadPageIndex is refreshed
                // with the current user id before each request, since the user may have signed in
                // or out since initData ran.
                if (bundleEntity != null && bundleEntity.getDataBean() != null) {
                    downloadPageIndex = AppParamsUtils.getUserid();
                    mPresenter.getGameRechargeList(gameId, downloadPageIndex);

                    GrowingIO instance = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();

                    try {
                        TrackParamsUtils.fillTrackParams(this, properties);
                        properties.put("Buff_classified_id", gameId);
                        properties.put("Buff_classifed_name", bundleEntity.getGameName());
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        nf.setMaximumFractionDigits(2);
                        properties.put("Buff_lowest_discount", nf.format(bundleEntity.getDataBean().getDiscount()));
                        instance.track("game_detail_page_recharge_btn_clicks", properties);

                        LogUtils.d("GrowIO", "游戏详情页-充值按钮（触发平台选择动作栏）-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.btn_download:
                // Setting downloadTriggered and passing false as empty_tag lets
                // showGameDownloadList open the platform popup, or start an H5 game, instead of
                // only refreshing the button. Pending presenter requests are cancelled before the
                // list is asked for again.
                downloadTriggered = true;
                downloadPageIndex = AppParamsUtils.getUserid();
                mPresenter.cancelRequests();
                mPresenter.getGameDownloadList(gameId, downloadPageIndex, false);

                if (bundleEntity != null && bundleEntity.getDataBean() != null) {
                    GrowingIO instance = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();

                    try {
                        TrackParamsUtils.fillTrackParams(this, properties);
                        properties.put("Buff_classified_id", gameId);
                        properties.put("Buff_classifed_name", bundleEntity.getGameName());
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        nf.setMaximumFractionDigits(2);
                        properties.put("Buff_lowest_discount", nf.format(bundleEntity.getDataBean().getDiscount()));
                        instance.track("game_details_page_download_btn_clicks", properties);
                        LogUtils.d("GrowIO", "游戏详情页-下载按钮（触发平台选择动作栏）-点击数");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                break;

            // Opens MainActivity on its game tab with sub-position 1; the launch sits inside the
            // same check as the tracking, so it happens only once the detail has loaded.
            case R.id.iv_right_download:

                if (bundleEntity != null && bundleEntity.getDataBean() != null) {
                    GrowingIO instance = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();

                    try {
                        TrackParamsUtils.fillTrackParams(this, properties);
                        properties.put("Buff_classified_id", gameId);
                        properties.put("Buff_classifed_name", bundleEntity.getGameName());
                        instance.track("game_details_page_download_center_clicks", properties);
                        LogUtils.d("GrowIO", "游戏详情页-下载中心-点击数");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("TabPosition", Constant.GAME_PAGER);
                    intent.putExtra("game_position", 1);
                    launchActivity(intent);
                }
                break;
            // Reserve button. Signed-out users go to sign-in. The order request goes out only for
            // online status 1; at status 2 the button reads as reserved and a tap sends only the
            // tracking event. The loader shown here is stopped by showBaseResult or showError.
            case R.id.btn_game_btm_order:
                if (AppParamsUtils.isLogin()) {
                    if (gameDetail != null && gameDetail.getOnlineStatus() == 1) {
                        UpingLoader.showLoading(this);
                        // showOrderTip is handed to the success popup in showBaseResult.
                        showOrderTip = true;
                        mPresenter.orderGame(gameId);
                    }

                    GrowingIO instance = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        TrackParamsUtils.fillTrackParams(this, properties);
                        properties.put("Buff_download_button_operation_type", "预约");
                        properties.put("Buff_classified_id", gameId);
                        properties.put("Buff_classifed_name", getGameName());
                        properties.put("Buff_game_id", 0);
                        properties.put("Buff_game_name", "");
                        properties.put("Buff_platfromId", 0);
                        instance.track("game_detail_page_game_download_btn_clicks", properties);
                        LogUtils.d("GrowIO", "游戏详情页-游戏下载按钮-点击数");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            // Follow toggle, for signed-in users only. attentionState 0 follows at once; any other
            // value asks for confirmation and unfollows only from the popup's finish callback. The
            // tracked status is computed before any reply, so 1 means a follow was asked for and 2
            // an unfollow.
            case R.id.attention:

                if (!AppParamsUtils.isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                if (attentionState == 0) {
                    mPresenter.followGame(gameId, 0, 0, true, false);
                } else {
                    ShowNoYesPopUtils.showLayoutPopup(this, R.layout.pop_cancel_attention_tip, "取消关注", mAppBarLayout, new ActionCallback() {
                        @Override
                        public void onFinish() {
                            mPresenter.cancelFollow(gameId);
                        }

                        @Override
                        public void onStart() {

                        }
                    }, false, "");
                }
                // A return rather than a break ends the handler when the detail is missing, so no
                // tracking is sent before the game has loaded.
                if (bundleEntity == null || bundleEntity.getDataBean() == null) {
                    return;
                }

                GrowingIO instance = GrowingIO.getInstance();
                JSONObject properties = new JSONObject();
                try {
                    TrackParamsUtils.fillTrackParams(this, properties);
                    properties.put("Buff_classified_id", gameId);
                    properties.put("Buff_classifed_name", bundleEntity.getGameName());
                    properties.put("Buff_attention_status", (attentionState == 0 ? 1 : 2));
                    instance.track("gameinfo_attention_btn_click", properties);
                    LogUtils.d("GrowIO", "游戏详情页-关注按钮-点击数");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.iv_back_title:
                onBackPressed();
                break;
            // activityAddress is filled by showNewGameDetail; before that, or when the game has no
            // activity page, the tap does nothing.
            case R.id.iv_new_info_djhd:
                if (!TextUtils.isEmpty(activityAddress)) {
                    WebActivity.start(this, activityAddress);

                    GrowIoTracker.trackIndependentActivityClick(this, gameId, bundleEntity.getGameName());

                }
                break;
            // The coupon screen opens on every tap; tracking further needs both the game detail
            // and the coupon counts from showGameInfoNum, and the minimum amount is sent as text.
            case R.id.new_info_card_sub_1:

                NewCouponActActivity.start(this, gameId);

                if (bundleEntity == null || bundleEntity.getDataBean() == null) {
                    return;
                }

                bundleEntity.getDataBean();

                NumberFormat nf = NumberFormat.getNumberInstance();

                if (newGameInfoNumBean == null || newGameInfoNumBean.getCouponDetailVo() == null) {
                    return;
                }

                GrowIoTracker.trackCouponEntryClick(this, gameId, bundleEntity.getGameName(), nf.format(bundleEntity.getDataBean().getDiscount())
                        , "" + newGameInfoNumBean.getCouponDetailVo().getMinMoney(), newGameInfoNumBean.getCouponDetailVo().getNum());

                break;
            // Welfare screen. Tracking reports the first entry of downloadList, so nothing is sent
            // until the download list has arrived and the Che.ck guard lets the handler continue.
            case R.id.new_info_card_sub_2:

                NewWelfareActActivity.start(this, gameId);
                if (bundleEntity.getDataBean() == null) {
                    return;
                }

                if (downloadList == null) {
                    return;
                }

                if (Che.ck(downloadList, 0).NK()) {
                    return;
                }

                GrowIoTracker.trackWelfareEntryClick(this, gameId, bundleEntity.getGameName(), downloadList.get(0).getPfgameId(), downloadList.get(0).getPfgamename(), downloadList.get(0).getPlatformId(), welfareNum);
                break;
            // Gift screen; giftNum comes from showGameInfoNum and stays 0 until that reply
            // arrives.
            case R.id.new_info_card_sub_3:
                NewInfoGifActActivity.start(this, gameId, getGameName());

                GrowIoTracker.trackGiftEntryClick(this, gameId, bundleEntity.getGameName(), giftNum);
                break;
            case R.id.new_info_card_sub_4:
                // The user's own month cards in this game; signed out, the sign-in opens instead.
                if (AppParamsUtils.isLogin()) {
                    MonthCardDetailsActivity.start(this, gameId);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // The text link and the open-server strip open the same screen.
            case R.id.new_open_ser_tv:
            case R.id.cl_open_server_time:
                NewOpenSerActActivity.start(this, gameId);
                GrowIoTracker.trackGameDetailServiceClick(this, gameId);
                break;
            default:
                break;
        }
    }

    /**
     * Reloads after a child screen returns RESULT_OK: request code 1 reloads the first page of
     * account transactions, 2 reloads the download list with the popup path enabled, and 3 reloads
     * the first page of market props. Other codes and cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    transactionPage = 1;
                    mPresenter.getAccountTransactions(transactionPage, gameId);
                    break;
                case 2:
                    downloadTriggered = true;
                    downloadPageIndex = AppParamsUtils.getUserid();
                    mPresenter.getGameDownloadList(gameId, downloadPageIndex, false);
                    break;
                case 3:
                    currentPage = 1;
                    mPresenter.getMarketPropList(currentPage, gameId, 0, -1, 0);
                    break;
                default:
                    break;
            }
        }
    }

    GameInfoFragment gameInfoFragment;
    GameInfoAccountFragment accountFragment;
    /**
     * Counts kept from showGameInfoNum for the welfare and gift tracking events.
     */
    private int welfareNum;
    private int giftNum;
    /**
     * Line count of the title as read in showNewGameDetail; updateTopMargin chooses its spacing
     * from it.
     */
    private int titleLineCount;

    /**
     * Glide request options with every disk cache strategy enabled, built in initData.
     */
    RequestOptions requestOptions;

    /**
     * Builds the Dagger component for this screen; the module receives this activity as the view,
     * and inject fills the presenter and other injected fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        GameInfoComponent.builder().appComponent(appComponent).gameInfoModule(new GameInfoModule(this)).build().inject(this);

    }

    /**
     * Returns the layout to inflate. While screenshotAllowed is false, FLAG_SECURE makes Android
     * keep this window out of screenshots and off non-secure displays.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Log.e("TAG", "初始化");
        // Block screenshots unless the application allows them
        if (!BuffApplication.screenshotAllowed) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        return R.layout.activity_game_info;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Sets up the page in a fixed order: density, event registration, status bar, intent extras,
     * the header offset listener, tab titles and fragment map, then, for a non-zero game id only,
     * the download button, floating view, tabs and four presenter requests. With gameId 0 the
     * method returns right after the fragment map is created, leaving tabs and header empty.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(this, getApplication());
        // Subscribes this activity to the @Subscriber handlers below only when useEventBus()
        // reports false.
        if (!useEventBus()) {
            EventBus.getDefault().register(this);
        }
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        intent = getIntent();
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        gameId = intent.getIntExtra("gameId", 0);

        // Optional tab title to open on; initTabs matches it against the fragment map keys.
        initialTab = intent.getStringExtra("gameTab");

        tabTitles = new ArrayList<>();

        // downloadPageIndex holds the current user id from here on; every list request passes it.
        downloadPageIndex = AppParamsUtils.getUserid();

        // Switches the title bar between text and icon as the header collapses. The threshold is
        // the collapsing toolbar height minus the top bar height: with a 600 px toolbar and a 150
        // px bar, offsets below 450 show the text title and divider, and offsets of 450 or more
        // show the game icon. Before the detail loads the text title is kept visible, and any
        // exception in the listener is printed and ignored.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                try {
                    int i = Math.abs(verticalOffset);
                    LogUtils.d("", i + "");
                    int dp;
                    if (mToolBar == null || mTopLayout == null) {
                        // With views not bound yet, a threshold of 1 px treats only offset 0 as
                        // expanded.
                        dp = 1;
                    } else {
                        dp = mToolBar.getMeasuredHeight() - mTopLayout.getMeasuredHeight();
                    }
                    if (gameDetail == null) {
                        tv_title_title.setVisibility(View.VISIBLE);
                    } else if (i < dp) {
                        // Header expanded
                        mGameIconTitleImg.setVisibility(View.GONE);
                        tv_title_title.setVisibility(View.VISIBLE);
                        v_line.setVisibility(View.VISIBLE);

                    } else {
                        // Header collapsed
                        tv_title_title.setVisibility(View.GONE);
                        mGameIconTitleImg.setVisibility(View.VISIBLE);
                        v_line.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Zero elevation removes the app bar shadow on platform versions that support elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAppBarLayout.setElevation(0);
        }

        // Titles in the same order as the fragment map and the custom tabs; the tab listeners
        // match on these exact strings.
        tabTitles.add("详情");
        tabTitles.add("VIP价格");
        tabTitles.add("角色交易");
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // A LinkedHashMap iterates in insertion order, which is pager order; initTabs relies on
        // that to turn a tab title into a position.
        fragmentMap = new LinkedHashMap<>();

        LogUtils.d("", "mGameId==" + gameId);
        if (gameId == 0) {
            return;
        }

        // Default download button until the download list arrives and updateDownloadButton takes
        // over.
        mDwonloadBtn.setOnCustomStyle(new DownloadButtonStyleGameInfo(this));
        mDwonloadBtn.setCurrentText("下载");
        mDwonloadBtn.setState(DownloadStatus.NORMAL);

        downloadTriggered = false;
        downloadPageIndex = AppParamsUtils.getUserid();
        // Created and hidden at once; the keyboard listener and showNewGameDetail show it again
        // later.
        floatManager = FloatFatherManager.getInstance(this).showFloat(false);
        floatManager.hide();

        initTabs();
        // These requests go out together and each reply is handled on its own, which is why the
        // reply handlers check for a missing detail.
        mPresenter.getCouponOpenDetails(Constant.imei);
        mPresenter.getGameDetail(gameId);

        mPresenter.getGameInfoNum(gameId);

        mPresenter.getVipInfo(gameId);

        SoftKeyBoardListener.initListener(this, softKeyboardListener);
    }

    /**
     * Creates the three fragments, wires the pager and tab layout, and replaces the default tabs
     * with custom title views. Fragments are put into fragmentMap in page order and the tabs are
     * added in the same order, so tab position, pager position and map position agree.
     */
    public void initTabs() {

        gameInfoFragment = GameInfoFragment.newInstance(gameId);
        fragmentMap.put("详情", gameInfoFragment);
        fragments.add(gameInfoFragment);

        vipFragment = NewVipfragment.newInstance();
        fragmentMap.put("VIP价格", vipFragment);
        fragments.add(vipFragment);

        accountFragment = GameInfoAccountFragment.newInstance(gameId);
        fragmentMap.put("角色交易", accountFragment);
        fragments.add(accountFragment);

        pagerAdapter = new FragmentTitleAdapter(fragmentManager, fragmentMap);
        vp.setAdapter(pagerAdapter);
        // A limit of 5 exceeds the three pages, so every fragment stays attached while the user
        // swipes between them.
        vp.setOffscreenPageLimit(5);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tracks opening the VIP price page; it needs the first download entry for
                // platform ids, so nothing is sent until the download list has arrived.
                if (i == 1) {
                    if (Che.ck(downloadList, 0).NK()) {
                        return;
                    }

                    if (bundleEntity == null) {
                        return;
                    }

                    GrowIoTracker.trackVipPriceTabClick(GameInfoActivity.this, gameId, bundleEntity.getGameName(), downloadList.get(0).getPfgameId(), downloadList.get(0).getPfgamename(), downloadList.get(0).getPlatformId());

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        // The tabs created from the adapter are removed and added again with the tab_num3 custom
        // view, in the same order as the pages.
        mTabLayout.setGameInfo();
        mTabLayout.setupWithViewPager(vp);
        mTabLayout.removeAllTabs();

        TabLayout.Tab tabGameInfo = mTabLayout.newTab().setText("详情");

        @SuppressLint("InflateParams") View tabInflateGameInfo = LayoutInflater.from(this).inflate(R.layout.tab_num3, null);
        ((TextView) tabInflateGameInfo.findViewById(R.id.tv_tab_title)).setText("详情");
        tabGameInfo.setCustomView(tabInflateGameInfo);
        // First tab starts selected
        updateTabStyle(tabGameInfo, 0xFF141C20, true);
        mTabLayout.addTab(tabGameInfo);

        TabLayout.Tab tabVipPrice = mTabLayout.newTab().setText("VIP价格");
        @SuppressLint("InflateParams") View tabInflateVipPrice = LayoutInflater.from(this).inflate(R.layout.tab_num3, null);
        ((TextView) tabInflateVipPrice.findViewById(R.id.tv_tab_title)).setText("VIP价格");
        tabVipPrice.setCustomView(tabInflateVipPrice);
        mTabLayout.addTab(tabVipPrice);

        TabLayout.Tab tabAccount = mTabLayout.newTab().setText("角色交易");
        @SuppressLint("InflateParams") View tabInflateAccount = LayoutInflater.from(this).inflate(R.layout.tab_num3, null);
        ((TextView) tabInflateAccount.findViewById(R.id.tv_tab_title)).setText("角色交易");
        tabAccount.setCustomView(tabInflateAccount);
        mTabLayout.addTab(tabAccount);

        // Wait for the first layout pass before laying out the tab titles
        mTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the title layout runs after the first layout pass only, not on
                // every later one.
                mTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mTabLayout.onGlobalLayout(R.id.tv_tab_title);
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getText().toString();

                // Remembered for onTabReselected.
                selectedTab = tab.getPosition();

                if (tab.getCustomView() == null) return;

                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
                if (textView != null) {

                    textView.getPaint().setFakeBoldText(true);

                    // The role trading tab hands the account fragment a fresh bundle built from
                    // gameDetail on each selection; before the detail loads the return skips both
                    // the bundle and the tracking below.
                    if (textView.getText().equals("角色交易")) {
                        updateTabStyle(tab, 0xFF141C20, true);

                        if (gameDetail == null) {
                            return;
                        }

                        GameInfoBundleEntity gameInfoBundleEntity = new GameInfoBundleEntity();
                        gameInfoBundleEntity.setDataBean(gameDetail);
                        gameInfoBundleEntity.setGameIcon(gameDetail.getGameicon());
                        gameInfoBundleEntity.setGameName(gameDetail.getName());
                        accountFragment.setBundleEntity(gameInfoBundleEntity);

                    } else if (textView.getText().equals("VIP价格")) {
                        updateTabStyle(tab, 0xFF141C20, true);
                    } else if (textView.getText().equals("详情")) {
                        updateTabStyle(tab, 0xFF141C20, true);
                    }
                }

                // Sent for every tab selection that gets this far; the lowest discount is reported
                // as 0 until the detail has loaded.
                GrowingIO instance = GrowingIO.getInstance();
                JSONObject properties = new JSONObject();
                try {
                    TrackParamsUtils.fillTrackParams(GameInfoActivity.this, properties);
                    properties.put("Buff_classified_id", gameId);
                    properties.put("Buff_classifed_name", bundleEntity.getGameName());
                    properties.put("Buff_TAB_name", tab.getText().toString());
                    NumberFormat nf = NumberFormat.getNumberInstance();
                    nf.setMaximumFractionDigits(2);
                    if (bundleEntity.getDataBean() == null) {
                        properties.put("Buff_lowest_discount", 0);
                    } else {
                        properties.put("Buff_lowest_discount", nf.format(bundleEntity.getDataBean().getDiscount()));
                    }
                    instance.track("game_detail_page_TAB_bar_clicks", properties);
                    LogUtils.d("GrowIO", "游戏详情页-TAB栏-点击数");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Restores the grey, non-bold look and scales the title back from 1.16 to 1.0.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;

                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
                if (textView == null) return;

                textView.getPaint().setFakeBoldText(false);

                updateTabStyle(tab, 0xFF8A8A8F, false);
            }

            // Reselecting any tab but the first collapses the header, leaving more room for that
            // tab's content.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.getText().toString();
                selectedTab = tab.getPosition();
                if (selectedTab != 0) {
                    if (mAppBarLayout != null) {
                        mAppBarLayout.setExpanded(false);
                    }
                }
            }
        });
        mTabLayout.setTabMode(1);
        // Finds the position of initialTab in the map. The index is raised before each compare, so
        // "VIP价格" gives 1; a title that matches nothing leaves the index at the last position, 2,
        // so that tab opens.
        if (!StringUtil.isEmpty(initialTab)) {
            Iterator<Map.Entry<String, Fragment>> iterator = fragmentMap.entrySet().iterator();
            int index = -1;
            while (iterator.hasNext()) {
                index++;
                if (iterator.next().getKey().equals(initialTab)) {
                    break;
                }
            }
            mTabLayout.setScrollPosition(index, 0, false);
            vp.setCurrentItem(index);
        }

    }

    /**
     * Animates a tab title between its states. Selected titles turn bold and scale from 1.0 to
     * 1.16 about their centre over 500 ms; unselected ones go back from 1.16 to 1.0. fillAfter
     * keeps the end scale once the animation is over, and clearAnimation first stops a running
     * scale so quick tab changes start from a known state. The text is reset from the tab each
     * time.
     */
    private void updateTabStyle(TabLayout.Tab tab, int color, boolean isSelected) {
        if (tab == null || tab.getCustomView() == null) return;

        if (isSelected) {
            TextView tabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            if (tabTitle == null) return;

            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTitle.getPaint().setFakeBoldText(true);
            tabTitle.setText(tab.getText());
            AnimationSet animationSet = new AnimationSet(true);

            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.16f, 1.0f, 1.16f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setFillAfter(true);

            animationSet.addAnimation(scaleAnimation);
            animationSet.setFillAfter(true);

            tabTitle.clearAnimation();
            tabTitle.startAnimation(animationSet);

        } else {
            TextView tabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            if (tabTitle == null) return;
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTitle.getPaint().setFakeBoldText(false);
            tabTitle.setText(tab.getText());

            AnimationSet animationSet = new AnimationSet(true);

            ScaleAnimation scaleAnimation = new ScaleAnimation(1.16f, 1.0f, 1.16f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setFillAfter(true);

            animationSet.addAnimation(scaleAnimation);
            animationSet.setFillAfter(true);

            tabTitle.clearAnimation();
            tabTitle.startAnimation(animationSet);
        }
    }

    /**
     * fragmentMap keys the pages by title; fragments holds the same three fragments as a list.
     */
    FragmentTitleAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    Map<String, Fragment> fragmentMap;
    List<Fragment> fragments = new ArrayList<>();
    private boolean tabsInitialized = false;

    // 0 详情, 1 VIP价格, 2 角色交易
    private int selectedTab = 0;

    private String initialTab = "";

    /**
     * True between onResume and onPause; H5 launches, the loading dialog and error toasts from
     * events happen only while it is true.
     */
    private boolean resumed = false;

    /**
     * Icon url of the game, set when the detail has one; the recharge popup, the platform adapter
     * and the H5 launch read it.
     */
    private String gameIconUrl;

    private Intent intent;
    private GameRechargeAdapter rechargeAdapter;
    private PlatformQuickAdapter platformAdapter;
    private NewVipfragment vipFragment;
    private View downloadPopupView;
    private View channelPopupView;
    private RecyclerView downloadRecyclerView;
    /**
     * Both popups are rebuilt by the list replies; showVipTip dismisses them before showing its
     * tip.
     */
    private PopupWindow downloadPopup;
    private PopupWindow channelPopup;
    private RecyclerView channelRecyclerView;
    private List<String> tabTitles;

    private FloatManager floatManager;

    int transactionPage = 1;

    /**
     * Called as the nested scroll view moves. The bottom is reached when scrollY plus view height
     * equals the scroll range, e.g. 1600 + 800 = 2400; currentPage then advances by one while it
     * is below propTotalPages. No request is sent from here.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onScrollChanged(NestedScrollView v, int x, int y, int old_x, int old_y) {
        handleScrollView(v);
        if (v == null) {
            return;
        }
        int height = v.getHeight();
        // Reached the bottom: advance the page
        if (v.getScrollY() + height == v.computeVerticalScrollRange()) {
            if (currentPage < propTotalPages) {
                currentPage = currentPage + 1;
            }
        }
    }

    /**
     * Tracks the soft keyboard so the fan coupon popup can close it again on dismiss.
     */
    boolean keyboardShown = false;

    /**
     * Hides the floating view while the keyboard is up and brings it back when the keyboard goes,
     * using showFloat(true) once the detail has loaded and show() before that.
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener softKeyboardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            keyboardShown = true;

            if (floatManager != null) {
                floatManager.hide();
            }

        }

        @Override
        public void keyBoardHide(int height) {
            keyboardShown = false;
            if (gameDetail != null) {
                floatManager = FloatFatherManager.getInstance(GameInfoActivity.this).showFloat(true);
            } else {
                floatManager = FloatFatherManager.getInstance(GameInfoActivity.this).show();
            }

        }
    };

    String hintColor = "#CACACC";
    String grayColor = "#8A8A8F";

    /**
     * Coupon-open state shared across callbacks: the details drive couponHandler and both popups,
     * the list result gathers pages, and the claim result supplies the title in
     * showOldAccountPopup.
     */
    CouponOpenDetailsResult couponOpenDetailsResult;
    CouponOpenListResult couponOpenListResult;
    GetCouponByIdResult getCouponByIdResult;

    /**
     * Replaced with the user id in initData before any request uses it.
     */
    private int downloadPageIndex = 100;

    /**
     * Invite code from the last share reply, passed into the share menu.
     */
    private String shareInviteCode = "";

    public String gameName;
    /**
     * Passed to OrderSuccessPopup after a successful order.
     */
    private boolean showOrderTip = true;

    /**
     * Fills the page from a loaded detail and then asks for the download list. The fragment,
     * open-server strip, activity link, follow state, bottom bar, name, discount, tags, icon and
     * bt description are set here, and two tracking events are sent. The argument is read straight
     * away, so it must not be null.
     */
    @Override
    public void showNewGameDetail(NewGameDetailRes.DataBean data) {
        gameDetail = data;
        // bundleEntity is the shared copy read by click handlers and tracking; it is filled before
        // anything else so they see the new game.
        bundleEntity.setDataBean(gameDetail);
        bundleEntity.setGameIcon(gameDetail.getGameicon());
        bundleEntity.setGameName(gameDetail.getName());

        if (gameDetail != null) {
            if (gameInfoFragment != null) {
                gameInfoFragment.showGameDetail(data);
            }
        }

        // Open server times
        if (gameDetail != null) {
            // One flipper child per non-empty time; blanks are skipped. The strip stays only when
            // at least one child was made, and flipping runs only with two or more: for ["",
            // "10:00 S1"] one child is added, so the strip shows but does not flip.
            List<String> openServerTimeList = gameDetail.getOpenServerTimeList();
            if (openServerTimeList != null && openServerTimeList.size() > 0) {
                cl_open_server_time.setVisibility(View.VISIBLE);
                vfOpenTime.removeAllViews();

                for (String s : openServerTimeList) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    TextView textView = new TextView(this);
                    textView.setTextColor(ContextCompat.getColor(this, R.color.txt_black1));
                    textView.setText(s);
                    textView.setTextSize(12);
                    textView.setPadding(0, 0, DensityUtils.dp2px(this, 5), 0);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setMaxLines(1);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    vfOpenTime.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                }
                if (vfOpenTime.getChildCount() == 0) {
                    cl_open_server_time.setVisibility(View.GONE);
                } else {
                    cl_open_server_time.setVisibility(View.VISIBLE);
                    vfOpenTime.startFlipping();
                    if (vfOpenTime.getChildCount() == 1) {
                        vfOpenTime.stopFlipping();
                    }
                }

                // Also stops flipping when the raw list had a single entry, even if that entry
                // produced no child.
                if (openServerTimeList.size() == 1) {
                    vfOpenTime.stopFlipping();
                }

            } else {
                cl_open_server_time.setVisibility(View.GONE);
            }
        }
        // The address is stored in activityAddress for the click handler while the link's
        // visibility is decided from it.
        if (TextUtils.isEmpty(activityAddress = this.gameDetail.getActivityAddress())) {

            iv_new_info_djhd.setVisibility(View.GONE);
        } else {

            iv_new_info_djhd.setVisibility(View.VISIBLE);
        }

        // 1 means the user already follows the game; the click handler reads the stored value to
        // choose between follow and unfollow.
        attentionState = data.getHaveFollowClassify();
        setAttentionState(attentionState == 1);

        GrowingIO instance = GrowingIO.getInstance();

        JSONObject properties = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(this, properties);
            properties.put("Buff_classified_id", gameId);
            properties.put("Buff_classifed_name", data.getName());

            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            properties.put("Buff_lowest_discount", nf.format(data.getDiscount()));
            instance.track("game_details_page_views", properties);
            LogUtils.d("GrowIO", "游戏详情页-浏览数");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mBackImg.setImageResource(R.drawable.icon_back);
        mShareTv.setImageResource(R.drawable.ic_share_black);
        iv_right_download.setImageResource(R.drawable.ic_download_black);
        v_line.setVisibility(View.VISIBLE);
        tv_title_title.setVisibility(View.VISIBLE);

        // Online status 1 and 2 both use the order row and ask for the order gift; 1 shows "预约"
        // and allows ordering, 2 shows "已预约" on the yellow selector. Other statuses show the
        // download row, where H5 games relabel the button for direct play.
        if (gameDetail.getOnlineStatus() == 1 || gameDetail.getOnlineStatus() == 2) {
            mPresenter.getOrderGift(gameId);
        }

        if (gameDetail.getOnlineStatus() == 1) {
            llGameBtmBtnOrder.setVisibility(View.VISIBLE);
            llGameBtmBtnNormal.setVisibility(View.GONE);
            btnGameBtmOrder.setText("预约");
            btnGameBtmOrder.setLineSpacing(ScreenTools.dip2px(this, 2), 0.6f);

            if (!StringUtil.isEmpty(data.getType())) {
                data.getType();
            }
        } else if (gameDetail.getOnlineStatus() == 2) {
            llGameBtmBtnOrder.setVisibility(View.VISIBLE);
            llGameBtmBtnNormal.setVisibility(View.GONE);
            btnGameBtmOrder.setText("已预约");
            btnGameBtmOrder.setLineSpacing(ScreenTools.dip2px(this, 2), 0.6f);
            btnGameBtmOrder.setBackgroundResource(R.drawable.btn_round_yellow_selector);

            if (!StringUtil.isEmpty(data.getType())) {
                data.getType();
            }
        } else {

            llGameBtmBtnOrder.setVisibility(View.GONE);
            llGameBtmBtnNormal.setVisibility(View.VISIBLE);

            if (!StringUtil.isEmpty(data.getType())) {
                data.getType();
            }

            if (data.getIsH5Game() == 1) {
                mDwonloadBtn.setCurrentText("直接玩");
                mDwonloadBtn.setState(DownloadStatus.PLAY);
            }
        }
        mGameNameTv.setText(StringUtil.isEmpty(data.getName()) ? "" : data.getName());

        // Read right after setText; before the first layout pass a TextView reports 0 lines, so
        // neither single-line nor multi-line rule below applies and updateTopMargin falls back to
        // its larger spacing.
        titleLineCount = mGameNameTv.getLineCount();

        // A discount of exactly 0 or 1 hides the badge. Otherwise it is shown times ten with at
        // least one decimal: 0.75 gives "7.5", and 0.5 gives "5.0" when the conversion returns
        // "5". The floating view is shown in both branches.
        if (data.getDiscount() != 0.00f && data.getDiscount() != 1.00f) {
            ll_discount.setVisibility(View.VISIBLE);
            mDiscountTv.setVisibility(View.VISIBLE);
            String format_discount = ConvertUtils.FloatToString(data.getDiscount() * 10);
            if (!format_discount.contains(".")) {
                format_discount += ".0";
            }
            mDiscountTv.setText(format_discount);
            floatManager.show(true);
        } else {
            ll_discount.setVisibility(View.GONE);
            mDiscountTv.setVisibility(View.GONE);
            tv_game_discount_zhe.setVisibility(View.GONE);
            floatManager.show(true);
            bindGameDetail(data);
        }

        // A one-line title next to a visible discount gets 6 dp of top margin; the check below
        // puts it back to 0 when the title wraps or the tags have already moved the layout.
        if (titleLineCount == 1 && ll_discount.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mGameNameTv.getLayoutParams();
            layoutParams.topMargin = dp2px(this, 6);
            mGameNameTv.setLayoutParams(layoutParams);
        }

        updateBtTags(data.getBtTagList());

        if (titleLineCount > 1 || hasAdjustedTopMargin) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mGameNameTv.getLayoutParams();
            layoutParams.topMargin = 0;
            mGameNameTv.setLayoutParams(layoutParams);
        }

        gameName = data.getName();

        // Tags are joined with " | ", so ["RPG", "卡牌"] becomes "RPG | 卡牌"; an empty or missing
        // list hides the view.
        String textTag = "";
        if (data.getTag() != null && data.getTag().size() > 0) {
            int size = data.getTag().size();
            for (int i = 0; i < size; i++) {
                String s = data.getTag().get(i);

                if (size - 1 == i) {
                    textTag = textTag + s;
                } else {
                    textTag = textTag + s + " | ";
                }
            }
        } else {
            mGameTagLyout.setVisibility(View.GONE);
        }

        mGameTagLyout.setText(textTag);

        // Game icon
        if (mGameIconImg != null) {
            // The same icon is loaded into the header and the collapsed title bar. Without a url
            // only the header gets the default image, through Glide.
            if (!StringUtil.isEmpty(data.getGameicon())) {
                gameIconUrl = data.getGameicon();
                ((App) getApplicationContext()).getAppComponent().imageLoader().loadImage(this, ImageConfigImpl.builder().url(data.getGameicon()).a(R.drawable.ic_game_loading).b(R.drawable.classify_list_default).c(0).imageView(mGameIconImg).build());
                ((App) getApplicationContext()).getAppComponent().imageLoader().loadImage(this, ImageConfigImpl.builder().url(data.getGameicon()).a(R.drawable.ic_game_loading).b(R.drawable.classify_list_default).c(0).imageView(mGameIconTitleImg).build());
            } else {
                Glide.with(this).load(R.drawable.classify_list_default).into(mGameIconImg);
            }
        }

        // With empty_tag true the reply only refreshes the button and the empty-state row; no
        // popup opens.
        mPresenter.getGameDownloadList(gameId, downloadPageIndex, true);

        // Report detail page loading
        GrowingIO instance1 = GrowingIO.getInstance();
        JSONObject eventVariable = new JSONObject();
        // Marks the detail as loaded for tracking, in an event of its own after the page view
        // above.
        TrackParamsUtils.fillTrackParams(this, eventVariable);
        try {
            eventVariable.put("Buff_is_loading_success", "是");

            eventVariable.put("Buff_classifed_name", bundleEntity.getGameName());
            eventVariable.put("Buff_classified_id", gameId);
            instance1.track("detail_page_loading_time", eventVariable);
            LogUtils.d("GrowIO", "详情页-加载总时间（进入详情页-加载完）");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String btTitle = gameDetail.getBtTitle();
        String btDesc = gameDetail.getBtDesc();
        // The bt block needs both a title and a description. The description is measured in a
        // post, after layout, because its line count is 0 until then.
        if (!TextUtils.isEmpty(btTitle) && !TextUtils.isEmpty(btDesc)) {
            tv_bt_title.setVisibility(View.VISIBLE);
            tv_bt_title.setText(btTitle);
            mTvGameDescShow.setText(btDesc);

            mTvGameDescShow.post(() -> updateDescriptionExpand());

            more_rl.setVisibility(View.VISIBLE);

        } else {
            tv_bt_title.setVisibility(View.GONE);
            more_rl.setVisibility(View.GONE);
        }

        // Tapping "more" shows the full description and hides the link.
        ll_more.setOnClickListener(v -> {
            collapseDescription(v);

        });

    }

    /**
     * Fixed paddings for the back and share icons, applied again after a configuration change: 14
     * by 13 dp for back, 15 by 8 dp for share.
     */
    private void applyButtonPadding() {
        mBackImg.setPadding(DensityUtils.dp2px(this, 14), DensityUtils.dp2px(this, 13), DensityUtils.dp2px(this, 14), DensityUtils.dp2px(this, 13));
        mShareTv.setPadding(DensityUtils.dp2px(this, 15), DensityUtils.dp2px(this, 8), DensityUtils.dp2px(this, 15), DensityUtils.dp2px(this, 8));
    }

    /**
     * Cleared here so event handlers stop launching screens or showing toasts while the page is in
     * the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        applyButtonPadding();
    }

    /**
     * Result of ordering the game.
     */
    @Override
    public void showBaseResult(BaseResult result) {

        // The loader from the order tap is stopped on every outcome. Code 0 reloads the detail so
        // the button shows the reserved state, shows the success popup and posts
        // "order_game_success" with an empty payload; code 5 shows the message and also reloads;
        // any other code only shows the message.
        UpingLoader.stopLoading();

        if (result.getCode() == 0) {
            mPresenter.getGameDetail(gameId);
            OrderSuccessPopup.checkBindAndShow(this, btnGameBtmOrder, showOrderTip);
            EventBus.getDefault().post("", "order_game_success");
        } else if (result.getCode() == 5) {
            ToastUtil.showShort(getApplicationContext(), result.getMessage());
            mPresenter.getGameDetail(gameId);
        } else {
            ToastUtil.showShort(getApplicationContext(), result.getMessage());
        }
    }

    /**
     * Reports which share channel was picked. It reads the discount from gameDetail, so it must
     * run only after the detail has loaded.
     */
    public void trackShareChannel(int channelId) {

        GrowingIO instance = GrowingIO.getInstance();
        JSONObject properties = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(this, properties);
            properties.put("Buff_share_channel", channelId);
            properties.put("Buff_classified_id", gameId);
            properties.put("Buff_classifed_name", bundleEntity.getGameName());
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            properties.put("Buff_lowest_discount", nf.format(gameDetail.getDiscount()));
            instance.track("game_details_page_share_moves_bar_clicks", properties);
            LogUtils.d("GrowIO", "游戏详情页-分享动作栏-点击数");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the share menu for this game.
     */
    @Override
    public void showMessage(String code, String tip) {
        // Null or empty values become "", so the share menu never receives null for the code or
        // tip. Nothing is shown until gameDetail has loaded.
        if (gameDetail == null) {
            return;
        }
        code = TextUtils.isEmpty(code) ? "" : code;
        tip = TextUtils.isEmpty(tip) ? "" : tip;
        shareInviteCode = code;
        LogUtils.e(TAG, "result.getData().getGameName()" + gameDetail.getName());
        LogUtils.e(TAG, "result.getData().getGameIcon()" + gameDetail.getGameicon());
        // The invite code from the reply and the one saved in preferences under "invite_code" are
        // both handed to the share menu, which is anchored on the app bar.
        shareHelper.showShareMenuWithTopic(this, mAppBarLayout, (BasePresenter) mPresenter, gameDetail.getName(), tip, gameDetail.getGameicon(), shareInviteCode, "1", PreferencesUtils.getString(BuffApplication.getContext(), "invite_code"), gameId, 0, 0);

    }

    /**
     * One share helper for the lifetime of the activity.
     */
    final SharePopup shareHelper = new SharePopup();

    /**
     * Toast for presenter messages; checkNotNull throws on null.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(getApplicationContext(), message);

    }

    /**
     * Starts a screen through ArmsUtils; a null intent throws.
     */
    public void launchActivity(@NonNull Intent intent) {

        Preconditions.checkNotNull(intent);

        ArmsUtils.startActivity(intent);

    }

    /**
     * Signs out locally, tells the user to sign in again and returns to MainActivity.
     */
    @Override
    public void onLoginExpired() {
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Shared by the fan-account popup and the account-choice popup. The btn_close id sends the
     * typed fan account with type 0 and closes that popup, or only shows a hint when the field is
     * empty. The tv_close id, from the other R class, sends the account picked in the
     * account-choice popup with type 1, or asks for a choice while the index is below 0. Both send
     * couponGameId.
     */
    View.OnClickListener couponClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_close) {
                if (StringUtil.isEmpty(fanGetCouponPopup.getAccountInput().getText().toString())) {
                    ToastUtil.showShort(GameInfoActivity.this, "请输入游戏Fan账号");
                } else {
                    mPresenter.getCouponReturn(couponGameId, AppParamsUtils.getIMEI(GameInfoActivity.this), fanGetCouponPopup.getAccountInput().getText().toString(), 0);
                    fanGetCouponPopup.dismiss();
                }
            } else if (id == com.dalsalor.buffbt.R.id.tv_close) {
                if (couponPopup.getSelectedAccountIndex() < 0) {
                    ToastUtil.showShort(GameInfoActivity.this, "请选择账号");
                } else {
                    mPresenter.getCouponReturn(couponGameId, AppParamsUtils.getIMEI(GameInfoActivity.this), couponPopup.getCouponResult().getData().getFanAccountList().get(couponPopup.getSelectedAccountIndex()).getUsername(), 1);
                    couponPopup.dismiss();
                }
            }
        }
    };

    /**
     * Converts dp to pixels with the display density, truncating toward zero: at density 2.625, 6
     * dp is 15.75 and becomes 15.
     */
    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

    }

    FanGetCouponPopup fanGetCouponPopup;

    /**
     * Remembers the game for couponClickListener, shows the popup centred and opens the keyboard.
     * On dismiss the keyboard is toggled again only if it is still up, so it closes rather than
     * reopens.
     */
    public void showFanGetCouponPopup(int gameId) {
        couponGameId = gameId;
        fanGetCouponPopup = new FanGetCouponPopup(this, couponClickListener);
        fanGetCouponPopup.showAtLocation(mTabLayout, Gravity.CENTER, 0, 0);
        KeyboardUtils.toggleSoftInput(this);
        fanGetCouponPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (keyboardShown) {
                    KeyboardUtils.toggleSoftInput(GameInfoActivity.this);
                }
            }
        });
    }

    /**
     * Signed-out users go to sign-in. flag 0 claims straight away with no account and fromType -1,
     * which makes showCouponReturn reload the coupon list on success; any other flag opens the
     * fan-account popup and closes the coupon list, which must already have been shown.
     */
    public void claimCouponByAccount(int gameId, int flag) {
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (flag == 0) {
            mPresenter.getCouponReturn(gameId, AppParamsUtils.getIMEI(this), "", -1);
        } else {
            showFanGetCouponPopup(gameId);
            couponListPopup.dismiss();
        }
    }

    GetAccountPopup getAccountPopup;

    public void showGetAccountPopup(GetRebateAccountResult result, int gameId) {
        // A download asks for its account twice (at the tap and when its link arrives): it shows
        // once. A later result builds a new popup with its own account and game id.
        if (getAccountPopup != null && getAccountPopup.isShowing()) {
            return;
        }
        getAccountPopup = new GetAccountPopup(this, result, gameId);
        getAccountPopup.showAtLocation(mAppBarLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Only the total page count is kept, for paging.
     */
    @Override
    public void showAccountTransactions(AccountTransactionResult.DataPageBean data, int flag) {
        transactionTotalPages = data.getTotalPages();
    }

    @Override
    public void showMarketPropList(MarketPropListResult data, int flag) {

        propTotalPages = data.getDataPage().getTotalPages();
    }

    CouponAccountPopup couponPopup;

    /**
     * A new popup per result, so it lists the accounts of the latest reply.
     */
    public void showCouponPopup(GetCouponReturnResult result) {
        couponPopup = new CouponAccountPopup(this, result, couponClickListener);
        couponPopup.showAtLocation(mTabLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * On code 0, status 3 opens the account-choice popup with this result. Any other status counts
     * as claimed: a non-empty account is saved in preferences, the message is shown, a direct
     * claim (fromType -1) reloads the coupon list, and the coupon red-dot flag is set. Failures
     * only show the message.
     */
    @Override
    public void showCouponReturn(GetCouponReturnResult result, int fromType, String account) {
        if (result.getCode() == 0) {
            if (result.getData().getStatus() == 3) {
                showCouponPopup(result);
            } else {
                if (!StringUtil.isEmpty(account)) {
                    PreferencesUtils.putString(GameInfoActivity.this, "fan_coupon_success_account", account);
                }
                ToastUtil.showShort(this, result.getMessage());
                if (fromType == -1) {
                    mPresenter.getCouponList(gameId);
                }
                PreferencesUtils.putBoolean(this, "coupon_red", true);
            }
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }

    }

    /**
     * Only a successful reply changes the stored state and the follow button.
     */
    @Override
    public void showCancelFollowResult(BaseResult result) {
        if (result.getCode() == 0) {
            attentionState = 0;
            setAttentionState(false);
        }
    }

    /**
     * The coupon list popup opens only for a successful, non-empty list.
     */
    @Override
    public void showCouponList(CouponListResult result) {
        if (result.getCode() == 0 && result.getDataList().size() > 0) {
            showCouponListPopup(result);
        }
    }

    /**
     * On success, the first follow recorded in preferences runs
     * OrderSuccessPopup.bindPublicAccount and checks notification permission afterwards; later
     * follows show the permission popup when notifications are off and it has not been shown yet
     * in this process. Failures show the server message and leave the state as it was.
     */
    @Override
    public void showFollowResult(BaseResult result, boolean flag) {
        if (result.getCode() == 0) {
            if (PreferencesUtils.getBoolean(this, "first_attention", true)) {
                PreferencesUtils.putBoolean(this, "first_attention", false);
                OrderSuccessPopup.bindPublicAccount(this, () -> showPermissionTipIfNeeded());
            } else if (!LoginUtils.isNotificationEnabled(this) && !BuffApplication.notificationTipShown) {
                BuffApplication.notificationTipShown = true;
                showPermissionPopup();
            }
            attentionState = 1;
            setAttentionState(true);
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    /**
     * Same check as in showFollowResult, run after the bind popup; the static flag stops further
     * showings.
     */
    private void showPermissionTipIfNeeded() {
        if (!LoginUtils.isNotificationEnabled(this) && !BuffApplication.notificationTipShown) {
            BuffApplication.notificationTipShown = true;
            showPermissionPopup();
        }
    }

    CouponListAdapter couponAdapter;
    View couponView;
    PopupWindow couponListPopup;

    /**
     * Forwards only gameId and type to claimCouponByAccount.
     */
    private void handleCouponAccount(int gameId, int type, String pfGameName, int position) {
        claimCouponByAccount(gameId, type);
    }

    /**
     * The content view is inflated once and reused, but the adapter is rebuilt with each list. The
     * popup is created on first use at full window width, and the window is dimmed to half alpha
     * until it is dismissed.
     */
    public void showCouponListPopup(CouponListResult couponListResult) {
        if (couponView == null) {
            couponView = LayoutInflater.from(this).inflate(R.layout.pop_game_info_coupon, null);
        }

        RecyclerView recyclerView = couponView.findViewById(R.id.rcv_popup);
        couponAdapter = new CouponListAdapter(R.layout.item_game_list_coupon, couponListResult.getDataList(), this, (gameId, type, pfGameName, position) -> {
            handleCouponAccount(gameId, type, pfGameName, position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(couponAdapter);
        PackageUtils.setWindowAlpha(this, 0.5f);

        if (couponListPopup != null) {
            couponListPopup.showAtLocation(mTabLayout, Gravity.BOTTOM, 0, 0);
        } else {
            couponListPopup = new PopupWindow(couponView, ScreenTools.getWindowsWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            couponListPopup.setAnimationStyle(R.style.Animation);
            couponListPopup.setTouchable(true);
            couponListPopup.setOutsideTouchable(false);
            // A background with no bitmap draws nothing yet gives the popup a background, which
            // older Android versions need for back-key and outside-touch dismissal.
            couponListPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            couponListPopup.showAtLocation(mTabLayout, Gravity.BOTTOM, 0, 0);
        }
        // Set on every call, replacing the previous listener.
        couponListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(GameInfoActivity.this, 1.0f);
            }
        });
    }

    /**
     * An empty or missing list shows the nothing row and returns. If the recharge popup is already
     * open its adapter just receives the new list; otherwise the popup is rebuilt from scratch
     * with its views, explanation flag, icon, help link and item click handling.
     */
    @Override
    public void showGameRechargeList(List<GameRechargeListResult.DataListBean> dataList) {
        if (dataList == null || dataList.size() <= 0) {
            llGameBtmBtnNothing.setVisibility(View.VISIBLE);
            llGameBtmBtnSomething.setVisibility(View.GONE);
            return;
        } else {
            if (channelPopup != null && channelPopup.isShowing()) {
                rechargeAdapter.setNewData(dataList);
            } else {
                channelPopupView = LayoutInflater.from(this).inflate(R.layout.pop_game_channel, null);
                TextView discountTv = channelPopupView.findViewById(R.id.pop_buy_explain_tv_content);
                TextView questionTv = channelPopupView.findViewById(R.id.pop_buy_explain_tv_des);
                TextView titleTv = channelPopupView.findViewById(R.id.tv_channel_game_tips1);
                ImageView popCancel = channelPopupView.findViewById(R.id.pop_cancel);
                FrameLayout buyExplainFl = channelPopupView.findViewById(R.id.pop_buy_explain_fl);
                LinearLayout llParent = channelPopupView.findViewById(R.id.ll_parent);
                RelativeLayout rlDownloadTip = channelPopupView.findViewById(R.id.rl_download_tips);
                channelRecyclerView = channelPopupView.findViewById(R.id.rcv_popup);
                RelativeLayout rlChargeTip = channelPopupView.findViewById(R.id.rl_charge_tips);
                RoundImageView riv = channelPopupView.findViewById(R.id.riv_game_icon);
                LinearLayout llChargeQuestion = channelPopupView.findViewById(R.id.ll_charge_question);

                titleTv.setText("选择充值平台");
                // First-visit flag for the purchase explanation; the question link, the cancel
                // icon and dismissing the popup all clear it.
                boolean isFirstEnterBuyList = PreferencesUtils.getBoolean(this, "isFirstEnterBuyList", true);
                if (isFirstEnterBuyList) {
                    buyExplainFl.setVisibility(View.INVISIBLE);

                    discountTv.setText(getString(R.string.pop_buy_explain_2));
                    questionTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreferencesUtils.putBoolean(GameInfoActivity.this, "isFirstEnterBuyList", false);
                            Intent intent = new Intent(GameInfoActivity.this, WebQueActivity.class);
                            intent.putExtra("title", "充值说明");
                            intent.putExtra("id", 338);
                            startActivity(intent);
                            buyExplainFl.setVisibility(View.INVISIBLE);
                        }
                    });
                    popCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreferencesUtils.putBoolean(GameInfoActivity.this, "isFirstEnterBuyList", false);
                            buyExplainFl.setVisibility(View.INVISIBLE);
                        }
                    });
                } else {
                    buyExplainFl.setVisibility(View.INVISIBLE);
                }
                // Tapping the backdrop closes the popup only while the explanation panel is
                // hidden.
                llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (buyExplainFl.getVisibility() == View.INVISIBLE) {
                            channelPopup.dismiss();
                        }
                    }
                });

                if (!StringUtil.isEmpty(gameIconUrl)) {
                    ((App) getApplicationContext()).getAppComponent().imageLoader()
                            .loadImage(this, ImageConfigImpl.builder().url(gameIconUrl)
                                    .a(R.drawable.ic_game_loading)
                                    .b(R.drawable.classify_list_default)
                                    .c(0)
                                    .imageView(riv)
                                    .build());
                }

                llChargeQuestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GameInfoActivity.this, WebQueActivity.class);
                        intent.putExtra("title", "什么是折扣平台?");
                        intent.putExtra("id", 349);
                        startActivity(intent);
                    }
                });
                ViewGroup.LayoutParams layoutParams = channelRecyclerView.getLayoutParams();
                // More than five platforms fixes the list at 400 dp so it scrolls inside the
                // popup.
                if (dataList.size() > 5) {
                    layoutParams.height = ScreenTools.dip2px(this, 400);
                    channelRecyclerView.setLayoutParams(layoutParams);
                }

                rechargeAdapter = new GameRechargeAdapter(this, R.layout.pop_item_discount, dataList, this, this);
                // Item taps send tracking first, then send signed-out users to sign-in. A platform
                // with virtual discount only shows a toast; others open RechargeActivity with
                // source type 2 and a RechargeInfoEntity. Any exception while building it, such as
                // a discount string Float.valueOf cannot parse, shows the nothing row instead.
                rechargeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        GrowingIO instance = GrowingIO.getInstance();
                        JSONObject properties = new JSONObject();
                        try {
                            TrackParamsUtils.fillTrackParams(GameInfoActivity.this, properties);
                            properties.put("Buff_download_button_operation_type", "充值");
                            properties.put("Buff_classified_id", gameId);
                            properties.put("Buff_classifed_name", bundleEntity.getGameName());
                            properties.put("Buff_game_id", ((GameRechargeListResult.DataListBean) adapter.getData().get(position)).getPfgameId());
                            properties.put("Buff_game_name", ((GameRechargeListResult.DataListBean) adapter.getData().get(position)).getPfgamename());
                            properties.put("Buff_platfromId", ((GameRechargeListResult.DataListBean) adapter.getData().get(position)).getPlatformId());
                            instance.track("game_details_page_game_recharge_btn_clicks", properties);
                            LogUtils.d("GrowIO", "游戏详情页-游戏充值按钮-点击数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (!AppParamsUtils.isLogin()) {
                                Intent intent = new Intent(GameInfoActivity.this, LoginActivity.class);
                                startActivity(intent);
                                return;
                            }

                            boolean isVirtualDis = ((GameRechargeListResult.DataListBean) adapter.getData().get(position)).getIsVirtualDis() == 1;

                            if (isVirtualDis) {
                                ToastUtil.showShort(GameInfoActivity.this, ((GameRechargeListResult.DataListBean) adapter.getData().get(position)).getPfgamename() + "无需充值饭团，游戏内直接享受折扣优惠");
                                return;
                            }

                            GameRechargeListResult.DataListBean dataListBean = (GameRechargeListResult.DataListBean) adapter.getData().get(position);
                            Intent intent = new Intent(GameInfoActivity.this, RechargeActivity.class);
                            intent.putExtra("sourceType", 2);
                            Bundle bundle = new Bundle();
                            RechargeInfoEntity infoEntity = new RechargeInfoEntity();
                            infoEntity.setFristDiscount(Float.valueOf(dataListBean.getFristDiscount()));
                            infoEntity.setRefillDiscount(Float.valueOf(dataListBean.getRefillDiscont()));
                            infoEntity.setGameicon(gameIconUrl);
                            infoEntity.setGamename(dataListBean.getPfgamename());
                            infoEntity.setPfgameId(dataListBean.getPfgameId());
                            infoEntity.setPlatformId(dataListBean.getPlatformId());
                            infoEntity.setPlatformicon(dataListBean.getPlatformicon());
                            infoEntity.setPlatformname(dataListBean.getPlatformname());
                            infoEntity.setGameType(1);
                            bundle.putSerializable("recharge_info", infoEntity);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } catch (Exception e) {
                            llGameBtmBtnNothing.setVisibility(View.VISIBLE);
                            llGameBtmBtnSomething.setVisibility(View.GONE);
                        }
                    }
                });
                channelRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                channelRecyclerView.setAdapter(rechargeAdapter);
                channelPopup = new PopupWindow(channelPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                channelPopup.setAnimationStyle(R.style.Animation);
                channelPopup.setTouchable(true);
                // Outside touches close the popup; the dismiss listener restores alpha and marks
                // the explanation as seen.
                channelPopup.setOutsideTouchable(true);
                channelPopup.setBackgroundDrawable(new BitmapDrawable());
                channelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        PackageUtils.setWindowAlpha(GameInfoActivity.this, 1.0f);
                        PreferencesUtils.putBoolean(GameInfoActivity.this, "isFirstEnterBuyList", false);
                        buyExplainFl.setVisibility(View.INVISIBLE);
                    }
                });
                PackageUtils.setWindowAlpha(this, 0.5f);
                channelPopup.showAtLocation(mDwonloadBtn, Gravity.BOTTOM, 0, 0);

                // The list is set again once the popup is attached, on a later pass of the view's
                // message queue.
                channelRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        rechargeAdapter.setNewData(dataList);
                    }
                });
            }
        }
    }

    /**
     * Ignored when the reply has no data or the app-wide switch disables it. Type 0 stores the
     * details and schedules message 1 after one second; other types only store them.
     */
    @Override
    public void showCouponOpenDetails(CouponOpenDetailsResult couponOpenDetailsResult) {
        if (couponOpenDetailsResult.getData() == null || "".equals(couponOpenDetailsResult.getData())) {
            return;
        }
        if (BuffApplication.couponOpenDisabled) {
            return;
        }

        this.couponOpenDetailsResult = couponOpenDetailsResult;
        if (couponOpenDetailsResult.getType() == 0) {
            couponHandler.sendEmptyMessageDelayed(1, 1000);
        }

    }

    /**
     * Runs on the main looper, since the handler is created with the activity on the main thread.
     * Message 1 claims the coupon directly when loginRefreshFlag is set, clearing the flag, and
     * otherwise shows the details popup.
     */
    Handler couponHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                // After logging in from the popup, claim directly
                if (loginRefreshFlag) {
                    loginRefreshFlag = false;
                    mPresenter.getCouponById(Constant.imei, "" + couponOpenDetailsResult.getData().getId());
                } else {

                    showOpenDetailsFromResult();
                }
            }

        }
    };

    /**
     * Set by loginResult; read and cleared by couponHandler.
     */
    private boolean loginRefreshFlag = false;

    private void showOpenDetailsFromResult() {
        if (couponOpenDetailsResult != null) {
            showOpenDetailsPopup(couponOpenDetailsResult.getData().getActivityName(), "" + couponOpenDetailsResult.getData().getCouponTmoney(), "" + couponOpenDetailsResult.getData().getId());
        }
    }

    /**
     * Shows the coupon-open offer. It returns when the list or the offer popup is already up. View
     * and popup are made once; each call refreshes the texts and listeners. Signed-in users claim
     * with the open button; others are sent to sign-in with type 2.
     */
    public void showOpenDetailsPopup(String title, String money, String couponId) {
        LogUtils.e(TAG, "showOpenDetailsPopup");
        if (openListPopup != null && openListPopup.isShowing()) {
            return;
        }
        if (openDetailsPopup != null && openDetailsPopup.isShowing()) {
            return;
        }
        if (openDetailsView == null) {
            openDetailsView = LayoutInflater.from(this).inflate(R.layout.pop_coupon_open_tip, null);
        }
        if (openDetailsPopup == null) {
            openDetailsPopup = new PopupWindow(openDetailsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        openDetailsPopup.setTouchable(true);
        openDetailsPopup.setOutsideTouchable(false);
        openDetailsPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        TextView titleTv = openDetailsView.findViewById(R.id.tv_coupon_open_title);
        TextView moneyTv = openDetailsView.findViewById(R.id.tv_coupon_open_money);
        TextView closeTipTv = openDetailsView.findViewById(R.id.tv_close_tip);
        LinearLayout llOpen = openDetailsView.findViewById(R.id.ll_coupon_open_bt);
        LinearLayout llCancel = openDetailsView.findViewById(R.id.ll_coupon_open_cancle);
        titleTv.setText(title);
        moneyTv.setText(money);
        if (AppParamsUtils.isLogin()) {
            closeTipTv.setVisibility(View.VISIBLE);
        } else {
            closeTipTv.setVisibility(View.GONE);
        }
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetailsPopup.dismiss();
            }
        });
        llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppParamsUtils.isLogin()) {
                    mPresenter.getCouponById(Constant.imei, couponId);
                } else {
                    Intent intent = new Intent(GameInfoActivity.this, LoginActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            }
        });
        openDetailsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    PackageUtils.setWindowAlpha(GameInfoActivity.this, 1.0f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
        // Showing a popup on a finishing or destroyed activity fails with a bad-token error, so
        // both states end the call; isDestroyed exists from API 17 on.
        if (isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return;
        }
        PackageUtils.setWindowAlpha(this, 0.5f);
        openDetailsPopup.showAtLocation(mAppBarLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Swaps the offer popup for the full-screen claimed list. The adapter is built from the stored
     * couponOpenListResult, so callers must store the reply before calling.
     */
    public void showOpenListPopup() {
        LogUtils.e(TAG, "showOpenByIdPop");
        if (openDetailsPopup != null && openDetailsPopup.isShowing()) {
            openDetailsPopup.dismiss();
        }
        if (openListPopup != null && openListPopup.isShowing()) {
            return;
        }
        if (openListView == null) {
            openListView = LayoutInflater.from(this).inflate(R.layout.pop_open_list_coupon, null);
        }
        if (openListPopup == null) {
            openListPopup = new PopupWindow(openListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        openListPopup.setBackgroundDrawable(new BitmapDrawable());
        openListPopup.setTouchable(true);
        openListPopup.setOutsideTouchable(true);
        TextView titleTv = openListView.findViewById(R.id.tv_coupon_opened_title);
        ImageView cancelIv = openListView.findViewById(R.id.iv_coupon_opened_cancle);
        openedRecyclerView = openListView.findViewById(R.id.rv_list);
        if (couponOpenDetailsResult != null) {
            titleTv.setText(couponOpenDetailsResult.getData().getActivityName());
        }
        linearLayoutManager = new LinearLayoutManager(this);
        openedRecyclerView.setLayoutManager(linearLayoutManager);
        openedListAdapter = new OpenedListAdapter(this, couponOpenListResult);
        openedRecyclerView.setAdapter(openedListAdapter);
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openListPopup.dismiss();
            }
        });
        if (isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return;
        }
        openListPopup.showAtLocation(mAppBarLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the server message for a claim refused with code 1022. It reads getCouponByIdResult
     * and couponOpenDetailsResult, which showCouponById and the details reply store beforehand.
     */
    public void showOldAccountPopup(String message) {
        LogUtils.e(TAG, "showOldAccountPopup");
        if (oldAccountView == null) {
            oldAccountView = LayoutInflater.from(this).inflate(R.layout.pop_old_account_coupon, null);
        }
        if (oldAccountPopup == null) {
            oldAccountPopup = new PopupWindow(oldAccountView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        oldAccountPopup.setBackgroundDrawable(new BitmapDrawable());
        oldAccountPopup.setTouchable(true);
        oldAccountPopup.setOutsideTouchable(true);
        TextView titleTv = oldAccountView.findViewById(R.id.tv_coupon_opened_title);
        TextView contentTv = oldAccountView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
        TextView cancelTv = oldAccountView.findViewById(R.id.iv_coupon_opened_cancle);
        contentTv.setText(message);
        if (getCouponByIdResult.getActivityName() != null) {
            titleTv.setText(getCouponByIdResult.getActivityName());
        }
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldAccountPopup.dismiss();
                GrowingIO instance = GrowingIO.getInstance();
                JSONObject properties = new JSONObject();
                try {
                    properties.put("buff_coupon_acitivity_name", couponOpenDetailsResult.getData().getActivityName());
                    properties.put("Buff_coupon_activity_id", couponOpenDetailsResult.getData().getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackParamsUtils.fillTrackParams(GameInfoActivity.this, properties);
                instance.track("home_coupon_pop_close_btn_click", properties);
                LogUtils.d("GrowIO", "首页-优惠券领取结果-关闭按钮-点击数");
            }
        });
        if (isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return;
        }
        oldAccountPopup.showAtLocation(mAppBarLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showOrderGift(OrderGiftResult result) {

    }

    /**
     * Stores the list and refreshes the main button, then decides what to show. With empty_tag
     * true only the empty row may change. Otherwise any open download popup closes; a non-empty
     * list, only when downloadTriggered is set, either starts the H5 game or opens a rebuilt
     * platform popup, and an empty list shows the nothing row.
     */
    @Override
    public void showGameDownloadList(List<GameDownloadListResult.DataListBean> dataList, boolean empty_tag) {

        {
            this.downloadList = dataList;

            updateDownloadButton();

            if (empty_tag) {
                if (downloadList == null || downloadList.size() == 0) {
                    llGameBtmBtnNothing.setVisibility(View.VISIBLE);
                    llGameBtmBtnSomething.setVisibility(View.GONE);
                }
                return;
            }

            if (downloadPopup != null && downloadPopup.isShowing()) {
                downloadPopup.dismiss();
            }

            if (dataList != null && dataList.size() > 0) {
                if (!downloadTriggered) {
                    return;
                }

                if (gameDetail != null) {
                    // H5 games are played directly
                    if (gameDetail.getIsH5Game() == 1) {
                        // With no url yet, the loading dialog stays up until the get_h5_game_url
                        // or network_close_dialog handler below dismisses it.
                        if (TextUtils.isEmpty(dataList.get(0).getGameDownUrl())) {
                            LoadingDialog.show(this, "");
                        }

                        GrowingIO instance = GrowingIO.getInstance();
                        JSONObject properties = new JSONObject();
                        try {
                            TrackParamsUtils.fillTrackParams(this, properties);
                            properties.put("Buff_download_button_operation_type", "直接玩");
                            properties.put("Buff_classified_id", gameId);
                            properties.put("Buff_classifed_name", getGameName());
                            properties.put("Buff_game_id", dataList.get(0).getPfgameId());
                            properties.put("Buff_game_name", dataList.get(0).getGamename());
                            properties.put("Buff_platfromId", dataList.get(0).getPlatformId());
                            instance.track("game_detail_page_game_download_btn_clicks", properties);
                            LogUtils.d("GrowIO", "游戏详情页-游戏下载按钮-点击数");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AppHelper.jumpToGame(this, dataList.get(0).getGameDownUrl(), dataList.get(0).getPfgameId(), gameIconUrl, gameDetail.getName());

                        return;
                    }
                }

                downloadPopupView = LayoutInflater.from(this).inflate(R.layout.pop_game_channel, null);
                popupCoordinatorLayout = downloadPopupView.findViewById(R.id.myCoordinatorLayout);

                TextView discountTv = downloadPopupView.findViewById(R.id.pop_buy_explain_tv_content);
                TextView questionTv = downloadPopupView.findViewById(R.id.pop_buy_explain_tv_des);

                // Points the count badge at this popup, so onReceive updates it together with the
                // header badge.
                sideDownloadCount = downloadPopupView.findViewById(R.id.tv_download_num);

                RelativeLayout rlDownload = downloadPopupView.findViewById(R.id.rl_download);
                rlDownload.setVisibility(View.VISIBLE);
                ImageView ivRightDownload = downloadPopupView.findViewById(R.id.iv_right_download);
                ivRightDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        GrowingIO instance = GrowingIO.getInstance();
                        JSONObject properties = new JSONObject();
                        try {
                            TrackParamsUtils.fillTrackParams(GameInfoActivity.this, properties);
                            properties.put("Buff_classified_id", gameId);
                            properties.put("Buff_classifed_name", bundleEntity.getGameName());
                            instance.track("game_details_page_download_center_clicks", properties);
                            LogUtils.d("GrowIO", "游戏详情页-下载中心-点击数");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Intent intent = new Intent(GameInfoActivity.this, MainActivity.class);
                        intent.putExtra("TabPosition", Constant.GAME_PAGER);
                        intent.putExtra("game_position", 1);
                        launchActivity(intent);

                    }
                });
                ImageView popCancel = downloadPopupView.findViewById(R.id.pop_cancel);
                FrameLayout buyExplainFl = downloadPopupView.findViewById(R.id.pop_buy_explain_fl);
                LinearLayout llParent = downloadPopupView.findViewById(R.id.ll_parent);
                downloadRecyclerView = downloadPopupView.findViewById(R.id.rcv_popup);
                RelativeLayout rlDownloadTip = downloadPopupView.findViewById(R.id.rl_download_tips);

                boolean isFirstEnterDownloadList = PreferencesUtils.getBoolean(this, "isFirstEnterDownloadList", true);
                if (isFirstEnterDownloadList) {
                    buyExplainFl.setVisibility(View.INVISIBLE);

                    discountTv.setText(getString(R.string.pop_buy_explain_1));
                    questionTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreferencesUtils.putBoolean(GameInfoActivity.this, "isFirstEnterDownloadList", false);
                            Intent intent = new Intent(GameInfoActivity.this, WebQueActivity.class);
                            intent.putExtra("title", "充值说明");
                            intent.putExtra("id", 338);
                            startActivity(intent);
                            buyExplainFl.setVisibility(View.INVISIBLE);
                        }
                    });
                    popCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreferencesUtils.putBoolean(GameInfoActivity.this, "isFirstEnterDownloadList", false);
                            buyExplainFl.setVisibility(View.INVISIBLE);
                        }
                    });
                } else {
                    buyExplainFl.setVisibility(View.INVISIBLE);
                }
                llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (buyExplainFl.getVisibility() == View.INVISIBLE) {
                            downloadPopup.dismiss();
                        }
                    }
                });
                rlDownloadTip.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = downloadRecyclerView.getLayoutParams();
                // Same 400 dp cap as the recharge list.
                if (dataList.size() > 5) {
                    layoutParams.height = ScreenTools.dip2px(this, 400);
                    downloadRecyclerView.setLayoutParams(layoutParams);
                }

                platformAdapter = new PlatformQuickAdapter(this, R.layout.pop_item_download, dataList, gameId, gameIconUrl, this);
                platformAdapter.setDataList(dataList);
                downloadRecyclerView.setAdapter(platformAdapter);
                // Change animations are turned off on the next line so progress updates redraw
                // rows in place rather than cross-fading them.
                downloadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                ((SimpleItemAnimator) downloadRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

                downloadPopup = new PopupWindow(downloadPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                downloadPopup.setAnimationStyle(R.style.Animation);
                downloadPopup.setTouchable(true);
                downloadPopup.setOutsideTouchable(true);
                downloadPopup.setBackgroundDrawable(new BitmapDrawable());
                downloadPopup.showAtLocation(mDwonloadBtn, Gravity.BOTTOM, 0, 0);
                PackageUtils.setWindowAlpha(this, 0.5f);

                // On dismiss the window brightens, the main button is redrawn from the task states
                // and the explanation is marked as seen.
                downloadPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        PackageUtils.setWindowAlpha(GameInfoActivity.this, 1.0f);
                        updateDownloadButton();
                        PreferencesUtils.putBoolean(GameInfoActivity.this, "isFirstEnterDownloadList", false);
                        buyExplainFl.setVisibility(View.INVISIBLE);

                    }
                });
                downloadRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            } else {
                llGameBtmBtnNothing.setVisibility(View.VISIBLE);
                llGameBtmBtnSomething.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Latest download list; null until the first reply. Read by tracking, the main button,
     * progress filtering and the welfare and VIP events.
     */
    List<GameDownloadListResult.DataListBean> downloadList;

    /**
     * Stops the order loader, which showBaseResult would otherwise stop, and shows the message.
     */
    @Override
    public void showError(String message) {

        UpingLoader.stopLoading();

        ToastUtil.showShort(this, message);
    }

    CoordinatorLayout popupCoordinatorLayout;

    @Override
    public void showErrorWithCode(String message, int code) {
    }

    /**
     * Forwards to showGetAccountPopup, which ignores the result while a popup is already up.
     */
    @Override
    public void showRebateAccount(GetRebateAccountResult result, int gameId) {
        showGetAccountPopup(result, gameId);
    }

    private void handleScrollView(NestedScrollView nv) {
        if (nv == null) {
            return;
        }
    }

    /**
     * Page of the prop list, moved on by onScrollChanged and reset to 1 by onActivityResult.
     */
    int currentPage = 1;

    /**
     * Refreshes download counts whenever the "to_download_activity" event arrives; the payload is
     * not read. For signed-in users the number of running tasks goes on the header badge and, if
     * built, the popup badge, and both hide at 0. The popup rows and the main button are refreshed
     * in every case.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "to_download_activity")
    public void onReceive(String s) {

        LogUtils.d(TAG, "postDownlaodRecord======");
        if (AppParamsUtils.isLogin()) {

            List<?> downIngList = DownloadCenter.getInstance(this).allDownloading();

            if (downIngList != null && downIngList.size() > 0) {
                tv_download_num.setText("" + downIngList.size());
                tv_download_num.setVisibility(View.VISIBLE);

                if (sideDownloadCount != null) {
                    sideDownloadCount.setText("" + downIngList.size());
                    sideDownloadCount.setVisibility(View.VISIBLE);
                }
            } else {
                tv_download_num.setVisibility(View.GONE);

                if (sideDownloadCount != null) {
                    sideDownloadCount.setVisibility(View.GONE);
                }
            }

        }

        if (downloadPopup != null && downloadPopup.isShowing()) {
            if (platformAdapter != null) {
                platformAdapter.notifyDataSetChanged();
            }

        }

        updateDownloadButton();
    }

    /**
     * Picks which task the main button shows. A first pass takes the first platform whose task is
     * downloading; failing that, a second takes the first platform with any task. With no task the
     * button returns to download, showing the size when known, e.g. "下载(1.2G)"; H5 games keep
     * their label once the detail is known. An empty list or unbound button leaves it untouched.
     */
    public void updateDownloadButton() {
        if (downloadList != null && !downloadList.isEmpty() && mDwonloadBtn != null)
        {
            // Prefer a task that is currently downloading
            boolean hasProgressing = false;
            for (GameDownloadListResult.DataListBean bean : downloadList) {
                DownloadTask downloadTask = DownloadCenter.getInstance(GameInfoActivity.this).getTask(bean.getPlatformId(), bean.getPfgameId());
                if (downloadTask != null && downloadTask.getStatus() == DownloadStatus.DOWNLOADING) {
                    LogUtils.d(TAG, "downloadProgress:PlatformId-" + downloadTask.getPlatformId() + "gameId-" + downloadTask.getPfGameId());
                    refreshProgress(mDwonloadBtn, downloadTask.getPlatformId(), downloadTask.getPfGameId(), downloadTask.getOffset(), downloadTask.getTotal());
                    hasProgressing = true;
                    break;
                }
            }

            if (hasProgressing) {
                return;
            }
            // Otherwise use any known task
            for (GameDownloadListResult.DataListBean bean : downloadList) {
                DownloadTask downloadTask = DownloadCenter.getInstance(GameInfoActivity.this).getTask(bean.getPlatformId(), bean.getPfgameId());
                if (downloadTask != null) {
                    LogUtils.d(TAG, "downloadProgress:PlatformId-" + downloadTask.getPlatformId() + "gameId-" + downloadTask.getPfGameId());

                    refreshProgress(mDwonloadBtn, downloadTask.getPlatformId(), downloadTask.getPfGameId(), downloadTask.getOffset(), downloadTask.getTotal());
                    hasProgressing = true;
                    break;
                }
            }
            // No task: show the plain download button
            if (!hasProgressing && (gameDetail == null || gameDetail.getIsH5Game() != 1)) {
                if (mDwonloadBtn != null) {
                    mDwonloadBtn.setState(DownloadStatus.NORMAL);
                    if (gameDetail != null && !StringUtil.isEmpty(gameDetail.getSize())) {
                        mDwonloadBtn.setCurrentText("下载(" + gameDetail.getSize() + ")");
                    } else
                        mDwonloadBtn.setCurrentText("下载");
                }
            }
        }
    }

    /**
     * Opens the H5 game with the url and game id from the event, closing the loading dialog first.
     * Nothing opens while the page is not resumed, and exceptions are printed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "get_h5_game_url")
    public void getH5GameUrl(DownloadTask arg) {
        LogUtils.d(TAG, "getH5GameUrl=======");
        try {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }
            if (resumed) {
                Intent intent = new Intent(this, H5GameActivity.class);
                intent.putExtra("url", arg.getUrl());
                intent.putExtra("gameId", arg.getGameId());
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown only while resumed. The subscriber already runs on the main thread, so runOnUiThread
     * runs the block at once.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "show_game_loading")
    public void showGameLoading(String arg) {
        LogUtils.d(TAG, "showGameLoading--------------");

        if (resumed) runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.show(GameInfoActivity.this, "");
            }
        });
    }

    /**
     * Closes both loading dialogs; the message is toasted only while resumed and when it is not
     * empty.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String arg) {

        LogUtils.d(TAG, "closeGameLoading--------------");
        try {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }
            if (SimpleLoadingDialog.isShowing()) {
                SimpleLoadingDialog.dismiss();
            }
            if (resumed)
                if (!StringUtil.isEmpty(arg)) {
                    ToastUtil.showShort(getApplicationContext(), arg);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.ASYNC, tag = "fresh_red_rebate")
    public void refreshRebate(int type) {
    }

    /**
     * Updates the gift badge, hiding it at 0; giftNum for tracking is not changed here.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "game_get_gift_num")
    public void getGiftNum(int num) {
        if (num == 0) {
            tv_sub_count_3.setVisibility(View.GONE);
        } else {
            tv_sub_count_3.setVisibility(View.VISIBLE);
            tv_sub_count_3.setText("" + num);
        }

    }

    /**
     * Only the top activity asks for the download account, so events raised on other screens do
     * not open popups here.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(AccountEvent arg) {
        if (AppHelper.isActivityOnTop(this)) {
            mPresenter.getDownloadAccount(arg.getPlatformId(), arg.getGameId());
        }
    }

    /**
     * Set here and cleared in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Hides the floating view and cancels presenter requests so late replies do not touch this
     * finished page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        if (floatManager != null) {
            floatManager.hide();
        }

        if (mPresenter != null) {
            mPresenter.cancelRequests();
        }
    }

    /**
     * super finishes the page first. If MainActivity is not running it is started by class name
     * before finishing, so the user lands on MainActivity when none exists.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        LogUtils.d("", "onBackPressed===========");

        if (AppParamsUtils.isExistMainActivity2(this, "com.dalsalor.buff.mvp.ui.activity.MainActivity")) {
            this.finish();
        } else {
            Intent intent1 = new Intent();
            intent1.setClassName(this, "com.dalsalor.buff.mvp.ui.activity.MainActivity");
            startActivity(intent1);
            this.finish();
        }
    }

    View vipTipView;

    PopupWindow vipTipPopup;

    /**
     * Builds the VIP tip on a reused view from three HTML strings, each with a bold highlighted
     * phrase. The popup is 80% of the window width, created once, and the window stays dimmed
     * behind it until dismissal.
     */
    public void showVipTipPopup() {

        if (vipTipView == null) {
            vipTipView = LayoutInflater.from(this).inflate(R.layout.pop_vip_tip, null);
        }
        TextView btn_close = vipTipView.findViewById(R.id.btn_close);
        TextView tv_content = vipTipView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
        TextView tv1 = vipTipView.findViewById(R.id.tv1);
        TextView tv3 = vipTipView.findViewById(R.id.tv3);

        tv_content.setText(Html.fromHtml("VIP价格是<strong><font color=#f15f13>老玩家</font></strong>特权"));

        tv1.setText(Html.fromHtml("仅您<strong><font color=#f15f13>自己</font></strong>可以享有此优惠价格，其他人均为原价充值。"));

        tv3.setText(Html.fromHtml("以截图等方式外传将<strong><font color=#f15f13>永久失去</font></strong>一切特权，恢复原价充值。"));

        btn_close.setOnClickListener(v ->

                vipTipPopup.dismiss());

        PackageUtils.setWindowAlpha(this, 0.5f);

        if (vipTipPopup != null) {
            vipTipPopup.showAtLocation(mTabLayout, Gravity.CENTER, 0, 0);
        } else {
            vipTipPopup = new PopupWindow(vipTipView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            vipTipPopup.setAnimationStyle(R.style.Animation);
            vipTipPopup.setTouchable(true);
            vipTipPopup.setOutsideTouchable(false);
            vipTipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            vipTipPopup.showAtLocation(mTabLayout, Gravity.CENTER, 0, 0);
        }
        vipTipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(GameInfoActivity.this, 1.0f);
            }
        });

    }

    View permissionView;
    PopupWindow permissionPopup;

    /**
     * Notification permission popup at 88% of the window width, created once. The close icon only
     * dismisses; the main button opens the system notification settings and then dismisses.
     */
    public void showPermissionPopup() {

        if (permissionView == null) {
            permissionView = LayoutInflater.from(this).inflate(R.layout.pop_message_permission_tip, null);
        }

        TextView btn_close = permissionView.findViewById(R.id.btn_close);

        ImageView iv_close = permissionView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            permissionPopup.dismiss();
        });

        btn_close.setOnClickListener(v -> {
            LoginUtils.openNotificationSettings(GameInfoActivity.this);
            permissionPopup.dismiss();
        });

        PackageUtils.setWindowAlpha(this, 0.5f);

        if (permissionPopup != null) {
            permissionPopup.showAtLocation(mTabLayout, Gravity.CENTER, 0, 0);
        } else {
            permissionPopup = new PopupWindow(permissionView, (int) (ScreenTools.getWindowsWidth(this) * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            permissionPopup.setAnimationStyle(R.style.Animation);
            permissionPopup.setTouchable(true);
            permissionPopup.setOutsideTouchable(false);
            permissionPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            permissionPopup.showAtLocation(mTabLayout, Gravity.CENTER, 0, 0);
        }
        permissionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(GameInfoActivity.this, 1.0f);
            }
        });

    }

    PopupWindow openDetailsPopup;

    View openDetailsView;

    PopupWindow openListPopup;
    View openListView;
    View oldAccountView;
    PopupWindow oldAccountPopup;

    LinearLayoutManager linearLayoutManager;

    MaxHeightRecyclerView openedRecyclerView;

    OpenedListAdapter openedListAdapter;

    int openListTotalPages;

    /**
     * Code 0 asks for the first page of claimed coupons, 7 per page, for the stored activity; code
     * 1022 shows the old-account popup with the message. Other codes do nothing. It needs
     * couponOpenDetailsResult, which the details reply stored.
     */
    @Override
    public void showCouponById(GetCouponByIdResult getCouponByIdResult) {
        this.getCouponByIdResult = getCouponByIdResult;

        if (getCouponByIdResult.getCode() == 0) {
            mPresenter.getCouponOpenList("" + couponOpenDetailsResult.getData().getId(), couponPageIndex, couponPageSize);
        } else if (getCouponByIdResult.getCode() == 1022) {
            showOldAccountPopup(getCouponByIdResult.getMessage());
        }
    }

    int couponPageIndex = 1;

    int couponPageSize = 7;

    /**
     * Appends a further page to the stored result and hands the whole list back to the adapter. It
     * needs the stored result and the adapter that showMoreCouponOpenList and showOpenListPopup
     * create; empty pages are ignored.
     */
    @Override
    public void showCouponOpenList(CouponOpenListResult couponOpenListResult) {
        if (couponOpenListResult != null && couponOpenListResult.getDataPage() != null && couponOpenListResult.getDataPage().getResult().size() > 0) {

            // Append the next page
            List<CouponOpenListResult.DataPageBean.ResultBean> result = couponOpenListResult.getDataPage().getResult();
            this.couponOpenListResult.getDataPage().getResult().addAll(result);
            openedListAdapter.setData(this.couponOpenListResult);

        }
    }

    /**
     * Replaces the stored list with this reply and, when it has entries, sets the coupon red-dot
     * flag, opens the list popup, records the total pages, fills the adapter and posts the
     * "coupon_red" event with 1.
     */
    @Override
    public void showMoreCouponOpenList(CouponOpenListResult couponOpenListResult) {
        this.couponOpenListResult = couponOpenListResult;
        if (this.couponOpenListResult != null && this.couponOpenListResult.getDataPage() != null && this.couponOpenListResult.getDataPage().getResult().size() > 0) {
            PreferencesUtils.putBoolean(this, "coupon_red", true);
            showOpenListPopup();

            openListTotalPages = this.couponOpenListResult.getDataPage().getTotalPages();
            openedListAdapter.setData(this.couponOpenListResult);

            EventBus.getDefault().post(Integer.valueOf(1), "coupon_red");

        }
    }

    /**
     * Rebuilds the tag chips. The line listener is set before the chips are added so it hears
     * their first layout. An empty or missing list leaves the previous chips in place.
     */
    void updateBtTags(List<String> btTags) {
        if (btTags != null && btTags.size() > 0) {
            mOrderLayout.removeAllViews();
            mOrderLayout.setOnLineChange(lineCount -> {
                updateTopMargin(lineCount);
            });
            for (String btTag
                    : btTags) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_bt_tag, null);
                TextView tag = inflate.findViewById(R.id.tv_tag);
                tag.setText(btTag);
                mOrderLayout.addView(inflate);
            }
        }
    }

    /**
     * Set once updateTopMargin has run; showNewGameDetail then keeps the title margin at 0.
     */
    boolean hasAdjustedTopMargin = false;

    /**
     * Its body runs once, on the first report of at least one tag line. The margin is 30 dp for a
     * one-line title and 50 dp otherwise, also when the line count read 0; at density 3, 30 dp is
     * 90 px. It goes on the open-server strip when visible, else on the first card, and the
     * title's top margin returns to 0.
     */
    private void updateTopMargin(int lineCount) {
        if (lineCount > 0 && !hasAdjustedTopMargin) {
            int marginTop = (titleLineCount == 1) ? 30 : 50;

            if (cl_open_server_time.getVisibility() == View.GONE) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) new_info_sub1.getLayoutParams();
                layoutParams.topMargin = dp2px(this, marginTop);
                new_info_sub1.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cl_open_server_time.getLayoutParams();
                layoutParams.topMargin = dp2px(this, marginTop);
                cl_open_server_time.setLayoutParams(layoutParams);
            }
            hasAdjustedTopMargin = true;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mGameNameTv.getLayoutParams();
            layoutParams.topMargin = 0;
            mGameNameTv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Adds a new count label beside a tab title and returns it, or null when the tab, its custom
     * view or the title is missing. The left margin is the title's screen x plus its width plus 4
     * dp. Each call adds another view, so calling twice puts two labels beside one tab.
     */
    TextView getTabBadge(int position) {
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                View tvTabTitle = customView.findViewById(R.id.tv_tab_title);
                if (tvTabTitle != null) {
                    int[] location = new int[2];
                    tvTabTitle.getLocationOnScreen(location);
                    TextView textView = new TextView(GameInfoActivity.this);
                    textView.setTextSize(9.33F);
                    textView.setTextColor(Color.parseColor("#CACACC"));
                    textView.setGravity(Gravity.CENTER);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(location[0] + tvTabTitle.getWidth() + dp2px(GameInfoActivity.this, 4), 0, 0, dp2px(GameInfoActivity.this, 4));
                    new_ll_tab_root.addView(textView, layoutParams);
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * Fills the card counters and the tab badges. A count of 0 or less hides its card badge; an
     * empty coupon detail falls back to a fixed slogan. VIP and trade counts above 0 badge tabs 1
     * and 2.
     */
    @Override
    public void showGameInfoNum(NewGameInfoNum.DataBean gameInfoNumBean) {
        if (gameInfoNumBean == null) {
            return;
        }
        this.newGameInfoNumBean = gameInfoNumBean;

        NewGameInfoNum.DataBean.CouponDetailVoBean couponDetailVo = gameInfoNumBean.getCouponDetailVo();

        if (couponDetailVo != null) {
            int num = couponDetailVo.getNum();

            if (num > 0) {
                tv_sub_count_1.setVisibility(View.VISIBLE);
                tv_sub_count_1.setText("" + num);
            } else {
                tv_sub_count_1.setVisibility(View.GONE);
            }

            String detail = couponDetailVo.getDetail();

            if (TextUtils.isEmpty(detail)) {
                detail = "优惠不断惊喜连连";
            }

            tv_sub_content_1.setText("" + detail);
        }

        welfareNum = gameInfoNumBean.getWelfareNum();
        if (welfareNum > 0) {
            tv_sub_count_2.setVisibility(View.VISIBLE);
            tv_sub_count_2.setText("" + welfareNum);
        } else {
            tv_sub_count_2.setVisibility(View.GONE);
        }

        giftNum = gameInfoNumBean.getGiftNum();
        if (giftNum > 0) {
            tv_sub_count_3.setVisibility(View.VISIBLE);
            tv_sub_count_3.setText("" + giftNum);
        } else {
            tv_sub_count_3.setVisibility(View.GONE);
        }

        int vipNum = gameInfoNumBean.getVipNum();
        int tradeNum = gameInfoNumBean.getTradeNum();
        int goodsNum = gameInfoNumBean.getGoodsNum();

        if (vipNum > 0) {
            getTabBadge(1).setText("" + vipNum);
        }
        if (tradeNum > 0) {
            getTabBadge(2).setText("" + tradeNum);
        }
        if (goodsNum > 0) {
            // Only three tabs exist, so this badge may have no tab
            TextView goodsBadge = getTabBadge(3);
            if (goodsBadge != null) {
                goodsBadge.setText("" + goodsNum);
            }
        }
    }

    /**
     * Shows up to 100 lines of the description and hides the more link.
     */
    private void collapseDescription(View view) {
        mTvGameDescShow.setMaxLines(100);
        ll_more.setVisibility(View.GONE);
    }

    /**
     * Runs after layout, when the line count is real: more than two lines shows the more link, so
     * a five-line text shows two lines plus the link; the view is then clamped to two lines.
     */
    private void updateDescriptionExpand() {
        TextView mTvGameDescShow = this.mTvGameDescShow;
        if (mTvGameDescShow != null) {
            if (mTvGameDescShow.getLineCount() <= 2) {
                ll_more.setVisibility(View.GONE);
            } else {
                ll_more.setVisibility(View.VISIBLE);
            }
            this.mTvGameDescShow.setMaxLines(2);
        }
    }

    /**
     * Game whose coupon the popups claim, set by showFanGetCouponPopup.
     */
    int couponGameId;

    /**
     * After a sign-in tagged type 2, the offer closes and the details are fetched again with
     * loginRefreshFlag set, so couponHandler claims directly instead of reopening the offer when
     * the new details are of type 0.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_type2")
    public void loginResult(String arg) {
        if (openDetailsPopup != null && openDetailsPopup.isShowing()) {
            openDetailsPopup.dismiss();
        }
        loginRefreshFlag = true;
        mPresenter.getCouponOpenDetails(Constant.imei);
    }

    /**
     * After a sign-in tagged type 3, the download list is fetched again with the popup path
     * enabled.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_type3")
    public void loginResult2(String arg) {
        downloadTriggered = true;
        downloadPageIndex = AppParamsUtils.getUserid();
        mPresenter.getGameDownloadList(gameId, downloadPageIndex, false);
    }

    /**
     * 1 when the user follows the game, 0 when not; set from the detail and from the follow
     * replies.
     */
    private int attentionState;

    /**
     * Redraws the popup rows when the "get_subpackage" event arrives.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "get_subpackage")
    public void getSubPackge(String arg) {
        if (platformAdapter != null) {
            platformAdapter.notifyDataSetChanged();
        }

    }

    /**
     * True only when one entry matches both the platform id and the game id; the platform comes
     * first in the arguments.
     */
    private boolean isGameInDownloadList(int platfromId, int gameId) {
        if (downloadList == null || downloadList.size() == 0) {
            return false;
        }
        boolean isContain = false;
        for (GameDownloadListResult.DataListBean dataListBean : downloadList) {
            if (dataListBean.getPfgameId() == gameId && dataListBean.getPlatformId() == platfromId) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    /**
     * Each update reaches the popup adapter once it exists; the main button is redrawn only for
     * games in this page's list, so other downloads do not change it.
     */
    @Override
    public void notifyProgress(int platformId, int gameId, long bytesRead, long contentLength, int state) {

        if (platformAdapter != null) {
            platformAdapter.notifyProgress(platformId, gameId, bytesRead, contentLength, state);
        }
        if (isGameInDownloadList(platformId, gameId)) {
            updateDownloadButton();
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Re-reads the task from DownloadCenter instead of using offset and total, and draws only
     * after the detail has loaded, because the size comes from it.
     */
    public void refreshProgress(IProgress progress, int platformId, int gameId, long offset, long total) {
        if (canDrawProgress()) {
            DownloadTask task = DownloadCenter.getInstance(this).getTask(platformId, gameId);
            if (task != null && gameDetail != null) {
                updateProgress(progress, task, ADownloadAdapter.Position.GAME_INFO_AC, gameDetail.getSize());
            }
        }
    }

    /**
     * Starts true but initData clears it, so only the download tap, request code 2 and the type 3
     * sign-in set it again and allow the popup.
     */
    private boolean downloadTriggered = true;

    /**
     * Activity page link from the detail; when empty, the link view is hidden and the click does
     * nothing.
     */
    private String activityAddress;

    /**
     * Followed shows the new_game_attaion_go background with "已关注"; otherwise the
     * new_game_attaion_un background with "关注", each with its own text colour.
     */
    public void setAttentionState(boolean isAttention) {
        if (isAttention) {
            attion_heat.setBackgroundResource(R.drawable.new_game_attaion_go);
            attion_tv.setText("已关注");
            attion_tv.setTextColor(Color.parseColor("#F4B400"));
        } else {
            attion_heat.setBackgroundResource(R.drawable.new_game_attaion_un);
            attion_tv.setText("关注");
            attion_tv.setTextColor(Color.parseColor("#8A8A8F"));
        }
    }

    private void bindGameDetail(NewGameDetailRes.DataBean data) {
    }

    @Override
    public void showGameDetailsTopic(GameDetailsTopicResult data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onScrollStop(boolean isStop) {
    }

    /**
     * Passes VIP data on to the VIP tab fragment once it exists.
     */
    @Override
    public void showVipData(NewVipBean.DataBean data) {
        if (vipFragment != null) {
            vipFragment.showVipData(data);
        }
    }
}
