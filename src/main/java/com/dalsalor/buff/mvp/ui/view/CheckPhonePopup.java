/*
 * Shows a full-screen phone verification popup. The caller's listener handles both the get-code
 * and confirm taps and reads the inputs back through getPhoneText and getCodeText. Once a code is
 * requested, the caller calls startCountdown to lock the get-code button for 60 seconds. Two text
 * watchers keep the confirm button in step with the inputs, so it is enabled only while the code
 * has exactly four characters and the phone field is non-empty. The constructor also prefills a
 * known phone number and asks the activity window to keep the soft keyboard visible.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.WebQueActivity;
import com.dalsalor.common.utils.StringUtil;

/**
 * 验证手机号页面
 */
public class CheckPhonePopup extends PopupWindow {
    //根布局
    View rootView;
    //父布局 点击关闭
    LinearLayout parentLayout;
    //输入手机号的框
    EditText phoneInput;
    //输入验证码的框
    EditText codeInput;
    //获取验证码
    TextView getCodeButton;
    //操作说明提示文字
    TextView tipText;
    //提交确认
    TextView confirmButton;
    //倒计时
    CountDownTimer countDownTimer;

    /**
     * 构造函数
     *
     * @param activity
     * @param listener
     */
    public CheckPhonePopup(Activity activity, View.OnClickListener listener, String phone) {
        //填充根布局
        rootView = LayoutInflater.from(activity).inflate(R.layout.pop_check_phone, null);
        //父布局
        parentLayout = (LinearLayout) rootView.findViewById(R.id.ll_parent);
        //输入手机号的框
        phoneInput = (EditText) rootView.findViewById(R.id.et_phone);
        //输入验证码的框
        codeInput = (EditText) rootView.findViewById(R.id.et_code);
        //获取验证码
        getCodeButton = (TextView) rootView.findViewById(R.id.tv_get_code);
        //操作说明提示文字
        tipText = (TextView) rootView.findViewById(R.id.tv_tip);
        //提交确认
        confirmButton = (TextView) rootView.findViewById(R.id.btn_confirm);
        // Starts disabled; only the code watcher below can turn it on.
        confirmButton.setEnabled(false);
        //获取的手机号 不为为空则显示
        if (!StringUtil.isEmpty(phone)){
            // The text is set before the watchers are attached, so prefilling does not clear the
            // code field or touch the confirm button.
            phoneInput.setText(phone);
        }
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that land on ll_parent close the popup without notifying the caller's
                // listener.
                dismiss();
            }
        });
        //设置验证码按钮倒计时(每次1秒)
        countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows "59s".
                getCodeButton.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the button that startCountdown disabled, so the user can request
                // another code.
                getCodeButton.setEnabled(true);
                getCodeButton.setText("获取");
            }
        };
        //监听文字变化 手机号
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            //当手机号框内容变化时 清空验证码窗口的内容
            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the phone number invalidates an entered code. Clearing the code
                // field also fires the code watcher, which disables confirm as well, so the next
                // line repeats that state.
                codeInput.setText("");
                confirmButton.setEnabled(false);
            }
        });
        //监听文字变化 验证码
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            //当验证码框内容变化时
            @Override
            public void afterTextChanged(Editable editable) {
                //当验证码位数正好为4 并且手机号不为空时
                if (editable.toString().length() == 4&&!StringUtil.isEmpty(phoneInput.getText().toString())) {
                    //启用确认按钮
                    confirmButton.setEnabled(true);
                } else {
                    //取消启用确认按钮
                    confirmButton.setEnabled(false);
                }
            }
        });
        //获取验证码和提交确认 处监听
        getCodeButton.setOnClickListener(listener);
        // Both buttons share the caller's listener, which receives the clicked view and has to
        // tell the two apart by it.
        confirmButton.setOnClickListener(listener);
        tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help page activity with a fixed title and id extra; activity is the
                // constructor argument captured by this listener.
                Intent intent = new Intent(activity, WebQueActivity.class);
                intent.putExtra("title", "操作说明");
                intent.putExtra("id", 351);
                activity.startActivity(intent);
            }
        });

        //setting
        setContentView(rootView);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the text fields receive keyboard input and lets the back key close the
        // popup.
        setFocusable(true);
        // ARGB with alpha 0xb0 (176 of 255) over black dims the screen behind the popup.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.Animation);
        // Runs during construction, before the popup is shown, and changes the soft-input mode of
        // the whole activity window, not only this popup.
        showKeyboard(activity,phoneInput);
    }

    //获取焦点
    public void focusCodeInput() {
        // Moves focus only; whether the keyboard shows is left to the window's soft-input mode set
        // in showKeyboard.
        codeInput.requestFocus();
    }

    /**
     * 获取验证码输入框的文本
     *
     * @return
     */
    public String getCodeText() {
        // Returns the raw text, possibly empty, with no trimming or length check; the
        // four-character rule lives only in the watcher.
        return codeInput.getText().toString();
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public String getPhoneText() {
        // Returns the raw phone text as typed, with no format check.
        return phoneInput.getText().toString();
    }

    /**
     * 启动倒计时
     */
    public void startCountdown() {
        //开始倒计时
        countDownTimer.start();
        //设置按钮不可用
        getCodeButton.setEnabled(false);
        //设置文字
        getCodeButton.setText("60s");
    }

    /**
     * 显示输入框弹出键盘
     *
     * @param editText 需要获取焦点的 输入框
     */
    public static void showKeyboard(Activity activity,EditText editText) {
        //启用编辑框并且获取焦点，前者是启用，后者是光标
        editText.setFocusable(true);
        // Both calls are needed: without focusable-in-touch-mode the field cannot take focus on a
        // touch device, and requestFocus fails on a view that cannot take focus.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // 如需使用PopWindow弹出软键盘,添加模式
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
