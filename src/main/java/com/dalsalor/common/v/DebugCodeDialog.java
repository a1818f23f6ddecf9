/*
 * Shows a dialog with a text field and a button that reacts only when the trimmed input equals a
 * fixed code. On a match it calls the caller's listener and closes itself; a wrong code leaves the
 * dialog open with no feedback.
 */
package com.dalsalor.common.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.dalsalor.buff.R;

public class DebugCodeDialog extends AlertDialog {

    /**
     * May be null, in which case a correct code just closes the dialog.
     */
    View.OnClickListener mOnClickListener;

    public DebugCodeDialog(Activity activity, View.OnClickListener onClickListener) {
        super(activity, R.style.customDialog_1);
        mOnClickListener = onClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_foobar2);
        EditText editText = findViewById(R.id.et);

        findViewById(R.id.bt).setOnClickListener((v) -> {
            String string = "" + editText.getText().toString().trim();
            if (string.equals("456789")) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(null);
                }
                dismiss();
            }
        });
    }
}
