/*
 * Centered, non-cancelable confirm popup that runs the callback on confirm and dismisses itself on
 * cancel.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.dalsalor.buff.R

import kotlinx.android.synthetic.main.dialog_record_confirm.*

/**
 * @Description 记录确认窗
 */
class RecordConfirmDialog(context: Context, val callback: () -> Unit) :
    Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_record_confirm)
        setupWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Confirm does not dismiss the dialog. Unlike the cancel button, it leaves closing to the
        // callback.
        tv_confirm.setOnClickListener {
            callback()
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }

    }

    // Stretches the window to full width, wraps its height around the content and centers it on
    // screen.
    private fun setupWindow() {
        window?.run {
            val params = attributes
            setGravity(Gravity.CENTER)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

}
