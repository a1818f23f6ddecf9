/*
 * Builds a four-slot verification code entry from a hidden EditText and four TextViews. Each
 * character typed or pasted into the EditText is moved into the codes list, and the EditText is
 * emptied again; the delete key removes the last entry. After each change, updateCodeViews redraws
 * the slots, highlights the underline of the next slot and tells the OnInputListener whether all
 * four characters are present. Callers read the result with getPhoneCode, reset it with clearCode
 * and open the keyboard with showKeyboard.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义手机验证码输入框
 */
public class PhoneCode extends RelativeLayout {
    //手机验证码 输入框对应的四个顺序
    private TextView tvCode1, tvCode2, tvCode3, tvCode4;
    //手机验证码 下划线
    private View line1, line2, line3, line4;
    //操作输入法的对象
    private InputMethodManager inputMethodManager;
    //手机验证码对应的隐藏的输入框
    private EditText codeEditText;
    //已输入的验证码字符
    private List<String> codes = new ArrayList<>();
    //上下文
    private Context context;
    //启用颜色
    private int selectedColor;
    //未启用颜色
    private int unselectedColor;
    //监听用户输入
    private OnInputListener inputListener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        // With a null attribute set, both colors fall back to their parsed defaults.
        initAttributes(null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   自定义属性
     */
    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * 加载属性
     *
     * @param attrs 自定义属性
     */
    private void initAttributes(AttributeSet attrs) {
        // 读取属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PhoneCode);
        //手机验证码 启用颜色
        int defalutColor = Color.parseColor("#3F8EED");
        // Index 1 of the PhoneCode styleable array gives the selected color and index 0 the
        // unselected one; each falls back to its default when not set.
        selectedColor = array.getColor(1, defalutColor);
        //手机验证码 未启用颜色
        defalutColor = Color.parseColor("#999999");
        unselectedColor = array.getColor(0, defalutColor);
        // Recycled once both colors are read; the array must not be used afterwards.
        array.recycle();
        //实例操作输入法的对象
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //加载布局
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_phone_code, this);
        //绑定视图
        bindViews(rootView);
        //注册监听
        setupListeners();
    }

    /**
     * 绑定视图
     *
     * @param rootView 根布局
     */
    private void bindViews(View rootView) {
        //手机验证码 输入框
        tvCode1 = (TextView) rootView.findViewById(R.id.tv_code1);
        tvCode2 = (TextView) rootView.findViewById(R.id.tv_code2);
        tvCode3 = (TextView) rootView.findViewById(R.id.tv_code3);
        tvCode4 = (TextView) rootView.findViewById(R.id.tv_code4);
        //隐藏的输入框
        codeEditText = rootView.findViewById(R.id.et_code);
        //手机验证码 下划线
        line1 = rootView.findViewById(R.id.v1);
        line2 = rootView.findViewById(R.id.v2);
        line3 = rootView.findViewById(R.id.v3);
        line4 = rootView.findViewById(R.id.v4);
        //设置第一个手机验证码下划线为 启用颜色
        line1.setBackgroundColor(selectedColor);
    }

    /**
     * 注册监听
     */
    private void setupListeners() {
        //手机验证码使用EditText隐藏 实时监听输入内容变化
        codeEditText.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑后
             * @param editable 字符序列
             */
            @Override
            public void afterTextChanged(Editable editable) {
                // Also guards against the nested callback fired by the setText("") below, which
                // arrives with empty text and must not add anything.
                if (editable == null || !(editable.length() > 0)) return;
                //当字符大于0时直接清空editText内容
                codeEditText.setText("");
                //当输入的字符序列小于设置的最大长度4时 才继续处理
                if (codes.size() >= 4) return;
                //如果输入的字符序列大于1 循环将每个字符存到List
                if (editable.toString().length() > 1) {
                    // Example: pasting "12345" with an empty list stores 1, 2, 3 and 4 and drops
                    // 5; with two entries already stored, pasting "789" adds 7 and 8 and drops 9.
                    for (int i = 0; i < editable.toString().length(); i++) {
                        if (codes.size() < 4) codes.add("" + editable.toString().charAt(i));
                    }
                    //其余情况直接存储
                } else {
                    // A single character is added as is, letters and spaces included, since no
                    // digit check is made.
                    codes.add(editable.toString());
                }
                //更新界面上显示
                updateCodeViews();
            }

            /**
             * 编辑前
             * @param charSequence
             * @param start
             * @param count
             * @param after
             */
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            /**
             * 编辑时
             * @param charSequence
             * @param start
             * @param before
             * @param count
             */
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });

        //设置 隐藏输入框监听器
        codeEditText.setOnKeyListener(new OnKeyListener() {
            // Only the key-down of delete is handled; its key-up and all other keys fall through
            // to return false.
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                //当只输入 删除 的时候的监听处理
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //检查List中的字符是否已被删除完
                    if (!(codes.size() > 0)) return false;
                    //移除掉最后一个字符
                    codes.remove(codes.size() - 1);
                    //刷新UI
                    updateCodeViews();
                    // Returning true marks the delete as consumed once an entry is removed; with
                    // an empty list false is returned above, so the EditText handles the key
                    // normally.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 清除用户输入
     */
    public void clearCode() {
        // Also runs notifyInputListener, so a listener gets onInputIncomplete after a clear.
        codes.clear();
        updateCodeViews();
    }

    /**
     * 刷新UI
     */
    private void updateCodeViews() {
        //获取输出List的下标为0的字符 位第一个数字 后面几位类似
        String v1 = codes.size() >= 1 ? codes.get(0) : "";
        // Slots past the list size get empty text, so a deleted character disappears from its
        // slot.
        String v2 = codes.size() >= 2 ? codes.get(1) : "";
        String v3 = codes.size() >= 3 ? codes.get(2) : "";
        String v4 = codes.size() >= 4 ? codes.get(3) : "";
        //替换输入框的内容
        tvCode1.setText(v1);
        tvCode2.setText(v2);
        tvCode3.setText(v3);
        tvCode4.setText(v4);
        //更新下划线的颜色
        updateLineColors();
        // 当前输入是否达到设定值这里是4 位，更新监听器
        notifyInputListener();
    }

    /**
     * 验证码输入框聚焦时下划线颜色变成选定状态而其他的则为 未选定状态
     */
    private void updateLineColors() {
        // The highlighted underline marks the slot the next character goes into; with three or
        // four entries line4 is highlighted, since there is no fifth slot.
        int color1 = unselectedColor;
        int color2 = selectedColor;
        //默认全为未选定状态
        line1.setBackgroundColor(color1);
        line2.setBackgroundColor(color1);
        line3.setBackgroundColor(color1);
        line4.setBackgroundColor(color1);
        //当输入个数 恰好为0个时 设置第一个为选定状态
        if (codes.size() == 0) line1.setBackgroundColor(color2);
        //当输入个数 恰好为1个时 设置第二个为选定状态
        if (codes.size() == 1) line2.setBackgroundColor(color2);
        //当输入个数 恰好为2个时 设置第三个为选定状态
        if (codes.size() == 2) line3.setBackgroundColor(color2);
        //当输入个数 大于2个时 设置第四个为选定状态
        if (codes.size() >= 3) line4.setBackgroundColor(color2);
    }

    /**
     * 输入完成或者未输入完 监听器
     */
    private void notifyInputListener() {
        // Nothing is reported without a listener. The check runs on every change, so
        // onInputIncomplete fires after each partial edit, not only once.
        if (inputListener == null) return;
        // Exactly four entries counts as complete; additions stop at four, so the list never grows
        // past it.
        if (codes.size() == 4) {
            // 输入完成
            inputListener.onInputComplete(getPhoneCode());
        } else {
            // 输入不完整
            inputListener.onInputIncomplete();
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        inputListener = listener;
    }

    /**
     * 打开输入法
     */
    public void showKeyboard() {
        if (inputMethodManager != null && codeEditText != null) {
            // Shows the keyboard and focuses the hidden field 200 ms later, posted to the view's
            // message queue.
            codeEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(codeEditText, 0);
                    codeEditText.setFocusable(true);
                    codeEditText.setFocusableInTouchMode(true);
                    codeEditText.requestFocus();
                }
            }, 200);
        }
    }

    /**
     * 获取输入的手机验证码
     *
     * @return
     */
    public String getPhoneCode() {
        // Joins the entries in input order; returns an empty string when nothing has been entered.
        StringBuilder sb = new StringBuilder();
        for (String code : codes) {
            sb.append(code);
        }
        return sb.toString();
    }

    /**
     * 输入完成或者未输入完 监听器
     */
    public interface OnInputListener {
        /**
         * Called after each change that leaves fewer than four characters, including clearCode.
         */
        void onInputIncomplete();

        /**
         * Receives the four entries joined in order.
         */
        void onInputComplete(String code);
    }
}
