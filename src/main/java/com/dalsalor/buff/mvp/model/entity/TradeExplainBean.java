/*
 * Pairs a content string with a color string. Both setters return this, so one expression can fill
 * it, as in new TradeExplainBean().setContent(text).setColor(c).
 */
package com.dalsalor.buff.mvp.model.entity;

public class TradeExplainBean {
    private String content;
    private String color;

    public String getContent() {
        return content;
    }

    public TradeExplainBean setContent(String content) {
        this.content = content;
        return this;
    }

    public String getColor() {
        return color;
    }

    public TradeExplainBean setColor(String color) {
        this.color = color;
        return this;
    }
}
