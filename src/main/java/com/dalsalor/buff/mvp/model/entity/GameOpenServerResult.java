/*
 * Holds one page of games that are opening servers. Each ResultBean is a DownloadTask and so
 * carries that class's download fields, while the download data itself sits apart in the nested
 * GameDownObjBean. Nothing here copies one into the other, so the inherited fields keep whatever
 * they held until other code fills them in. totalPages goes with the page, and result holds its
 * entries.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;

/**
 * A page of games opening servers.
 */
public class GameOpenServerResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        /**
         * Reads 0 when never set.
         */
        private int totalPages;
        private List<ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns the stored list itself, or null when it was never set.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * A game opening a server. It is a DownloadTask, so the adapter fills in its download
         * fields from gameDownObj.
         */
        public static class ResultBean extends DownloadTask {
            private String classifyGameName;
            private String serverName;

            /**
             * Opening time in seconds.
             */
            private long openTime;

            /**
             * A double; this class sets no range on it.
             */
            private double discount;
            private int onlineStatus;
            /**
             * Null until set; the download URL, game type and ids live here rather than in the
             * inherited DownloadTask fields.
             */
            private GameDownObjBean gameDownObj;
            /**
             * Lists of plain strings, each null when unset.
             */
            private List<String> activityList;
            private List<String> tagList;
            private String shortdesc;

            public String getClassifyGameName() {
                return classifyGameName;
            }

            public void setClassifyGameName(String classifyGameName) {
                this.classifyGameName = classifyGameName;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            /**
             * In seconds, while System.currentTimeMillis and java.util.Date work in milliseconds,
             * so multiply by 1000 first: 90 seconds become 90000 milliseconds. Keep the product a
             * long, as the field already is, so it does not overflow int.
             */
            public long getOpenTime() {
                return openTime;
            }

            public void setOpenTime(long openTime) {
                this.openTime = openTime;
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

            public GameDownObjBean getGameDownObj() {
                return gameDownObj;
            }

            public void setGameDownObj(GameDownObjBean gameDownObj) {
                this.gameDownObj = gameDownObj;
            }

            public List<String> getActivityList() {
                return activityList;
            }

            public void setActivityList(List<String> activityList) {
                this.activityList = activityList;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public String getShortdesc() {
                return shortdesc;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            /**
             * The game's download data as set on the bean, plain values with no link back to the
             * enclosing record.
             */
            public static class GameDownObjBean {
                private String gameDownUrl;

                /**
                 * 3 is an H5 game.
                 */
                private int gameType;

                /**
                 * Both ids are ints here.
                 */
                private int pfgameId;
                private int platformId;

                public String getGameDownUrl() {
                    return gameDownUrl;
                }

                public void setGameDownUrl(String gameDownUrl) {
                    this.gameDownUrl = gameDownUrl;
                }

                /**
                 * Compare with 3 to tell an H5 game; any other value, including the 0 of an unset
                 * field, is not one.
                 */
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
        }
    }
}
