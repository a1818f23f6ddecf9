/*
 * Holds one page of games: the result wraps a DataPageBean with the page count and the list of
 * ResultBean games. Each ResultBean nests a GameDownObjBean and a list of ACTag. Because
 * ResultBean extends DownloadTask, one object carries both what was received and the download
 * fields kept on it. The classes add no logic of their own; each getter returns its field as set,
 * and unset fields stay null, 0 or 0f.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;

/**
 * A page of games in a classification list.
 */
public class ClassifyXjhuiListFragmentResult extends BaseResult {
    /**
     * Null until set, so readers check it before reaching the page fields.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        /**
         * totalPages is 0 and result is null when never set. result is returned as is, not copied.
         */
        private int totalPages;
        private List<ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * A game in a classified list. It is a DownloadTask, so the list adapters fill in its
         * download fields from gameDownObj.
         */
        public static class ResultBean extends DownloadTask {
            private String gameicon;
            /**
             * A float, so a value such as 0.1 is held only approximately; it is 0f when never set.
             */
            private float discount;

            /**
             * The list adapters turn online status 1 and 2 into download states 9 and 10.
             */
            private int onlineStatus;

            /**
             * Null until set, so code reading its fields checks it first.
             */
            private GameDownObjBean gameDownObj;
            /**
             * openServerFirst and openServerRecommend are int flags, 0 when never set; this class
             * does not interpret their values.
             */
            private int openServerFirst;
            private int openServerRecommend;
            /**
             * Preformatted text, so no time arithmetic is done on it here.
             */
            private String openServerTimeStr;
            private String shortdesc;
            /**
             * tagList, activityTagList and imgList are null, not empty, when never set, and are
             * returned as is, so a loop over them needs a null check first.
             */
            private List<String> tagList;
            private List<ACTag> activityTagList;
            private List<String> imgList;
            /**
             * reserveStartMsg and reserveNum are both text; reserveNum must be parsed before it
             * can be counted with.
             */
            private String reserveStartMsg;
            private String reserveNum;

            /**
             * 2 opens the game whose id is jumpurl, 3 opens jumpurl as a web page.
             */
            private int linkType;

            /**
             * Holds either a game id or a web address depending on linkType, so it is a String and
             * must be parsed when it carries an id.
             */
            private String jumpurl;

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public GameDownObjBean getGameDownObj() {
                return gameDownObj;
            }

            public void setGameDownObj(GameDownObjBean gameDownObj) {
                this.gameDownObj = gameDownObj;
            }

            public int getOpenServerFirst() {
                return openServerFirst;
            }

            public void setOpenServerFirst(int openServerFirst) {
                this.openServerFirst = openServerFirst;
            }

            public int getOpenServerRecommend() {
                return openServerRecommend;
            }

            public void setOpenServerRecommend(int openServerRecommend) {
                this.openServerRecommend = openServerRecommend;
            }

            public String getOpenServerTimeStr() {
                return openServerTimeStr;
            }

            public void setOpenServerTimeStr(String openServerTimeStr) {
                this.openServerTimeStr = openServerTimeStr;
            }

            public String getShortdesc() {
                return shortdesc;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public List<ACTag> getActivityTagList() {
                return activityTagList;
            }

            public void setActivityTagList(List<ACTag> activityTagList) {
                this.activityTagList = activityTagList;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public String getReserveStartMsg() {
                return reserveStartMsg;
            }

            public void setReserveStartMsg(String reserveStartMsg) {
                this.reserveStartMsg = reserveStartMsg;
            }

            public String getReserveNum() {
                return reserveNum;
            }

            public void setReserveNum(String reserveNum) {
                this.reserveNum = reserveNum;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getJumpurl() {
                return jumpurl;
            }

            public void setJumpurl(String jumpurl) {
                this.jumpurl = jumpurl;
            }

            public static class GameDownObjBean {
                /**
                 * Text as received; null until set.
                 */
                private String gameDownUrl;

                /**
                 * 3 is an H5 game.
                 */
                private int gameType;

                /**
                 * pfgameId and platformId are 0 when never set, so 0 can't be told apart from a
                 * missing id.
                 */
                private int pfgameId;
                private int platformId;

                public String getGameDownUrl() {
                    return gameDownUrl;
                }

                public void setGameDownUrl(String gameDownUrl) {
                    this.gameDownUrl = gameDownUrl;
                }

                public int getGameType() {
                    return gameType;
                }

                public void setGameType(int gameType) {
                    this.gameType = gameType;
                }

                public int getPfgameId() {
                    return pfgameId;
                }

                public void setPfgameId(int pfgameId) {
                    this.pfgameId = pfgameId;
                }

                public int getPlatformId() {
                    return platformId;
                }

                public void setPlatformId(int platformId) {
                    this.platformId = platformId;
                }
            }

            /**
             * One activity tag: a name and a size type, with plain getters and setters.
             */
            public static class ACTag {
                /**
                 * Null until set.
                 */
                private String activityTagName;

                /**
                 * 1 for a large tag, 2 for a small one.
                 */
                private int activityTagType;

                public String getActivityTagName() {
                    return activityTagName;
                }

                public void setActivityTagName(String activityTagName) {
                    this.activityTagName = activityTagName;
                }

                public int getActivityTagType() {
                    return activityTagType;
                }

                public void setActivityTagType(int activityTagType) {
                    this.activityTagType = activityTagType;
                }
            }
        }
    }
}
