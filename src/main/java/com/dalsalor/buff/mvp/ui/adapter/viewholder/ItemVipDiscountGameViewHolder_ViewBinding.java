/*
 * Connects the annotated fields of ItemVipDiscountGameViewHolder to views in the inflated item.
 * The constructor looks up each id in source and assigns the matching field, and unbind sets the
 * same fields back to null. The target reference is the only state, and clearing it lets a binding
 * be undone just once.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;

public class ItemVipDiscountGameViewHolder_ViewBinding implements Unbinder {
  private ItemVipDiscountGameViewHolder target;

  @UiThread
  public ItemVipDiscountGameViewHolder_ViewBinding(ItemVipDiscountGameViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from source
    // or the view has the wrong type, so layout edits must keep these ids and types.
    target.ivGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'ivGame'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvNewServer = Utils.findRequiredViewAsType(source, R.id.tv_new_server, "field 'tvNewServer'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivGameCover = Utils.findRequiredViewAsType(source, R.id.iv_game_cover, "field 'ivGameCover'", ImageView.class);
    target.olTag = Utils.findRequiredViewAsType(source, R.id.ol_tag, "field 'olTag'", OrderLayout.class);
    // cardContent is typed as plain View, so no type check is made for it.
    target.cardContent = Utils.findRequiredView(source, R.id.card_content, "field 'cardContent'");
    target.flyContent = Utils.findRequiredViewAsType(source, R.id.fly_content, "field 'flyContent'", FrameLayout.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", DownloadProgressButton.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
  }

  /**
   * Nulls the target first, so a second call fails with IllegalStateException instead of clearing
   * again; CallSuper requires overrides to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ItemVipDiscountGameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGame = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvNewServer = null;
    target.tvTag = null;
    target.ivGameCover = null;
    target.olTag = null;
    target.cardContent = null;
    target.flyContent = null;
    target.btnDownload = null;
    target.tvIntro = null;
  }
}
