/*
 * Fills SelectBankDialog's three bound view fields from the dialog's view tree and nulls them
 * again on unbind; there are no click bindings to undo. ButterKnife.bind(this) in the dialog's
 * initView locates this class by its name.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buffbt.R;

public class SelectBankDialog_ViewBinding implements Unbinder {
  private SelectBankDialog target;

  @UiThread
  public SelectBankDialog_ViewBinding(SelectBankDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, com.dalsalor.buff.R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.addCard = Utils.findRequiredViewAsType(source, com.dalsalor.buff.R.id.add_card, "field 'addCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankDialog target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clRoot = null;
    target.addCard = null;
  }
}
