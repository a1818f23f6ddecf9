/*
 * Keeps a plain cursor at the end of the text through onSelectionChanged, which runs after each
 * selection change, whether from setText, a tap or the keys.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;

/**
 * 光标总在文字末尾的输入框：设置文字或点击输入框时，光标都移到最后，方便接着输入。
 * A selected range (for copy or cut) is left alone; only a plain cursor is moved.
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        // The moved cursor calls back here at the length, so this test fails and the loop ends; in
        // "abc", a tap at 1 moves the cursor to 3.
        if (text != null && selStart == selEnd && selEnd != text.length()) {
            setSelection(text.length());
        }
    }
}
