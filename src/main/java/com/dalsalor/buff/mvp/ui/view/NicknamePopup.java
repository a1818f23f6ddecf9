/*
 * Shows a full-screen popup with a nickname field prefilled with the current nickname, plus cancel
 * and confirm buttons that both report to one listener from the caller. The caller reads the
 * edited value back through getNickname; the popup itself neither checks nor stores it.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CharSequenceUtils;

public class NicknamePopup extends PopupWindow {

    private View rootView ;
    EditText nicknameInput ;

    public NicknamePopup(Context context , final View.OnClickListener listener, String nickname) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_modify_nickname, null);
        LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
        Button btnCancel = rootView.findViewById(R.id.btn_cancel);
        Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(listener);
        btnConfirm.setOnClickListener(listener);

        nicknameInput = rootView.findViewById(R.id.et_nickname);
        // For a nickname like "abc  " the field holds 5 characters, but the cursor goes to the
        // trimmed length 3, before the trailing spaces. With no nickname the field stays empty.
        if(CharSequenceUtils.isNotEmpty(nickname)){
            nicknameInput.setText(nickname);
            String nicknameStr = nicknameInput.getText().toString().trim();
            nicknameInput.setSelection(nicknameStr.length());
        }

        //设置弹出窗体的View
        this.setContentView(rootView);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.Animation);

        // The window asks for the soft keyboard and resizes its content around it instead of
        // letting the keyboard cover the field.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        // Taps on the dim background reach llParent and close the popup without notifying the
        // listener.
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns the raw, untrimmed text; any trimming or empty check is left to the caller.
     */
    public String getNickname(){
        return nicknameInput.getText().toString();
    }

}
