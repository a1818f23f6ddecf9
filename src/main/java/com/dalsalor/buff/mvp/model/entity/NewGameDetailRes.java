/*
 * Carries the header data of a game's detail page in one nested DataBean: text fields, a
 * fractional discount, integer status flags, and string lists for tags, server times, screenshots
 * and HTML blocks. Each field is read and written only through a plain getter and setter with no
 * checks or conversions. Any mapping of the status codes to what the page shows therefore happens
 * in the code that reads the bean.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Game detail page header: name, icon, discount, tags and release state.
 */
public class NewGameDetailRes extends BaseResult {

    /**
     * Null until setData is called; every header value sits behind this one reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The primitive fields read 0 when never set. By the codes noted on these fields, an unset
     * discount falls in the no-discount case and an unset onlineStatus counts as released. Unset
     * Strings and Lists read null instead.
     */
    public static class DataBean {

        private String name;
        private String gameicon;
        private String type;
        /**
         * Download size as display text, e.g. "120M".
         */
        private String size;
        /**
         * A fraction; 0 and 1 mean no discount.
         */
        private double discount;
        /**
         * 1 reservable, 2 reserved, anything else released.
         */
        private int onlineStatus;
        /**
         * An int stored exactly as received; no code in this bean gives its values a meaning.
         */
        private int isH5Game;
        /**
         * 1 when the user follows the game.
         */
        private int haveFollowClassify;
        /**
         * Plain text stored as received; nothing here checks its form before a caller uses it.
         */
        private String activityAddress;
        private String btTitle;
        private String btDesc;
        /**
         * Each List field below is stored by reference as passed to its setter and reads null
         * until set. Code that iterates one, or hands it to an adapter, must allow for null as
         * well as an empty list.
         */
        private List<String> btTagList;
        private List<String> tag;
        private List<String> openServerTimeList;
        /**
         * Screenshot URLs, shown by ScreenAdapter.
         */
        private List<String> imgList;
        /**
         * HTML blocks of the detail, each shown by HtmlAdapter.
         */
        private List<String> htmlList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getIsH5Game() {
            return isH5Game;
        }

        public void setIsH5Game(int isH5Game) {
            this.isH5Game = isH5Game;
        }

        public int getHaveFollowClassify() {
            return haveFollowClassify;
        }

        public void setHaveFollowClassify(int haveFollowClassify) {
            this.haveFollowClassify = haveFollowClassify;
        }

        public String getActivityAddress() {
            return activityAddress;
        }

        public void setActivityAddress(String activityAddress) {
            this.activityAddress = activityAddress;
        }

        public String getBtTitle() {
            return btTitle;
        }

        public void setBtTitle(String btTitle) {
            this.btTitle = btTitle;
        }

        public String getBtDesc() {
            return btDesc;
        }

        public void setBtDesc(String btDesc) {
            this.btDesc = btDesc;
        }

        public List<String> getBtTagList() {
            return btTagList;
        }

        public void setBtTagList(List<String> btTagList) {
            this.btTagList = btTagList;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public List<String> getOpenServerTimeList() {
            return openServerTimeList;
        }

        public void setOpenServerTimeList(List<String> openServerTimeList) {
            this.openServerTimeList = openServerTimeList;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public List<String> getHtmlList() {
            return htmlList;
        }

        public void setHtmlList(List<String> htmlList) {
            this.htmlList = htmlList;
        }
    }
}
