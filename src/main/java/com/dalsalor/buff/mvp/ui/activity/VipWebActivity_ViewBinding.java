/*
 * Finds each required view in the source layout and stores it in the target activity's fields. The
 * back button gets a debouncing click listener. unbind later clears the fields and that listener,
 * and it may run only once for each binding.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Binds the web view, title text and progress line of VipWebActivity, and routes the back
 * button to onViewClicked.
 */
public class VipWebActivity_ViewBinding implements Unbinder {
  private VipWebActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View viewTitleBackImgV;

  @UiThread
  public VipWebActivity_ViewBinding(final VipWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.title_titleTv = Utils.findRequiredViewAsType(source, R.id.title_titleTv, "field 'title_titleTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.title_backImgV, "method 'onViewClicked'");
    viewTitleBackImgV = view;
    // The debouncing listener filters taps that come in quick succession, so onViewClicked does
    // not run twice for one double tap.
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
    VipWebActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title_titleTv = null;
    target.progressBar = null;

    // Clearing the listener drops the view's reference to the activity held by the anonymous click
    // handler.
    viewTitleBackImgV.setOnClickListener(null);
    viewTitleBackImgV = null;
  }
}
