/*
 * Shows one row of a record list. The account, info and delete views are looked up once. The row
 * keeps the last record passed to bind, and both a row tap and a delete-icon tap send that record
 * to the shared RecordPopupListener.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.WelfareRecordBean
import com.dalsalor.buff.mvp.ui.view.RecordPopup

class WelfareRecordViewHolder(
    private val view: View,
    val listener: RecordPopup.RecordPopupListener
) :
    RecyclerView.ViewHolder(view) {

    private val tvAccount = view.findViewById<TextView>(R.id.tv_account)
    private val tvInfo = view.findViewById<TextView>(R.id.tv_info)
    private val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)

    /**
     * Stays null until bind runs, so taps before then do nothing. After the holder is recycled,
     * taps report whichever record was bound last.
     */
    private var record: WelfareRecordBean? = null

    init {
        ivDelete.setOnClickListener {
            record?.let { listener.onDeleteRecord(it) }
        }
        view.setOnClickListener {
            record?.let { listener.onRecordClick(it) }
        }
    }

    fun bind(data: WelfareRecordBean) {
        this.record = data
        tvAccount.text = data.fanAccount
        "${data.server} | ${data.roleName}".also { tvInfo.text = it }
    }

}
