/*
 * Draws six boxes over a hidden EditText whose filters keep at most six digits; onDraw writes each
 * digit into its box and outlines the next one to fill while focused. A text watcher compares each
 * length with the last one to tell the listener when the code is complete or has just become
 * empty, then redraws. onSelectionChanged pins the cursor to the end, and onFocusChanged redraws
 * so the highlight follows focus.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

/**
 * 6位短信验证码输入框：画出6个格子，输入的数字依次显示在格子里，下一个要填的格子高亮。
 * <p>
 * It is an EditText underneath (digits only, at most 6), so the keyboard, delete key and paste
 * work as usual; only the drawing is its own. A wrap_content height is the width of one box,
 * at most 48dp.
 */
public class SixPhoneCode extends AppCompatEditText {

    /**
     * Sets the LengthFilter, the box count and the length that counts as complete.
     */
    private static final int CODE_LENGTH = 6;

    private static final int COLOR_BOX = 0xFFCACACC;
    /**
     * Outline of the box the next digit goes into, drawn only while the view has focus.
     */
    private static final int COLOR_BOX_CURRENT = 0xFFFFD43B;
    private static final int COLOR_TEXT = 0xFF141C20;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    private PhoneCodeListener listener;
    /** Length before the last change, to tell when the input became empty. */
    private int lastLength;

    public SixPhoneCode(Context context) {
        super(context);
        init();
    }

    public SixPhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SixPhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new DigitsFilter(), new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        // Transparent text and no cursor or background hide the EditText's own drawing, so the
        // digits appear only through onDraw.
        setTextColor(Color.TRANSPARENT);
        setFocusableInTouchMode(true);

        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(1));
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
                getResources().getDisplayMetrics()));

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (listener != null) {
                    // A pasted "123456" reaches six in one change and reports at once; deleting a
                    // digit and typing it again reports again.
                    if (length == CODE_LENGTH) {
                        listener.inputFinished(s.toString());
                    } else if (length == 0 && lastLength > 0) {
                        listener.onCleared();
                    }
                }
                // Kept after the listener calls so the next change compares with this one.
                lastLength = length;
                invalidate();
            }
        });
    }

    public void setOnInputListener(PhoneCodeListener listener) {
        this.listener = listener;
    }

    /**
     * 清空已输入的验证码（监听会收到 onCleared）。
     */
    public void clear() {
        setText("");
    }

    /**
     * 取得焦点并弹出输入法（稍等窗口获得焦点后再弹）。
     */
    public void showKeyboard() {
        // Focus is asked for at once and again inside the 200ms task, right before showSoftInput,
        // which acts on the focused view.
        requestFocus();
        postDelayed(() -> {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(SixPhoneCode.this, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Input always goes to the end, like filling the boxes one by one.
        Editable text = getText();
        // Any selection, a range included, collapses to the end; the moved cursor calls back with
        // both ends at the length, which ends the loop.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The highlighted box is only shown while focused.
        invalidate();
    }

    private float gap() {
        return dp(8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is one box wide, kept between 32dp and 48dp, plus padding: at density 2 and
        // 360px wide, boxes are (360 - 5*16)/6 = 46.7px, raised to 64px; at 720px, 106.7px is cut
        // to 96px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            float boxSize = (contentWidth - gap() * (CODE_LENGTH - 1)) / CODE_LENGTH;
            int height = (int) Math.min(Math.max(boxSize, dp(32)), dp(48))
                    + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = gap();
        // The same box width as in onMeasure: six boxes and five 8dp gaps fill the padded width.
        float boxWidth = (contentWidth - gap * (CODE_LENGTH - 1)) / CODE_LENGTH;
        if (boxWidth <= 0 || contentHeight <= 0) {
            return;
        }
        // Square boxes when there is room, centred vertically.
        float boxHeight = Math.min(boxWidth, contentHeight);
        // When the 32dp floor makes the view taller than a box is wide, as 64px for 46.7px boxes,
        // the 17.3px left over is split above and below.
        float boxTop = top + (contentHeight - boxHeight) / 2f;
        float radius = dp(4);
        // Boxes are inset by half the stroke so their 1dp outline is not clipped.
        float half = boxPaint.getStrokeWidth() / 2f;

        CharSequence text = getText() == null ? "" : getText();
        // The box after the last digit but never past the sixth: "12" lights the third box and a
        // full "123456" keeps the sixth lit.
        int current = Math.min(text.length(), CODE_LENGTH - 1);
        Paint.FontMetrics fm = textPaint.getFontMetrics();

        for (int i = 0; i < CODE_LENGTH; i++) {
            float boxLeft = left + i * (boxWidth + gap);
            box.set(boxLeft + half, boxTop + half, boxLeft + boxWidth - half, boxTop + boxHeight - half);
            boolean highlight = isFocused() && i == current;
            boxPaint.setColor(highlight ? COLOR_BOX_CURRENT : COLOR_BOX);
            canvas.drawRoundRect(box, radius, radius, boxPaint);
            if (i < text.length()) {
                // Ascent is negative and descent positive, so subtracting their mean from the
                // centre puts each digit's middle on the box's middle.
                float baseline = box.centerY() - (fm.ascent + fm.descent) / 2f;
                // Draws only the i-th character, so each digit sits alone in its box.
                canvas.drawText(text, i, i + 1, box.centerX(), baseline, textPaint);
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Drops everything but digits, e.g. from a pasted "验证码: 123456".
     */
    private static class DigitsFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder digits = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c < '0' || c > '9') {
                    // The first non-digit starts a copy of the digits before it; each later digit
                    // is appended and other characters dropped, so "a1b2" inserts "12".
                    if (digits == null) {
                        digits = new StringBuilder();
                        digits.append(source, start, i);
                    }
                } else if (digits != null) {
                    digits.append(c);
                }
            }
            // null keeps the input as it is.
            return digits == null ? null : digits;
        }
    }

    /**
     * 验证码输入监听。
     */
    public interface PhoneCodeListener {

        /** 输入被清空（调用 {@link SixPhoneCode#clear()} 或删光） */
        void onCleared();

        /**
         * 6位输入完成。
         *
         * @param inputText 输入的验证码
         */
        void inputFinished(String inputText);
    }
}
