/*
 * Finds the views of VoucherSelectListActivity in a root view, stores them in its fields and
 * forwards clicks on the "use none" button to onClick. unbind undoes both, nulling every field and
 * removing the listener.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

/**
 * Binds the two voucher lists, the empty and separator rows and the refresh layout of
 * VoucherSelectListActivity, and routes the "use none" button to onClick.
 */
public class VoucherSelectListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a repeated unbind is detected.
   */
  private VoucherSelectListActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the listener after
   * bt_no_use has been cleared.
   */
  private View viewNoUse;

  @UiThread
  public VoucherSelectListActivity_ViewBinding(final VoucherSelectListActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.rv_list1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rv_list1'", RecyclerView.class);
    target.rv_list2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rv_list2'", RecyclerView.class);
    // The button is looked up once and used twice: it is cast into bt_no_use and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.bt_no_use, "field 'bt_no_use' and method 'onClick'");
    // The cast throws if the view with this id is not a Button.
    target.bt_no_use = Utils.castView(view, R.id.bt_no_use, "field 'bt_no_use'", Button.class);
    viewNoUse = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like every lookup here, this throws if the layout lacks the id, so the layout must contain
    // all seven views.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherSelectListActivity target = this.target;
    // A second unbind throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.titleLayout = null;
    target.rv_list1 = null;
    target.rv_list2 = null;
    target.bt_no_use = null;
    target.ll_empty = null;
    target.ll_line = null;
    target.refreshLayout = null;

    // Listeners are cleared so the views no longer hold a reference to the activity.
    viewNoUse.setOnClickListener(null);
    viewNoUse = null;
  }
}
