/*
 * Shows the result of a verification. On success the success icon is visible. On failure the icon
 * is hidden and the title turns red with a retry message. Closing dismisses the dialog and passes
 * the same success flag to the listener, if one was set.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.dalsalor.buff.R

import kotlinx.android.synthetic.main.dialog_verify_result.*

/**
 * @Description 认证结果
 */
class VerifyResultDialog(context: Context, private val success: Boolean) : Dialog(context, R.style.dialog_custom) {

    private var listener: OnVerifyResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_verify_result)
        // Back can still close the dialog because only outside taps are disabled, and that path
        // does not call the listener.
        setCanceledOnTouchOutside(false)
        setupWindow()
        if (success) {
            iv_success.visibility = View.VISIBLE
        } else {
            iv_success.visibility = View.GONE
            title.setTextColor(ContextCompat.getColor(context, R.color.ysf_red_e64340))
            title.text = "认证失败，请重试"
        }
        tv_close.setOnClickListener {
            dismiss()
            listener?.onVerifyResult(success)
        }
    }

    private fun setupWindow() {
        window?.run {
            val params = attributes
            setGravity(Gravity.CENTER)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    // Set this before the close tap to receive the result. A later call replaces any earlier
    // listener.
    fun setOnVerifyResultListener(listen: OnVerifyResultListener) {
        listener = listen
    }

    interface OnVerifyResultListener {
        fun onVerifyResult(result: Boolean)
    }

}
