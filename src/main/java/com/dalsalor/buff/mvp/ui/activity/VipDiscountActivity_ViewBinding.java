/*
 * Connects VipDiscountActivity's three view fields to the views with matching ids in the given
 * root, and clears them again on unbind. findRequiredView fails with an error naming the field
 * when an id is missing, and the AsType variants also check the view's class.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class VipDiscountActivity_ViewBinding implements Unbinder {
  private VipDiscountActivity target;

  @UiThread
  public VipDiscountActivity_ViewBinding(VipDiscountActivity target, View source) {
    this.target = target;

    target.lvLoading = Utils.findRequiredView(source, R.id.lv_loading, "field 'lvLoading'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDiscountActivity target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLoading = null;
    target.titleLayout = null;
    target.rvContent = null;
  }
}
