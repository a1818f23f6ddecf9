/*
 * Carries the list of discounted games under data.gameList. Each GameListBean is both a row and,
 * by extending DownloadTask, a download task; LimitDiscountAdapter copies the platform, game id
 * and url out of gameDownObj into the inherited fields, so gameDownObj must be present before a
 * download starts. The remaining fields hold the reservation state, the discounts, the
 * first-server code and text, and tag lists. data and the list are null until set.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;

/**
 * Limited-time discount activity: the games on sale while the countdown runs.
 */
public class LimitTimeDiscountResult extends BaseResult {

    /**
     * Null until set; the whole game list sits under it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; because each element extends DownloadTask, the same objects serve both
         * as rows and as tasks.
         */
        private List<GameListBean> gameList;

        public List<GameListBean> getGameList() {
            return gameList;
        }

        public void setGameList(List<GameListBean> gameList) {
            this.gameList = gameList;
        }

        /**
         * A discounted game. It is a DownloadTask, so LimitDiscountAdapter can download it; the
         * adapter copies the platform, game id and url from gameDownObj into the task fields.
         */
        public static class GameListBean extends DownloadTask {

            /**
             * 1 and 2 are the two reservation states; any other value is a released game.
             */
            private int onlineStatus;
            /**
             * Icon reference as text.
             */
            private String gameicon;
            /**
             * Null for a game that cannot be downloaded yet.
             */
            private GameDownObjBean gameDownObj;
            /**
             * Discounts are fractions: 0.35 is shown as 3.5折.
             */
            private float oldDiscount;
            /**
             * Same fraction scale as oldDiscount: multiply by ten for the 折 figure, so 0.8 becomes
             * 8折.
             */
            private float newDiscount;
            /**
             * A third value on the same scale; nothing here relates it to oldDiscount or
             * newDiscount, and as a float a value like 0.35 is not exact, so the scaled figure may
             * need rounding.
             */
            private float discount;
            /**
             * "0", "1" or "2"; the adapter switches on it, so it must not be null.
             */
            private String isFirstServer;
            /**
             * Server-opening text, kept separate from the isFirstServer code; null when not
             * supplied.
             */
            private String openServer;
            /**
             * Lists of short labels; either may be null or empty.
             */
            private List<String> activityList;
            private List<String> tagList;
            /**
             * One extra label kept apart from tagList.
             */
            private String specialTag;

            public int getOnlineStatus() {
                return onlineStatus;
            }

            /**
             * Any value outside 1 and 2 counts as released, so the 0 of an unset field also reads
             * as released.
             */
            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            /**
             * Callers check for null before reading the platform, game id or url.
             */
            public GameDownObjBean getGameDownObj() {
                return gameDownObj;
            }

            public void setGameDownObj(GameDownObjBean gameDownObj) {
                this.gameDownObj = gameDownObj;
            }

            public float getOldDiscount() {
                return oldDiscount;
            }

            public void setOldDiscount(float oldDiscount) {
                this.oldDiscount = oldDiscount;
            }

            public float getNewDiscount() {
                return newDiscount;
            }

            public void setNewDiscount(float newDiscount) {
                this.newDiscount = newDiscount;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public String getIsFirstServer() {
                return isFirstServer;
            }

            /**
             * Because the field is a String, an absent value arrives as null, not "0".
             */
            public void setIsFirstServer(String isFirstServer) {
                this.isFirstServer = isFirstServer;
            }

            public String getOpenServer() {
                return openServer;
            }

            public void setOpenServer(String openServer) {
                this.openServer = openServer;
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

            public String getSpecialTag() {
                return specialTag;
            }

            public void setSpecialTag(String specialTag) {
                this.specialTag = specialTag;
            }

            /**
             * How the game is fetched: platformId and pfgameId name it on its platform,
             * gameDownUrl locates the package, and gameType tells a download from a game played in
             * the page.
             */
            public static class GameDownObjBean {

                private int platformId;
                private int pfgameId;
                /**
                 * Null when not supplied; nothing here checks the url's form.
                 */
                private String gameDownUrl;
                /**
                 * 3 marks a game that is played in the page, not downloaded.
                 */
                private int gameType;

                /**
                 * 0 when unset; the adapter copies it into the task as given.
                 */
                public int getPlatformId() {
                    return platformId;
                }

                public void setPlatformId(int platformId) {
                    this.platformId = platformId;
                }

                public int getPfgameId() {
                    return pfgameId;
                }

                public void setPfgameId(int pfgameId) {
                    this.pfgameId = pfgameId;
                }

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
            }
        }
    }
}
