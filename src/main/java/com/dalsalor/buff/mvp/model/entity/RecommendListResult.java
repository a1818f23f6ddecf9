/*
 * Holds one page of recommendation data as a tree of plain mutable holders. The outer result
 * carries a page object and a timestamp string. The page carries paging counters and a list of
 * entries. Each entry can carry a single game, a list of card games and a list of discount-change
 * games. Every class only stores and returns what it is given: nothing validates, derives or
 * copies values, so an unset object field reads as null and an unset numeric field as 0. Entries
 * and card games extend DownloadTask, and RecommendVipGameResult and VipDiscountGameBean reuse the
 * card-game types nested here.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;

/**
 * Extends BaseResult, so the fields declared there sit alongside the page and timestamp; only
 * dataPage and timestamp are added at this level.
 */
public class RecommendListResult extends BaseResult {

    /**
     * Null until setDataPage is called, so a caller reading getDataPage().getResult() must check
     * both levels for null.
     */
    private DataPageBean dataPage;
    /**
     * Kept as a String exactly as supplied; nothing here parses it, so comparing two timestamps
     * compares text unless the caller converts them first.
     */
    private String timestamp;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested, so it can be built as new RecommendListResult.DataPageBean() without an outer
     * instance. Its six counters are independent fields: none is computed from another, and
     * nothing checks them against the size of the result list.
     */
    public static class DataPageBean {

        /**
         * firstResult and startIndex are separate fields; setting one leaves the other unchanged.
         */
        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int startIndex;
        /**
         * Each counter reads 0 when unset. For example, after only setTotalCount(45) and
         * setPageSize(10), getTotalPages() still returns 0, because no code here divides 45 by 10
         * and rounds up to 5.
         */
        private int totalCount;
        private int totalPages;
        /**
         * Null until set; a null list and an empty list are different states that callers must
         * tell apart.
         */
        private List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns the stored list itself, or null if setResult was never called.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getResult(), and changes made through getResult() reach the caller's list.
         */
        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One entry of the page. It extends DownloadTask, so an entry can be passed wherever a
         * DownloadTask is taken. Nothing here requires any particular mix of singleGameVo,
         * cardGameList and disGameList; any combination can be set, including none.
         */
        public static class ResultBean extends DownloadTask {
            private int type;

            /**
             * A plain int with no uniqueness check, so two entries may hold the same keyId.
             */
            private int keyId;
            /**
             * descbe, jumpurl, pic, tagName, title and videoPath are stored as given; none is
             * checked for form, so an empty or malformed value passes through unchanged.
             */
            private String descbe;
            private String jumpurl;
            /**
             * linkType, showDown, showTitle and subjectType are raw int codes; no constants or
             * checks here restrict their values, and each reads 0 when unset.
             */
            private int linkType;
            private String pic;
            private int showDown;
            private int showTitle;
            /**
             * A single object separate from the two lists below; it is null unless set.
             */
            private SingleGameVoBean singleGameVo;
            private int subjectType;
            /**
             * The only long field among these classes, so it can hold values beyond the int range;
             * the code here fixes no unit for it.
             */
            private long surplusTime;
            private String tagName;
            private String title;
            private String videoPath;
            /**
             * Holds CardGameListBean items, the same element type RecommendVipGameResult uses for
             * its dataList, so items from either list can go through the same code.
             */
            private List<CardGameListBean> cardGameList;
            /**
             * DisGameListBean does not extend DownloadTask, unlike the entry itself and
             * CardGameListBean, so its items cannot be passed where a DownloadTask is needed.
             */
            private List<DisGameListBean> disGameList;

            public int getKeyId() {
                return keyId;
            }

            public void setKeyId(int keyId) {
                this.keyId = keyId;
            }

            public String getDescbe() {
                return descbe;
            }

            public void setDescbe(String descbe) {
                this.descbe = descbe;
            }

            public String getJumpurl() {
                return jumpurl;
            }

            public void setJumpurl(String jumpurl) {
                this.jumpurl = jumpurl;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getShowDown() {
                return showDown;
            }

            public void setShowDown(int showDown) {
                this.showDown = showDown;
            }

            public int getShowTitle() {
                return showTitle;
            }

            public void setShowTitle(int showTitle) {
                this.showTitle = showTitle;
            }

            public SingleGameVoBean getSingleGameVo() {
                return singleGameVo;
            }

            public void setSingleGameVo(SingleGameVoBean singleGameVo) {
                this.singleGameVo = singleGameVo;
            }

            public int getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(int subjectType) {
                this.subjectType = subjectType;
            }

            public long getSurplusTime() {
                return surplusTime;
            }

            public void setSurplusTime(long surplusTime) {
                this.surplusTime = surplusTime;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }

            public List<CardGameListBean> getCardGameList() {
                return cardGameList;
            }

            public void setCardGameList(List<CardGameListBean> cardGameList) {
                this.cardGameList = cardGameList;
            }

            public List<DisGameListBean> getDisGameList() {
                return disGameList;
            }

            public void setDisGameList(List<DisGameListBean> disGameList) {
                this.disGameList = disGameList;
            }

            /**
             * Game data for a single-game entry. Unlike CardGameListBean it does not extend
             * DownloadTask. It has classifygameId and gamename, which CardGameListBean lacks, and
             * it lacks that class's video and videoPicture.
             */
            public static class SingleGameVoBean {

                private int classifygameId;
                /**
                 * A double here, while DisGameListBean keeps its discounts as float; copying this
                 * value into a float field needs an explicit cast that can round it.
                 */
                private double discount;
                /**
                 * Null unless set. Its type is SingleGameVoBean's own GameDownObjBean, not the
                 * CardGameListBean one.
                 */
                private GameDownObjBean gameDownObj;
                private String gameicon;
                private String gamename;
                /**
                 * isBtGame, onlineStatus and openServerFirst are ints with no range check; how
                 * they are read is up to callers, and each is 0 when unset.
                 */
                private int isBtGame;
                private int onlineStatus;
                private int openServerFirst;
                /**
                 * Kept as plain text; nothing here parses it, so it is neither validated nor
                 * ordered.
                 */
                private String openServerTimeStr;
                private String shortdesc;
                private List<ActivityTagListBean> activityTagList;
                /**
                 * Plain strings, unlike activityTagList, whose items pair a name with an int type.
                 */
                private List<String> tagList;

                public int getClassifygameId() {
                    return classifygameId;
                }

                public void setClassifygameId(int classifygameId) {
                    this.classifygameId = classifygameId;
                }

                public double getDiscount() {
                    return discount;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
                }

                public GameDownObjBean getGameDownObj() {
                    return gameDownObj;
                }

                public void setGameDownObj(GameDownObjBean gameDownObj) {
                    this.gameDownObj = gameDownObj;
                }

                public String getGameicon() {
                    return gameicon;
                }

                public void setGameicon(String gameicon) {
                    this.gameicon = gameicon;
                }

                public String getGamename() {
                    return gamename;
                }

                public void setGamename(String gamename) {
                    this.gamename = gamename;
                }

                public int getIsBtGame() {
                    return isBtGame;
                }

                public void setIsBtGame(int isBtGame) {
                    this.isBtGame = isBtGame;
                }

                public int getOnlineStatus() {
                    return onlineStatus;
                }

                public void setOnlineStatus(int onlineStatus) {
                    this.onlineStatus = onlineStatus;
                }

                public int getOpenServerFirst() {
                    return openServerFirst;
                }

                public void setOpenServerFirst(int openServerFirst) {
                    this.openServerFirst = openServerFirst;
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

                public List<ActivityTagListBean> getActivityTagList() {
                    return activityTagList;
                }

                public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
                    this.activityTagList = activityTagList;
                }

                public List<String> getTagList() {
                    return tagList;
                }

                public void setTagList(List<String> tagList) {
                    this.tagList = tagList;
                }

                /**
                 * Declared inside SingleGameVoBean, so it is a different type from
                 * CardGameListBean.GameDownObjBean even though both have the same eight fields; an
                 * instance of one cannot be assigned to a field of the other without copying each
                 * value.
                 */
                public static class GameDownObjBean {

                    /**
                     * gameDownUrl, pfgamename, platformicon and platformname are stored text;
                     * gameType, pfgameId, platformId and showState are ints that read 0 when
                     * unset.
                     */
                    private String gameDownUrl;
                    private int gameType;
                    private int pfgameId;
                    private String pfgamename;
                    /**
                     * platformId and pfgameId are set separately; nothing here checks that they
                     * agree with each other or with platformname.
                     */
                    private int platformId;
                    private String platformicon;
                    private String platformname;
                    private int showState;

                    public String getGameDownUrl() {
                        return gameDownUrl;
                    }

                    public void setGameDownUrl(String gameDownUrl) {
                        this.gameDownUrl = gameDownUrl;
                    }

                    public String getPfgamename() {
                        return pfgamename;
                    }

                    public void setPfgamename(String pfgamename) {
                        this.pfgamename = pfgamename;
                    }

                    public String getPlatformicon() {
                        return platformicon;
                    }

                    public void setPlatformicon(String platformicon) {
                        this.platformicon = platformicon;
                    }

                    public String getPlatformname() {
                        return platformname;
                    }

                    public void setPlatformname(String platformname) {
                        this.platformname = platformname;
                    }

                    public int getGameType() {
                        return gameType;
                    }

                    public void setGameType(int gameType) {
                        this.gameType = gameType;
                    }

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

                    public int getShowState() {
                        return showState;
                    }

                    public void setShowState(int showState) {
                        this.showState = showState;
                    }
                }

                /**
                 * Same shape as CardGameListBean.ActivityTagListBean but a separate type, so a
                 * list of one cannot be used where a list of the other is expected.
                 */
                public static class ActivityTagListBean {

                    private String activityTagName;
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

            /**
             * Card-game item used both by entries here and by RecommendVipGameResult. It extends
             * DownloadTask and adds video fields that SingleGameVoBean lacks, while lacking that
             * class's classifygameId and gamename.
             */
            public static class CardGameListBean extends DownloadTask{

                private double discount;
                /**
                 * Uses this class's own GameDownObjBean, the type VipDiscountGameBean also holds,
                 * not SingleGameVoBean.GameDownObjBean.
                 */
                private GameDownObjBean gameDownObj;
                private String gameicon;
                private int isBtGame;
                private int onlineStatus;
                private int openServerFirst;
                private String openServerTimeStr;
                private String shortdesc;
                /**
                 * Items are this class's ActivityTagListBean, the same type VipDiscountGameBean
                 * lists.
                 */
                private List<ActivityTagListBean> activityTagList;
                private List<String> tagList;
                /**
                 * video and videoPicture are stored as given; either may be null or empty
                 * regardless of the other.
                 */
                private String video;
                private String videoPicture;

                public double getDiscount() {
                    return discount;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
                }

                public GameDownObjBean getGameDownObj() {
                    return gameDownObj;
                }

                public void setGameDownObj(GameDownObjBean gameDownObj) {
                    this.gameDownObj = gameDownObj;
                }

                public String getGameicon() {
                    return gameicon;
                }

                public void setGameicon(String gameicon) {
                    this.gameicon = gameicon;
                }

                public int getIsBtGame() {
                    return isBtGame;
                }

                public void setIsBtGame(int isBtGame) {
                    this.isBtGame = isBtGame;
                }

                public int getOnlineStatus() {
                    return onlineStatus;
                }

                public void setOnlineStatus(int onlineStatus) {
                    this.onlineStatus = onlineStatus;
                }

                public int getOpenServerFirst() {
                    return openServerFirst;
                }

                public void setOpenServerFirst(int openServerFirst) {
                    this.openServerFirst = openServerFirst;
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

                public List<ActivityTagListBean> getActivityTagList() {
                    return activityTagList;
                }

                public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
                    this.activityTagList = activityTagList;
                }

                public List<String> getTagList() {
                    return tagList;
                }

                public void setTagList(List<String> tagList) {
                    this.tagList = tagList;
                }

                public String getVideo() {
                    return video;
                }

                public void setVideo(String video) {
                    this.video = video;
                }

                public String getVideoPicture() {
                    return videoPicture;
                }

                public void setVideoPicture(String videoPicture) {
                    this.videoPicture = videoPicture;
                }

                /**
                 * A field-for-field match of SingleGameVoBean.GameDownObjBean, kept in a separate
                 * type. A field added to one is not picked up by the other, so both must be edited
                 * together to stay alike.
                 */
                public static class GameDownObjBean {

                    private String gameDownUrl;
                    private int gameType;
                    private int pfgameId;
                    private String pfgamename;
                    private int platformId;
                    private String platformicon;
                    private String platformname;
                    private int showState;

                    public String getGameDownUrl() {
                        return gameDownUrl;
                    }

                    public void setGameDownUrl(String gameDownUrl) {
                        this.gameDownUrl = gameDownUrl;
                    }

                    public String getPfgamename() {
                        return pfgamename;
                    }

                    public void setPfgamename(String pfgamename) {
                        this.pfgamename = pfgamename;
                    }

                    public String getPlatformicon() {
                        return platformicon;
                    }

                    public void setPlatformicon(String platformicon) {
                        this.platformicon = platformicon;
                    }

                    public String getPlatformname() {
                        return platformname;
                    }

                    public void setPlatformname(String platformname) {
                        this.platformname = platformname;
                    }

                    public int getGameType() {
                        return gameType;
                    }

                    public void setGameType(int gameType) {
                        this.gameType = gameType;
                    }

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

                    public int getShowState() {
                        return showState;
                    }

                    public void setShowState(int showState) {
                        this.showState = showState;
                    }
                }

                /**
                 * Matches SingleGameVoBean.ActivityTagListBean field for field, but this is the
                 * variant that VipDiscountGameBean refers to.
                 */
                public static class ActivityTagListBean {

                    private String activityTagName;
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

            /**
             * Discount-change item with only five fields, no download-link object and no
             * DownloadTask base.
             */
            public static class DisGameListBean {
                private int classifygameId;
                /**
                 * newDiscount and oldDiscount are float, not double like the discount fields
                 * elsewhere. Nothing here compares them or checks which is lower, so any pair is
                 * kept, including equal values.
                 */
                private float newDiscount;
                private float oldDiscount;
                private String gameicon;
                private String gamename;

                public int getClassifygameId() {
                    return classifygameId;
                }

                public void setClassifygameId(int classifygameId) {
                    this.classifygameId = classifygameId;
                }

                public float getNewDiscount() {
                    return newDiscount;
                }

                public void setNewDiscount(float newDiscount) {
                    this.newDiscount = newDiscount;
                }

                public float getOldDiscount() {
                    return oldDiscount;
                }

                public void setOldDiscount(float oldDiscount) {
                    this.oldDiscount = oldDiscount;
                }

                public String getGameicon() {
                    return gameicon;
                }

                public void setGameicon(String gameicon) {
                    this.gameicon = gameicon;
                }

                public String getGamename() {
                    return gamename;
                }

                public void setGamename(String gamename) {
                    this.gamename = gamename;
                }
            }

        }
    }
}
