/*
 * Binds gift-pack rows: title, content, VIP remark, VIP badge, a divider, and a claim button. The
 * remark is hidden when empty, and the divider is left off the first row. The button's text and
 * enabled state come from the remaining count and the claim status. Button taps are registered as
 * child clicks through addOnClickListener, so the owner of the adapter handles them.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.GameGiftListResult;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameGiftAdapter extends BaseQuickAdapter<GameGiftListResult.DataListBean,BaseViewHolder> {

    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.di.component.AppComponent appComponent;

    public GameGiftAdapter(Context context,int layoutResId, @Nullable List<GameGiftListResult.DataListBean> data) {
        super(layoutResId, data);
        // Throws ClassCastException unless the application is the framework's App class.
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        imageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, GameGiftListResult.DataListBean item) {
        bindGiftItem(helper,item);
    }

    protected void bindGiftItem(BaseViewHolder helper, GameGiftListResult.DataListBean item){
        TextView tvGetGift = helper.getView(R.id.tv_get_gift);

        helper.setText(R.id.tv_title,item.getName())
                .setText(com.dalsalor.buffbt.R.id.tv_content,item.getContent())
                .setText(R.id.tv_vip,item.getVipRemark());

        // setGone(id, true) shows the view and false removes it from layout, so an empty remark
        // takes no space.
        if (StringUtil.isEmpty(item.getVipRemark())){
            helper.setGone(R.id.tv_vip,false);
        }else {
            helper.setGone(R.id.tv_vip,true);
        }

        // setVisible hides the badge but keeps its space, unlike the setGone calls around it.
        if (item.getIsvipGift() == 1){
            helper.setVisible(R.id.iv_vip,true);
        }else {
            helper.setVisible(R.id.iv_vip,false);
        }

        // The first row has no divider above it.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.v_line,false);
        }else {
            helper.setGone(R.id.v_line,true);
        }

        //因为礼包的领取状态是个并排的属性所以必须同时判断礼包的剩余数和领取状态
        if(item.getNumber()==0){
            // The remaining count is checked before status. For example, count 0 with status 1
            // still shows "已领完" (all claimed) and disables the button.
            tvGetGift.setText("已领完");    //剩余礼包数为0
            tvGetGift.setEnabled(false);
        }else if(item.getStatus() == 1){  //剩余礼包数不为0
            // Status 1 means the pack can be claimed; any other status shows "已领" (claimed) and
            // disables the button.
            tvGetGift.setText("领取");
            tvGetGift.setEnabled(true);
        }else {
            tvGetGift.setText("已领");
            tvGetGift.setEnabled(false);
        }

        // Registering the child click on every bind keeps recycled rows wired to the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.tv_get_gift);

    }
}
