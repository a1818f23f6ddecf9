/*
 * Binds sub-account reward rows in the item_sub_account layout: the account name, the game, a
 * divider hidden on the last row, and a status button whose look, progress bar and clickability
 * depend on status and on how far chargeMoney has reached money. Only status 2 registers tv_status
 * for child clicks, so only claimable rows report taps to the adapter's listener.
 */
package com.dalsalor.buff.mvp.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.GameSubAccountListResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SubAccountAdapter(private var context: Context, list: List<GameSubAccountListResult.DataListBean>?): BaseQuickAdapter<GameSubAccountListResult.DataListBean, BaseViewHolder>(R.layout.item_sub_account, list) {

    override fun convert(baseViewHolder: BaseViewHolder?, dataListBean: GameSubAccountListResult.DataListBean?) {
        bindSubAccount(baseViewHolder, dataListBean)
    }

    /**
     * 绑定子账号数据
     */
    protected fun bindSubAccount(holder: BaseViewHolder?, bean: GameSubAccountListResult.DataListBean?) {
        // A null holder or item leaves the row untouched.
        if (bean == null || holder == null) {
            return
        }
        holder.getView<TextView>(R.id.tv_account)?.text = bean.fanAccount
        val chargeMoney = bean.chargeMoney.toFloat()
        val money = bean.money.toFloat()

        holder.getView<TextView>(R.id.tv_game_name)?.run {
            this.text = String.format("充值游戏：%s", bean.gameName)
        }

        val layoutPosition = holder.getLayoutPosition()
        //保底最后一个item隐藏分割线
        val size = this.mData?.size?.minus(1)
        // With a null data list, size is null and the divider stays visible; setVisible hides it
        // but keeps its space.
        if (size != null && layoutPosition == size) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }

        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        tvStatus?.apply {
            //设置按钮状态 status 1已领 2领取
            when(bean.status){
                0 -> {
                    // Status 0 changes the row only below target; at or above target nothing here
                    // touches it.
                    if (chargeMoney < money) {
                        //未达标
                        this.setTextColor(ContextCompat.getColor(mContext, R.color.txt_black1))
                        this.background = ContextCompat.getDrawable(mContext, R.drawable.btn_round_yellow_normal)
                        this.alpha = 0.4f
                        this.text = "未达标"
                        // The remaining amount and the percent are truncated: chargeMoney 33.5 and
                        // money 50 give a tip of 16 and progress 67.
                        holder.setText(R.id.tv_tip, String.format(tvStatus.context.getString(R.string.string_re_recharge), (money - chargeMoney).toInt()))
                        holder.setProgress(R.id.progressBar, (chargeMoney * 100 / money).toInt())
                        holder.setVisible(R.id.ll_progress, true)
                    }
                }
                //已领
                1 -> {
                    this.setTextColor(ContextCompat.getColor(mContext, R.color._8A8A8F))
                    this.background = ContextCompat.getDrawable(mContext, R.drawable.btn_round_yellow_selector)
                    this.typeface = Typeface.DEFAULT_BOLD
                    this.text = "已领"
                    this.alpha = 1f
                    // Claimed rows remove the progress block from layout, while status 2 below
                    // only hides it and keeps its space.
                    holder.setGone(R.id.ll_progress, false)
                }
                //领取
                2 -> {
                    this.setTextColor(ContextCompat.getColor(mContext, R.color.txt_black1))
                    this.background = ContextCompat.getDrawable(mContext, R.drawable.btn_round_yellow_normal)
                    this.text = "领取"
                    holder.addOnClickListener(R.id.tv_status)
                    // Resetting alpha undoes the 0.4 fade that a recycled below-target row may
                    // carry.
                    this.alpha = 1f
                    holder.setVisible(R.id.ll_progress, false)
                }
            }
        }
    }

}
