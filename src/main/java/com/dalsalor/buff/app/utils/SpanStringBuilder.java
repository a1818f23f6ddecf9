/*
 * Provides a SpannableStringBuilder whose append returns the subclass type so calls can be
 * chained, plus a static helper that applies several span objects over one range of text.
 */
package com.dalsalor.buff.app.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class SpanStringBuilder extends SpannableStringBuilder {

    /**
     * The covariant return type keeps chained appends typed as SpanStringBuilder.
     */
    @Override
    public SpanStringBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * 给文字的 [start, end) 区间设置所有样式
     *
     * @param text
     * @param start
     * @param end
     * @param spans 样式，以 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE 设置
     */
    public static SpannableString buildSpan(CharSequence text, int start, int end, Object... spans) {
        // Every span covers [start, end) with SPAN_EXCLUSIVE_EXCLUSIVE, e.g. start 2 and end 5 on
        // "abcdef" style "cde", and text later inserted at either edge is not styled; an
        // out-of-range start or end makes setSpan throw IndexOutOfBoundsException.
        SpannableString spanText = new SpannableString(text);
        for (Object span : spans) {
            spanText.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }


}
