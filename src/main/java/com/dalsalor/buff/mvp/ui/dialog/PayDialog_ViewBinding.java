/*
 * Assigns PayDialog's bound view fields from the dialog's view tree and routes cancel clicks to
 * onCLick, then clears all of it on unbind. ButterKnife.bind(this) in PayDialog locates this class
 * by its name.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.view.PayPsdInputView;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View cancelView;

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.payPsd = Utils.findRequiredViewAsType(source, R.id.pay_psd, "field 'payPsd'", PayPsdInputView.class);
    view = Utils.findRequiredView(source, com.dalsalor.buffbt.R.id.tv_cancel, "field 'mTvCancel' and method 'onCLick'");
    target.mTvCancel = Utils.castView(view, com.dalsalor.buffbt.R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // The debouncing wrapper ignores a repeat click delivered before the previous one is
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.payPsd = null;
    target.mTvCancel = null;

    // Removing the listener and the view reference lets the dialog's views be released; a second
    // unbind throws above because target is already null.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
