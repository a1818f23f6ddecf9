/*
 * Non-cancelable prompt whose text and buttons are set by the caller. Either button dismisses it,
 * and the positive one also calls the OnPositiveListener. When a record id was set, each click is
 * tracked with a code: 1 for cancel, 2 for positive, and 3 for a cancel button whose text contains
 * 跳过.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.dalsalor.buff.R
import com.dalsalor.buff.app.utils.GrowIoTracker

import kotlinx.android.synthetic.main.dialog_recharge.*

class RechargeDialog(context: Context) : Dialog(context, R.style.dialog_custom) {

    private var recordId: Int? = null

    // Each setter reaches its view through a safe call. If the layout has not been set yet, the
    // lookup gives null and the text is dropped, so call these after show().
    fun setInfo(text: String) {
        tv_info?.text = text
    }

    fun setCancelText(text: String) {
        tv_cancel?.text = text
    }

    fun setPositiveText(text: String) {
        tv_positive?.text = text
    }

    fun setOnPositiveListener(onPositive: OnPositiveListener) {
        positiveListener = onPositive
    }

    fun setRecordId(recordId: Int) {
        this.recordId = recordId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_recharge)
        setCancelable(false)
        tv_cancel?.setOnClickListener {
            dismiss()
            recordId?.let {
                if (tv_cancel?.text?.toString()?.contains("跳过") == true) {
                    GrowIoTracker.trackRechargeFirstPopupClick(context, recordId.toString(), "3")
                } else {
                    GrowIoTracker.trackRechargeFirstPopupClick(context, recordId.toString(), "1")
                }
            }
        }
        tv_positive?.setOnClickListener {
            dismiss()
            positiveListener?.onPositive()
            recordId?.let {
                GrowIoTracker.trackRechargeFirstPopupClick(context, recordId.toString(), "2")
            }
        }
    }

    private var positiveListener: OnPositiveListener? = null

    interface OnPositiveListener {
        fun onPositive()
    }

}
