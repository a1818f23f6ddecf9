/*
 * Shows recharge accounts as a list, giving the first and last rows 12dp outer margins and
 * highlighting the row marked current.
 */
package com.dalsalor.buff.mvp.ui.adapter

import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.app.utils.DensityUtils
import com.dalsalor.buff.mvp.model.entity.RechargeRecordResultNew
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RechargeRecordAdapter(private var layoutResId: Int, private var dataArray: ArrayList<RechargeRecordResultNew.DataList>) // 传递布局文件
    : BaseQuickAdapter<RechargeRecordResultNew.DataList, BaseViewHolder>(layoutResId , dataArray) {

    override fun convert(baseViewHolder: BaseViewHolder, rechargeDataList: RechargeRecordResultNew.DataList?) {
        bindAccountItem(baseViewHolder, rechargeDataList)
    }

    // 绑定AccountViewItem
    protected fun bindAccountItem(holder: BaseViewHolder, list: RechargeRecordResultNew.DataList?) {
        val cl_root = holder.getView<ConstraintLayout>(R.id.cl_root)
        // Margins are reset on every bind because recycled rows keep the params set for their
        // previous position.
        val layoutParams =  cl_root.getLayoutParams() as RecyclerView.LayoutParams
        // The first matching branch wins, so with a single item, position 0 gets only the top
        // margin. Positions are compared against dataArray, the list passed to the constructor.
        when (holder.getLayoutPosition()) {
            0 -> {
                layoutParams.setMargins(0, 0, 0, 0)
                // dp2px turns the 12dp into pixels for the current screen density.
                layoutParams.topMargin = DensityUtils.dp2px(mContext, 12)
            }
            dataArray.size - 1 -> {
                layoutParams.setMargins(0, 0, 0, 0)
                layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 12)
            }
            else -> layoutParams.setMargins(0, 0, 0, 0)
        }
        cl_root.setLayoutParams(layoutParams)
        holder.setText(R.id.tv_acc, list?.account)
        // A null item throws here; both branches set a colour, so a recycled row never keeps an
        // old highlight.
        if(list!!.isCurrent) {
            holder.getView<TextView>(R.id.tv_acc)?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_10))
        }else{
            holder.getView<TextView>(R.id.tv_acc)?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
        }

    }
}
