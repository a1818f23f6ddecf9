/*
 * Binds one gift row: title, content and an optional VIP remark, a VIP badge, a claim button whose
 * text and enabled state follow the gift's counters, an optional group header, and a divider that
 * depends on the next item's giftType. Taps on tv_get_gift go to the adapter's item child click
 * listener, and a disabled button delivers no clicks.
 */
package com.dalsalor.buff.mvp.ui.adapter

import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.GameGiftListResult
import com.dalsalor.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameGiftAdapter2(layoutResId: Int, list: List<GameGiftListResult.DataListBean>?) : BaseQuickAdapter<GameGiftListResult.DataListBean, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder, item: GameGiftListResult.DataListBean) {
        bindGiftItem(helper, item)
    }

    protected fun bindGiftItem(helper: BaseViewHolder, item: GameGiftListResult.DataListBean) {
        val giftTextView = helper.getView<TextView>(R.id.tv_get_gift)
        helper.setText(R.id.tv_title, item.name)
                .setText(com.dalsalor.buffbt.R.id.tv_content, item.content)
                .setText(R.id.tv_vip, item.vipRemark)
        // setGone removes the remark view from layout when it is empty; iv_vip below uses
        // setVisible, which only hides the view and keeps its space.
        if(StringUtil.isEmpty(item.vipRemark)) {
            helper.setGone(R.id.tv_vip, false)
        }else{
            helper.setGone(R.id.tv_vip, true)
        }
        if (item.isvipGift == 1) {
            //VIP礼包
            helper.setVisible(R.id.iv_vip, true)
        } else {
            helper.setVisible(R.id.iv_vip, false)
        }
        // Checks run in order, so stock wins: number 5, status 0, giftType 0 gives a disabled
        // "已领", while number 0 is "已领完" whatever the status.
        if (item.number == 0) {
            giftTextView.text = "已领完"
            giftTextView.isEnabled = false
        } else if (item.status == 1) {
            giftTextView.text = "领取"
            giftTextView.isEnabled = true
        } else if (item.giftType == 0) {
            giftTextView.text = "已领"
            giftTextView.isEnabled = false
        } else {
            giftTextView.text = "领取"
            giftTextView.isEnabled = true
        }
        if (item.isShowTop) {
            helper.setGone(R.id.ll_item_title, true)
            helper.setText(R.id.tv_item_name, item.giftTypeString)
        } else {
            helper.setGone(R.id.ll_item_title, false)
        }
        // Between neighbours, the same giftType shows the divider; different types hide it if
        // either is 0, so types 1 then 0 hide it and 1 then 2 show it. The last row never has one.
        if (helper.adapterPosition == itemCount - 1 || itemCount == 1) {
            helper.setGone(R.id.v_line, false)
        } else if (helper.adapterPosition < itemCount - 1) {
            if (getItem(helper.adapterPosition)?.giftType == getItem(helper.adapterPosition + 1)?.giftType) {
                helper.setGone(R.id.v_line, true)
            } else {
                helper.setGone(R.id.v_line, if (getItem(helper.adapterPosition)?.giftType == 0 || getItem(helper.adapterPosition + 1)?.giftType == 0) false else true)
            }
        }

        helper.addOnClickListener(R.id.tv_get_gift)
    }
}
