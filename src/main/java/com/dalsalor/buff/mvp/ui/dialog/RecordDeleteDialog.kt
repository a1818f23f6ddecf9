/*
 * Centered, non-cancelable popup that asks the user to confirm deleting an account record. Confirm
 * runs the callback and then dismisses, and cancel only dismisses.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup

import com.dalsalor.buff.R

import kotlinx.android.synthetic.main.dialog_record_delete.*

/**
 * @Description 删除账号确认窗
 */
class RecordDeleteDialog(context: Context, private val account: String, val callback: () -> Unit) :
    Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_record_delete)
        setupWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        tv_confirm.setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog as showing.
            callback()
            dismiss()
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }

        // The account is filled into the delete_record_hint string resource, then parsed as HTML
        // so tags in the resource style the text.
        tv_content.text = Html.fromHtml(context.getString(R.string.delete_record_hint, account))

    }

    // Full width, content height, centered.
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
