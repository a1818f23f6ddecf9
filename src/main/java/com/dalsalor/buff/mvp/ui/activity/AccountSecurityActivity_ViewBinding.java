/*
 * Looks up the views of AccountSecurityActivity in the given root. It assigns eight display fields
 * plus the public-account row, and routes ten clickable views to the activity's single
 * onViewClicked, which receives the clicked view. The constructor and unbind work as a pair:
 * unbind nulls every field the constructor set and detaches every listener it installed.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

/**
 * Binds the state views of AccountSecurityActivity and routes every row to onViewClicked,
 * which tells them apart by view id.
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AccountSecurityActivity target;

  /**
   * Each view field holds a clicked view only so that unbind can detach its listener.
   */
  private View viewBindPublicaccount;

  private View viewAccBind;

  private View viewSms;

  private View viewPayPsw;

  private View viewVerified;

  private View viewPrivacyAgreement;

  private View viewThirdPartySdk;

  private View viewCancelAccount;

  private View viewPermissionSettings;

  private View viewWechat;

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here at once.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.tvBindNum = Utils.findRequiredViewAsType(source, R.id.tv_bind_num, "field 'tvBindNum'", TextView.class);
    target.ivArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow5, "field 'ivArrow5'", ImageView.class);
    target.tvVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.tv_verified_status, "field 'tvVerifiedStatus'", TextView.class);
    target.swSMS = Utils.findRequiredViewAsType(source, R.id.sw_sms, "field 'swSMS'", Switch.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPayPswState = Utils.findRequiredViewAsType(source, R.id.tv_pay_psw_state, "field 'tvPayPswState'", TextView.class);
    target.tvWeChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status, "field 'tvWeChatStatus'", TextView.class);
    // The public-account row is the one clickable view that is also stored on the activity, so the
    // activity can reach it directly.
    view = Utils.findRequiredView(source, R.id.bind_publicaccount, "field 'bindPublicAccount' and method 'onViewClicked'");
    target.bindPublicAccount = view;
    viewBindPublicaccount = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the rows have no activity field; the local view fields are their only
    // reference.
    view = Utils.findRequiredView(source, R.id.rl_acc_bind, "method 'onViewClicked'");
    viewAccBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms, "method 'onViewClicked'");
    viewSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_psw, "method 'onViewClicked'");
    viewPayPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_verified, "method 'onViewClicked'");
    viewVerified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_agreement, "method 'onViewClicked'");
    viewPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_third_party_sdk, "method 'onViewClicked'");
    viewThirdPartySdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_account, "method 'onViewClicked'");
    viewCancelAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permission_settings, "method 'onViewClicked'");
    viewPermissionSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The WeChat row is the last clickable view; its status text was bound above as
    // tvWeChatStatus.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    viewWechat = view;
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
    // The target is read into a local, and the field is cleared before any other step, so the
    // checks below see a consistent state.
    AccountSecurityActivity target = this.target;
    // A second unbind throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity keeps no references to views of a layout it has left.
    target.titleLayout = null;
    target.tvBindNum = null;
    target.ivArrow5 = null;
    target.tvVerifiedStatus = null;
    target.swSMS = null;
    target.tvAccount = null;
    target.tvPayPswState = null;
    target.tvWeChatStatus = null;
    target.bindPublicAccount = null;

    // Listeners are cleared so the views no longer hold a reference to the activity.
    viewBindPublicaccount.setOnClickListener(null);
    // Each pair detaches a listener and then drops the view; the order mirrors the constructor's.
    viewBindPublicaccount = null;
    viewAccBind.setOnClickListener(null);
    viewAccBind = null;
    viewSms.setOnClickListener(null);
    viewSms = null;
    viewPayPsw.setOnClickListener(null);
    viewPayPsw = null;
    viewVerified.setOnClickListener(null);
    viewVerified = null;
    viewPrivacyAgreement.setOnClickListener(null);
    viewPrivacyAgreement = null;
    viewThirdPartySdk.setOnClickListener(null);
    viewThirdPartySdk = null;
    viewCancelAccount.setOnClickListener(null);
    viewCancelAccount = null;
    viewPermissionSettings.setOnClickListener(null);
    viewPermissionSettings = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
  }
}
