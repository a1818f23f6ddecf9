/*
 * Connects the apply button of AccountCancelApplyActivity to its onViewClick handler through a
 * debouncing listener and detaches it on unbind. No fields of the activity are set.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccountCancelApplyActivity_ViewBinding implements Unbinder {
  private AccountCancelApplyActivity target;

  private View viewApplyCancel;

  @UiThread
  public AccountCancelApplyActivity_ViewBinding(final AccountCancelApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_cancel, "method 'onViewClick'");
    viewApplyCancel = view;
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
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops its hold on the activity.
    viewApplyCancel.setOnClickListener(null);
    viewApplyCancel = null;
  }
}
