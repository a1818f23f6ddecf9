/*
 * Draws a six-cell password box over a hidden EditText: the filters hold the text to at most six
 * digits, onDraw paints the frame, five dividers and one dot per digit, and a text watcher redraws
 * after each change and hands six complete digits to the listener. onSelectionChanged pins the
 * cursor at the end, so digits are only appended or deleted from the last one.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 6位支付密码输入框：一个圆角框分成6格，每输入一位就在对应格子里画一个黑点，不显示明文。
 * <p>
 * It is an EditText underneath (digits only, at most 6), so the keyboard and delete key work as
 * usual; only the drawing is its own. When the 6th digit is entered the listener's
 * {@link PasswordCompareListener#inputFinished(String)} gets the password.
 */
public class PayPsdInputView extends AppCompatEditText {

    /**
     * Sets the LengthFilter, the number of cells drawn and the length that counts as finished.
     */
    private static final int PASSWORD_LENGTH = 6;

    private static final int COLOR_BORDER = 0xFFCACACC;
    private static final int COLOR_DOT = 0xFF141C20;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private PasswordCompareListener listener;

    public PayPsdInputView(Context context) {
        super(context);
        init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new DigitsFilter(), new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // No cursor, no background and transparent text leave the digits in the text but
        // invisible, so only onDraw's frame and dots show.
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        setLongClickable(false);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        borderPaint.setColor(COLOR_BORDER);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(COLOR_DOT);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws so the dot count follows the text length after typing, deleting or
                // clearInput.
                invalidate();
                // Fires each time the length reaches six, so clearInput and six new digits report
                // again; a listener set later hears nothing of digits already typed.
                if (s.length() == PASSWORD_LENGTH && listener != null) {
                    listener.inputFinished(s.toString());
                }
            }
        });
    }

    /**
     * 设置输入监听。
     */
    public void setComparePassword(PasswordCompareListener listener) {
        this.listener = listener;
    }

    /**
     * 清空已输入的密码，例如密码错误后重新输入。
     */
    public void clearInput() {
        setText("");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are only ever added or removed at the end.
        Editable text = getText();
        // Even a selected range collapses to the end; the moved selection calls back with both
        // ends at the length, which ends the loop.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only a height not fixed by the parent becomes 48dp plus padding; resolveSize keeps it
        // within an AT_MOST limit, so 96px at density 2 against 80px gives 80.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) dp(48) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the 1dp border inside the view instead of half
        // clipped at the edges.
        float half = borderPaint.getStrokeWidth() / 2f;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        float radius = dp(4);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);

        float cellWidth = rect.width() / PASSWORD_LENGTH;
        // Lines at one to five cell widths split the frame into six equal cells; a 300px frame
        // gives 50px cells.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = rect.left + cellWidth * i;
            canvas.drawLine(x, rect.top, x, rect.bottom, borderPaint);
        }

        int length = getText() == null ? 0 : getText().length();
        // The dot is 5dp unless a quarter of the smaller of cell width and box height is less: a
        // 50px cell, 96px box at density 2 gives min(10, 12.5) = 10px.
        float dotRadius = Math.min(dp(5), Math.min(cellWidth, rect.height()) / 4f);
        // Each digit fills the next cell from the left, centred in it; the bound of six keeps any
        // extra character from drawing past the frame.
        for (int i = 0; i < length && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(rect.left + cellWidth * i + cellWidth / 2f, rect.centerY(), dotRadius, dotPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Drops everything but digits.
     */
    private static class DigitsFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Stays null while every character is a digit, so the filter accepts the source
            // unchanged.
            StringBuilder digits = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c < '0' || c > '9') {
                    if (digits == null) {
                        digits = new StringBuilder();
                        // At the first non-digit the digits before it are copied and later digits
                        // appended: "12a3" becomes "123", and only non-digits give an empty
                        // insert.
                        digits.append(source, start, i);
                    }
                } else if (digits != null) {
                    digits.append(c);
                }
            }
            return digits == null ? null : digits;
        }
    }

    /**
     * 密码输入监听。
     * <p>
     * onEqual and onDifference report a comparison with an earlier password (for a "set, then
     * confirm" flow). This view is only given the listener, with no password to compare against,
     * so it reports every completed input through {@link #inputFinished(String)}.
     */
    public interface PasswordCompareListener {

        /** 两次输入一致 */
        void onEqual(String password);

        /** 两次输入不一致 */
        void onDifference(String oldPsd, String newPsd);

        /** 6位密码输入完成 */
        void inputFinished(String psd);
    }
}
