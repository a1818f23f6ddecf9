/*
 * Looks up the views of GameInfoActivity's layout in source by id and writes each into a field of
 * the activity. It gives fourteen clickable views a debouncing listener that forwards to the
 * activity's onViewClicked. It keeps its own reference to each clickable view so unbind can take
 * the listeners off again, including the six clickable views that have no activity field. The
 * constructor does all binding up front. unbind clears the activity's fields, then the listeners,
 * and marks the binding as spent by nulling target.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.app.view.tablayout.TabLayout;
import com.dalsalor.common.widget.RoundImageView;

/**
 * Binds the header, tab, pager and bottom bar views of GameInfoActivity and routes its
 * clickable views to onViewClicked, which tells them apart by view id.
 */
public class GameInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which also serves as the bound/unbound flag: unbind sets it to null and
   * refuses to run when it already is.
   */
  private GameInfoActivity target;

  /**
   * Each View field below holds one clickable view only so that unbind can remove its listener; it
   * is set in the constructor and nulled in unbind.
   */
  private View viewGameBtmOrder;

  private View viewDownload;

  private View viewBackTitle;

  private View viewRightTitle;

  private View viewRightDownload;

  private View viewNewOpenSerTv;

  private View viewNewInfoDjhd;

  private View viewOpenServerTime;

  private View viewNewInfoCardSub1;

  private View viewNewInfoCardSub2;

  private View viewNewInfoCardSub3;

  private View viewNewInfoCardSub4;

  private View viewBtnRecharge;

  private View viewAttention;

  /**
   * Each required lookup throws IllegalStateException if source holds no view with that id, and
   * the typed lookups also throw if the view has another class; the quoted description names the
   * field or method in that message. So removing or retyping one of these ids in the layout fails
   * here at bind time, not later as a null field.
   */
  @UiThread
  public GameInfoActivity_ViewBinding(final GameInfoActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable view; its value is copied into a private field
    // before the next lookup overwrites it, since each listener captures only target and not the
    // view.
    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_comment_title, "field 'mTabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.mGameNameTv = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mGameNameTv'", TextView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.tv_game_discount, "field 'mDiscountTv'", TextView.class);
    target.mGameTagLyout = Utils.findRequiredViewAsType(source, R.id.ll_game_tag, "field 'mGameTagLyout'", TextView.class);
    // The description lists both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_game_btm_order, "field 'btnGameBtmOrder' and method 'onViewClicked'");
    // The view is found once as a plain View and kept for the listener, and only then cast for the
    // typed field.
    target.btnGameBtmOrder = Utils.castView(view, R.id.btn_game_btm_order, "field 'btnGameBtmOrder'", TextView.class);
    viewGameBtmOrder = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main-thread
    // callback posted after the previous click has run, so a fast double tap calls onViewClicked
    // once. The flag is shared by all debouncing listeners, so two different views tapped in the
    // same instant also yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view itself; every listener in this constructor calls this same method,
        // so a new clickable view only needs its id handled there.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the order button: one lookup, a typed field, a stored reference and a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'mDwonloadBtn' and method 'onViewClicked'");
    target.mDwonloadBtn = Utils.castView(view, R.id.btn_download, "field 'mDwonloadBtn'", DownloadProgressButton.class);
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The typed lookup requires the custom class: a layout that puts a plain ImageView under this
    // id throws IllegalStateException here instead of binding.
    target.mGameIconImg = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'mGameIconImg'", RoundImageView.class);
    target.tv_bt_title = Utils.findRequiredViewAsType(source, R.id.tv_bt_title, "field 'tv_bt_title'", TextView.class);
    target.mTvGameDescShow = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'mTvGameDescShow'", TextView.class);
    target.llGameBtmBtnOrder = Utils.findRequiredViewAsType(source, R.id.ll_game_btm_btn_order, "field 'llGameBtmBtnOrder'", LinearLayout.class);
    target.llGameBtmBtnNormal = Utils.findRequiredViewAsType(source, R.id.ll_game_btm_btn_normal, "field 'llGameBtmBtnNormal'", LinearLayout.class);
    target.llGameBtmBtnSomething = Utils.findRequiredViewAsType(source, R.id.ll_game_btm_btn_something, "field 'llGameBtmBtnSomething'", LinearLayout.class);
    target.llGameBtmBtnNothing = Utils.findRequiredViewAsType(source, R.id.ll_game_btm_btn_nothing, "field 'llGameBtmBtnNothing'", LinearLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    // An untyped lookup: the field receives whatever View has this id, with no class check.
    target.more_rl = Utils.findRequiredView(source, R.id.more_rl, "field 'more_rl'");
    target.colayout_gameinfo = Utils.findRequiredViewAsType(source, R.id.colayout_gameinfo, "field 'colayout_gameinfo'", CoordinatorLayout.class);
    target.mGameIconTitleImg = Utils.findRequiredViewAsType(source, R.id.iv_icon_title, "field 'mGameIconTitleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.iv_back_title, "field 'mBackImg'", ImageView.class);
    viewBackTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_title, "field 'mShareTv' and method 'onViewClicked'");
    target.mShareTv = Utils.castView(view, R.id.iv_right_title, "field 'mShareTv'", ImageView.class);
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_download, "field 'iv_right_download' and method 'onViewClicked'");
    target.iv_right_download = Utils.castView(view, R.id.iv_right_download, "field 'iv_right_download'", ImageView.class);
    viewRightDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_open_ser_tv, "field 'new_open_ser_tv' and method 'onViewClicked'");
    target.new_open_ser_tv = Utils.castView(view, R.id.new_open_ser_tv, "field 'new_open_ser_tv'", TextView.class);
    viewNewOpenSerTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gsdaf = Utils.findRequiredView(source, R.id.gsdaf, "field 'gsdaf'");
    target.mTopLayout = Utils.findRequiredView(source, R.id.tb_game_title, "field 'mTopLayout'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_gameinfo, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_game_info, "field 'mToolBar'", CollapsingToolbarLayout.class);
    target.ll_discount = Utils.findRequiredView(source, R.id.ll_discount, "field 'll_discount'");
    target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.order_info_tag, "field 'mOrderLayout'", OrderLayout.class);
    target.tv_download_num = Utils.findRequiredViewAsType(source, R.id.tv_download_num, "field 'tv_download_num'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.new_ll_tab_root = Utils.findRequiredViewAsType(source, R.id.new_ll_tab_root, "field 'new_ll_tab_root'", FrameLayout.class);
    target.tv_title_title = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tv_title_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_info_djhd, "field 'iv_new_info_djhd' and method 'onViewClicked'");
    // There is no castView here, so the field takes the found view as a plain View and any view
    // class is accepted for this id.
    target.iv_new_info_djhd = view;
    viewNewInfoDjhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.new_info_sub1 = Utils.findRequiredViewAsType(source, R.id.new_info_sub1, "field 'new_info_sub1'", ConstraintLayout.class);
    target.tv_sub_content_1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_content_1, "field 'tv_sub_content_1'", TextView.class);
    target.tv_sub_count_1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_count_1, "field 'tv_sub_count_1'", TextView.class);
    target.tv_sub_count_2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_count_2, "field 'tv_sub_count_2'", TextView.class);
    target.tv_sub_count_3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_count_3, "field 'tv_sub_count_3'", TextView.class);
    target.tv_game_discount_zhe = Utils.findRequiredViewAsType(source, R.id.tv_game_discount_zhe, "field 'tv_game_discount_zhe'", TextView.class);
    target.iv_openser_lb = Utils.findRequiredView(source, R.id.iv_openser_lb, "field 'iv_openser_lb'");
    target.fl_tl_root = Utils.findRequiredViewAsType(source, R.id.fl_tl_root, "field 'fl_tl_root'", FrameLayout.class);
    target.vfOpenTime = Utils.findRequiredViewAsType(source, R.id.vf_open_time, "field 'vfOpenTime'", ViewFlipper.class);
    target.iv_openser_arrow = Utils.findRequiredView(source, R.id.iv_openser_arrow, "field 'iv_openser_arrow'");
    view = Utils.findRequiredView(source, R.id.cl_open_server_time, "field 'cl_open_server_time' and method 'onViewClicked'");
    target.cl_open_server_time = Utils.castView(view, R.id.cl_open_server_time, "field 'cl_open_server_time'", ConstraintLayout.class);
    viewOpenServerTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.attion_heat = Utils.findRequiredViewAsType(source, R.id.attion_heat, "field 'attion_heat'", ImageView.class);
    target.attion_tv = Utils.findRequiredViewAsType(source, R.id.attion_tv, "field 'attion_tv'", TextView.class);
    // From here on, views are bound for clicks only. The activity has no field for them, so the
    // private field is the only reference the binding keeps, and the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.new_info_card_sub_1, "method 'onViewClicked'");
    viewNewInfoCardSub1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_info_card_sub_2, "method 'onViewClicked'");
    viewNewInfoCardSub2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_info_card_sub_3, "method 'onViewClicked'");
    viewNewInfoCardSub3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_info_card_sub_4, "method 'onViewClicked'");
    viewNewInfoCardSub4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_recharge, "method 'onViewClicked'");
    viewBtnRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If this or any earlier lookup throws, the fields and listeners already set above stay in
    // place, since nothing is rolled back.
    view = Utils.findRequiredView(source, R.id.attention, "method 'onViewClicked'");
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoActivity target = this.target;
    // A second unbind throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a repeated call is caught by the check above.
    this.target = null;

    // Nulling every field lets the views be collected while the activity object lives on; code in
    // the activity that reads one of these fields after unbind gets null.
    target.mTabLayout = null;
    target.vp = null;
    target.mGameNameTv = null;
    target.mDiscountTv = null;
    target.mGameTagLyout = null;
    target.btnGameBtmOrder = null;
    target.mDwonloadBtn = null;
    target.mGameIconImg = null;
    target.tv_bt_title = null;
    target.mTvGameDescShow = null;
    target.llGameBtmBtnOrder = null;
    target.llGameBtmBtnNormal = null;
    target.llGameBtmBtnSomething = null;
    target.llGameBtmBtnNothing = null;
    target.ll_more = null;
    target.more_rl = null;
    target.colayout_gameinfo = null;
    target.mGameIconTitleImg = null;
    target.mBackImg = null;
    target.mShareTv = null;
    target.iv_right_download = null;
    target.new_open_ser_tv = null;
    target.gsdaf = null;
    target.mTopLayout = null;
    target.mAppBarLayout = null;
    target.mToolBar = null;
    target.ll_discount = null;
    target.mOrderLayout = null;
    target.tv_download_num = null;
    target.v_line = null;
    target.new_ll_tab_root = null;
    target.tv_title_title = null;
    target.iv_new_info_djhd = null;
    target.new_info_sub1 = null;
    target.tv_sub_content_1 = null;
    target.tv_sub_count_1 = null;
    target.tv_sub_count_2 = null;
    target.tv_sub_count_3 = null;
    target.tv_game_discount_zhe = null;
    target.iv_openser_lb = null;
    target.fl_tl_root = null;
    target.vfOpenTime = null;
    target.iv_openser_arrow = null;
    target.cl_open_server_time = null;
    target.attion_heat = null;
    target.attion_tv = null;

    // Listeners are cleared so the views no longer hold a reference to the activity.
    viewGameBtmOrder.setOnClickListener(null);
    // The private reference goes too, so after unbind the binding holds neither the activity nor
    // any view.
    viewGameBtmOrder = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
    viewRightDownload.setOnClickListener(null);
    viewRightDownload = null;
    viewNewOpenSerTv.setOnClickListener(null);
    viewNewOpenSerTv = null;
    viewNewInfoDjhd.setOnClickListener(null);
    viewNewInfoDjhd = null;
    viewOpenServerTime.setOnClickListener(null);
    viewOpenServerTime = null;
    // The four card views and the recharge and attention views are reachable only through these
    // fields, so this is the only place their listeners are removed.
    viewNewInfoCardSub1.setOnClickListener(null);
    viewNewInfoCardSub1 = null;
    viewNewInfoCardSub2.setOnClickListener(null);
    viewNewInfoCardSub2 = null;
    viewNewInfoCardSub3.setOnClickListener(null);
    viewNewInfoCardSub3 = null;
    viewNewInfoCardSub4.setOnClickListener(null);
    viewNewInfoCardSub4 = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
  }
}
