/*
 * Binds GetCodeDialog's annotated view fields and its cancel click handler, and undoes both on
 * unbind. ButterKnife.bind(this) in the dialog finds this class by its name and passes the dialog
 * window's decor view as source.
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
import com.dalsalor.buff.mvp.ui.view.SixPhoneCode;

public class GetCodeDialog_ViewBinding implements Unbinder {
  private GetCodeDialog target;

  private View cancelView;

  @UiThread
  public GetCodeDialog_ViewBinding(final GetCodeDialog target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", SixPhoneCode.class);
    view = Utils.findRequiredView(source, com.dalsalor.buffbt.R.id.tv_cancel, "field 'mTvCancel' and method 'onCLick'");
    target.mTvCancel = Utils.castView(view, com.dalsalor.buffbt.R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onCLick is not run twice in a row.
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
    GetCodeDialog target = this.target;
    // A second unbind finds target already null and throws, making unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.phoneCode = null;
    target.mTvCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
