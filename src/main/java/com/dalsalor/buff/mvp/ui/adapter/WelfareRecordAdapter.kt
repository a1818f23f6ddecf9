/*
 * Adapts the list of WelfareRecordBean given at construction to RecyclerView rows with one view
 * type. Each holder is inflated from item_record and receives the same RecordPopupListener, and
 * binding hands the record at the position to the holder's bind.
 */
package com.dalsalor.buff.mvp.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.WelfareRecordBean
import com.dalsalor.buff.mvp.ui.adapter.viewholder.WelfareRecordViewHolder
import com.dalsalor.buff.mvp.ui.view.RecordPopup.RecordPopupListener

class WelfareRecordAdapter(mData: List<WelfareRecordBean>, mListener: RecordPopupListener) :
    RecyclerView.Adapter<WelfareRecordViewHolder>() {
    private val records = mData
    private val listener = mListener

    override fun onBindViewHolder(holder: WelfareRecordViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareRecordViewHolder {
        return createHolder(parent, viewType)
    }

    /**创建ViewHolder*/
    private fun createHolder(parent: ViewGroup, viewType: Int): WelfareRecordViewHolder {
        val convertView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_record, parent, false)
        return WelfareRecordViewHolder(convertView, listener)
    }

    override fun getItemCount(): Int {
        // The count follows the captured list, and bindHolder indexes that list directly by
        // position.
        return records.size
    }

    private fun bindHolder(holder: WelfareRecordViewHolder, position: Int) {
        holder.bind(records[position])
    }
}
