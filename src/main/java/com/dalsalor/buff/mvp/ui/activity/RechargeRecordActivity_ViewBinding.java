/*
 * Looks up each required view of the activity by id and stores it in its field, failing with the
 * quoted field name if one is missing or of the wrong type. The two clickable rows are kept as
 * views with debouncing listeners. unbind() nulls every field and detaches both listeners. The
 * constructor runs once per binding, and the target field doubles as the marker that bindings are
 * still live.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

/**
 * Binds the list, refresh layout and notice views of RechargeRecordActivity, and routes the
 * two notice toggles to onClick, which tells them apart by view id.
 */
public class RechargeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private RechargeRecordActivity target;

  /**
   * Clickable views kept only so unbind() can remove their listeners.
   */
  private View viewOut1;

  private View viewIn4;

  @UiThread
  public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvlist = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvlist'", RecyclerView.class);
    target.rl_father_parent = Utils.findRequiredViewAsType(source, R.id.rl_father_parent, "field 'rl_father_parent'", RelativeLayout.class);
    // Looked up once as a plain View so the same object is cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_out1, "field 'll_out1' and method 'onClick'");
    target.ll_out1 = Utils.castView(view, R.id.ll_out1, "field 'll_out1'", LinearLayout.class);
    viewOut1 = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_out1 = Utils.findRequiredViewAsType(source, R.id.rl_out1, "field 'rl_out1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_in4, "field 'll_in4' and method 'onClick'");
    target.ll_in4 = Utils.castView(view, R.id.ll_in4, "field 'll_in4'", LinearLayout.class);
    viewIn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_in1_2 = Utils.findRequiredViewAsType(source, R.id.tv_in1_2, "field 'tv_in1_2'", TextView.class);
    target.tv_in2_2 = Utils.findRequiredViewAsType(source, R.id.tv_in2_2, "field 'tv_in2_2'", TextView.class);
    target.tv_in3_2 = Utils.findRequiredViewAsType(source, R.id.tv_in3_2, "field 'tv_in3_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordActivity target = this.target;
    // A second unbind throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind() hits the check above.
    this.target = null;

    target.titleLayout = null;
    target.refreshLayout = null;
    target.rvlist = null;
    target.rl_father_parent = null;
    target.ll_out1 = null;
    target.rl_out1 = null;
    target.ll_in4 = null;
    target.tv_in1_2 = null;
    target.tv_in2_2 = null;
    target.tv_in3_2 = null;

    // Listeners are cleared so the views no longer hold a reference to the activity.
    viewOut1.setOnClickListener(null);
    viewOut1 = null;
    viewIn4.setOnClickListener(null);
    viewIn4 = null;
  }
}
