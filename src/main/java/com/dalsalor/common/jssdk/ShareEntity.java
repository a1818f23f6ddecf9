/*
 * Holds the share details a web page asks for, as plain fields that ShareEvent fills and posts on
 * the event bus for the page's activity to show. Being Serializable, it can also be put into an
 * Intent or Bundle as one extra.
 */
package com.dalsalor.common.jssdk;

import java.io.Serializable;

/**
 * 网页发起的分享内容：标题、正文、图标、链接和分享类型。
 * Posted under "h5_share" (EventBusTags.H5_SHARE) for the web page that asked to share.
 */
public class ShareEntity implements Serializable {
    private String title;   // 分享标题
    private String content; // 分享内容
    private String icon;    // 分享图标
    private String url;     // 分享链接
    /**
     * ShareEvent reads this with a default of 0, so a page that sends no type gets type 0.
     */
    private int type;       // 分享类型

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
