/*
 * Binds the tick-image field of AccountCancelRemindActivity and routes four clickable ids to its
 * onViewClick handler. Each view is found with findRequiredView and gets its own debouncing
 * listener. Each is held in a field so unbind can remove that listener. The cancel id is resolved
 * from the other package's R class, matching the activity's annotation. After unbind the target is
 * null, and a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccountCancelRemindActivity_ViewBinding implements Unbinder {
  private AccountCancelRemindActivity target;

  private View viewAcceptCancel;

  private View viewCancelInstructions;

  private View viewCancel;

  private View viewConfirmCancel;

  @UiThread
  public AccountCancelRemindActivity_ViewBinding(final AccountCancelRemindActivity target,
      View source) {
    this.target = target;

    View view;
    // The tick image is both a field and a click target, so one lookup serves both and castView
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_accept_cancel, "field 'ivAcceptCancel' and method 'onViewClick'");
    target.ivAcceptCancel = Utils.castView(view, R.id.iv_accept_cancel, "field 'ivAcceptCancel'", ImageView.class);
    viewAcceptCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The remaining three views are click-only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_cancel_instructions, "method 'onViewClick'");
    viewCancelInstructions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dalsalor.buffbt.R.id.tv_cancel, "method 'onViewClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_cancel, "method 'onViewClick'");
    viewConfirmCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancelRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the only activity field this binding set before the listeners are detached.
    target.ivAcceptCancel = null;

    // Each stored view has its listener removed and then its reference dropped, so the views no
    // longer point at the activity.
    viewAcceptCancel.setOnClickListener(null);
    viewAcceptCancel = null;
    viewCancelInstructions.setOnClickListener(null);
    viewCancelInstructions = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirmCancel.setOnClickListener(null);
    viewConfirmCancel = null;
  }
}
