/*
 * Assigns the result screen's two panels and description text from the inflated tree and nulls
 * them again on unbind. There are no listeners, so unbind only clears fields. Each lookup uses
 * findRequiredViewAsType, so a missing id or a wrong view type fails at binding time.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccountCancelResultActivity_ViewBinding implements Unbinder {
  private AccountCancelResultActivity target;

  @UiThread
  public AccountCancelResultActivity_ViewBinding(AccountCancelResultActivity target, View source) {
    this.target = target;

    target.clFailed = Utils.findRequiredViewAsType(source, R.id.cl_failed, "field 'clFailed'", ConstraintLayout.class);
    target.clSuccess = Utils.findRequiredViewAsType(source, R.id.cl_success, "field 'clSuccess'", ConstraintLayout.class);
    target.tvSuccessDescribe = Utils.findRequiredViewAsType(source, R.id.tv_success_describe, "field 'tvSuccessDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancelResultActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clFailed = null;
    target.clSuccess = null;
    target.tvSuccessDescribe = null;
  }
}
