/*
 * Paints spanned text with a text color, a background color and a text size chosen through
 * TextStyleBuilder. updateDrawState copies all three values onto the TextPaint each time the span
 * is drawn, replacing whatever the surrounding text uses.
 */
package com.dalsalor.buff.app.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class TextStyle extends CharacterStyle {

    private int textColor;
    private int bgColor;
    /**
     * Passed to TextPaint.setTextSize, so the value is in pixels.
     */
    private int textSize;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.bgColor = bgColor;
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    public static class TextStyleBuilder {

        /**
         * Defaults are white text on a transparent background at 36 px; no builder method changes
         * bgColor, so styles built here always have a transparent background.
         */
        private int textColor = Color.WHITE;
        private int bgColor = Color.TRANSPARENT;
        private int textSize = 36;


        public TextStyleBuilder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }
        public TextStyleBuilder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public TextStyle build() {
            TextStyle style = new TextStyle();
            style.setTextColor(this.textColor);
            style.setBgColor(this.bgColor);
            style.setTextSize(this.textSize);
            return style;
        }

    }

}
