/*
 * Binds AccountRecordActivity to its layout with Butterknife's helpers. The constructor looks up
 * each required view in source, stores the two tab labels and the pager in the activity's fields,
 * and gives both labels and the back button a debounced click listener that calls onViewClicked.
 * unbind clears those fields and listeners and may run only once per binding.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Binds the two tab labels and the pager of AccountRecordActivity and routes both labels and
 * the back button to onViewClicked, which tells them apart by view id.
 */
public class AccountRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private AccountRecordActivity target;

  /**
   * The clicked views are kept only so unbind can take their listeners off again.
   */
  private View viewMyEarnings;

  private View viewMyUser;

  private View viewTitleBackImgV;

  @UiThread
  public AccountRecordActivity_ViewBinding(final AccountRecordActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is missing from the layout; the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_my_earnings, "field 'mEarningsTv' and method 'onViewClicked'");
    target.mEarningsTv = Utils.castView(view, R.id.tv_my_earnings, "field 'mEarningsTv'", TextView.class);
    viewMyEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_user, "field 'mUserTv' and method 'onViewClicked'");
    target.mUserTv = Utils.castView(view, R.id.tv_my_user, "field 'mUserTv'", TextView.class);
    viewMyUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // The back button gets no field, only the shared click handler.
    view = Utils.findRequiredView(source, R.id.title_backImgV, "method 'onViewClicked'");
    viewTitleBackImgV = view;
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
    AccountRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEarningsTv = null;
    target.mUserTv = null;
    target.mViewpager = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    viewMyEarnings.setOnClickListener(null);
    viewMyEarnings = null;
    viewMyUser.setOnClickListener(null);
    viewMyUser = null;
    viewTitleBackImgV.setOnClickListener(null);
    viewTitleBackImgV = null;
  }
}
