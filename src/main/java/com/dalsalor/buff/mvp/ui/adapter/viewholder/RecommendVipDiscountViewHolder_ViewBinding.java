/*
 * Assigns each @BindView field of RecommendVipDiscountViewHolder from the item view and sets them
 * back to null in unbind. The binding can be cleared only once, because unbind nulls its target
 * reference.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class RecommendVipDiscountViewHolder_ViewBinding implements Unbinder {
  private RecommendVipDiscountViewHolder target;

  @UiThread
  public RecommendVipDiscountViewHolder_ViewBinding(RecommendVipDiscountViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has the wrong type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field llyMore is looked up under id tv_more, so the view with that id must be a
    // LinearLayout.
    target.llyMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'llyMore'", LinearLayout.class);
    target.ivMoreArrow = Utils.findRequiredView(source, R.id.iv_more_arrow, "field 'ivMoreArrow'");
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'tvMoreTitle'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVipDiscountViewHolder target = this.target;
    // A second unbind call throws because the first one set target to null; CallSuper requires
    // overrides to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tv_title = null;
    target.llyMore = null;
    target.ivMoreArrow = null;
    target.tvMoreTitle = null;
    target.tv_desc = null;
    target.ll_parent = null;
  }
}
