/*
 * Connects CommitRebateActivity's fields to the views found under a source view and sends clicks
 * from seven views to the activity's onViewClicked, which must tell them apart by id. Every lookup
 * is required, so a missing view or one of the wrong type stops binding with an error naming the
 * field. The view* fields hold the clickable views so unbind can detach their listeners; unbind
 * then drops the target and nulls every bound field, after which the activity's view fields must
 * not be used.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

/**
 * Binds the form views of CommitRebateActivity and routes its clickable views to
 * onViewClicked, which tells them apart by view id.
 */
public class CommitRebateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private CommitRebateActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the other view* fields serve the same
   * purpose.
   */
  private View viewEditTime;

  private View viewRebateCommit;

  private View viewUpload;

  private View viewDelete;

  private View viewRecord;

  private View viewOpenServerTime;

  private View viewOpenServerTip;

  @UiThread
  public CommitRebateActivity_ViewBinding(final CommitRebateActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up, cast into the target field, stored for unbind,
    // then given a listener.
    View view;
    // Throws with the quoted field name if the id is not under source or the view is not of the
    // given class.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.et_game_account, "field 'mAccountEt'", EditText.class);
    target.mAccountTips2Tv = Utils.findRequiredViewAsType(source, R.id.tv_game_account_tips2, "field 'mAccountTips2Tv'", TextView.class);
    target.mAccountTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_game_account_tips, "field 'mAccountTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_time, "field 'mEditTimeImg' and method 'onViewClicked'");
    target.mEditTimeImg = Utils.castView(view, R.id.iv_edit_time, "field 'mEditTimeImg'", ImageView.class);
    viewEditTime = view;
    // DebouncingOnClickListener drops a click that comes before the main thread runs its re-enable
    // step, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    target.mGameIconImg = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'mGameIconImg'", ImageView.class);
    target.mGameNameTv = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mGameNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_rebate_commit, "field 'mRebateCommitTv' and method 'onViewClicked'");
    target.mRebateCommitTv = Utils.castView(view, R.id.btn_rebate_commit, "field 'mRebateCommitTv'", TextView.class);
    viewRebateCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRebateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_rebate_time, "field 'mRebateTimeTv'", TextView.class);
    target.mRoleNameEt = Utils.findRequiredViewAsType(source, R.id.et_game_role_name, "field 'mRoleNameEt'", EditText.class);
    target.mServiceEt = Utils.findRequiredViewAsType(source, R.id.et_game_service, "field 'mServiceEt'", EditText.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTitleLayout'", TitleLayout.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'iv_upload' and method 'onViewClicked'");
    target.iv_upload = Utils.castView(view, R.id.iv_upload, "field 'iv_upload'", ImageView.class);
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_open_server = Utils.findRequiredViewAsType(source, R.id.ll_open_server, "field 'll_open_server'", LinearLayout.class);
    target.tv_open_server = Utils.findRequiredViewAsType(source, R.id.tv_open_server, "field 'tv_open_server'", TextView.class);
    // Typed as TextView, so the view with this id must be a TextView in the layout or binding
    // throws.
    target.ll_check_error = Utils.findRequiredViewAsType(source, R.id.ll_check_error, "field 'll_check_error'", TextView.class);
    target.tv_open_server_tip = Utils.findRequiredViewAsType(source, R.id.tv_open_server_tip, "field 'tv_open_server_tip'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_fast = Utils.findRequiredViewAsType(source, R.id.tv_fast, "field 'tv_fast'", TextView.class);
    // Bound as plain View, so no type is checked for these two.
    target.llyRoot = Utils.findRequiredView(source, R.id.lly_root, "field 'llyRoot'");
    target.rlyAccount = Utils.findRequiredView(source, R.id.rly_account, "field 'rlyAccount'");
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two get click handling only; they are not stored on the target, so the activity sees
    // them only as onViewClicked's argument.
    view = Utils.findRequiredView(source, R.id.iv_open_server_time, "method 'onViewClicked'");
    viewOpenServerTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_server_tip, "method 'onViewClicked'");
    viewOpenServerTip = view;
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
    // Held in a local before the field is cleared, so the nulling below works on the target being
    // released.
    CommitRebateActivity target = this.target;
    // A second unbind throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and any use of these fields dereferences
    // null.
    target.etRemark = null;
    target.mAccountEt = null;
    target.mAccountTips2Tv = null;
    target.mAccountTipsTv = null;
    target.mEditTimeImg = null;
    target.mGameIconImg = null;
    target.mGameNameTv = null;
    target.mRebateCommitTv = null;
    target.mRebateTimeTv = null;
    target.mRoleNameEt = null;
    target.mServiceEt = null;
    target.mTitleLayout = null;
    target.iv_loading = null;
    target.tv_name = null;
    target.rl_img = null;
    target.rl_remark = null;
    target.iv_upload = null;
    target.iv_delete = null;
    target.ll_open_server = null;
    target.tv_open_server = null;
    target.ll_check_error = null;
    target.tv_open_server_tip = null;
    target.scrollview = null;
    target.ll_content = null;
    target.tv_fast = null;
    target.llyRoot = null;
    target.rlyAccount = null;
    target.ivRecord = null;

    // Listeners are cleared so the views no longer hold a reference to the activity.
    viewEditTime.setOnClickListener(null);
    // Nulling the field after removing the listener drops this binding's own reference to the view
    // as well.
    viewEditTime = null;
    viewRebateCommit.setOnClickListener(null);
    viewRebateCommit = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewOpenServerTime.setOnClickListener(null);
    viewOpenServerTime = null;
    viewOpenServerTip.setOnClickListener(null);
    viewOpenServerTip = null;
  }
}
