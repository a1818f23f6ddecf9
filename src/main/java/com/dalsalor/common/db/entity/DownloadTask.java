package com.dalsalor.common.db.entity;

/**
 * 下载任务
 * <p>
 * One row of the DOWNLOAD_TASK table, and at the same time a plain bean: list entries that the
 * server sends (RecommendListResult.ResultBean, VipDiscountGameBean, ...) extend it and are filled
 * by Gson, so it keeps a public no-arg constructor and declares no field name that a subclass
 * declares too.
 * <p>
 * The primary key is {@link #id}. 0 means "not stored yet": such a task gets a fresh row id from
 * the database when it is first stored, and the id is written back into the task. Callers that
 * set the id themselves (the current time) keep that value.
 */
public class DownloadTask {

    /**
     * Row id. 0 until the task is stored or a caller sets it.
     */
    private long id;
    /**
     * Unique key of one download request (AppParamsUtils.genUniqueKey). The download queue and
     * the delete path find the task by it.
     */
    private String key;
    /**
     * Download link of the apk. Empty until the subpackage request answers.
     */
    private String url;
    /**
     * Local file of the apk.
     */
    private String path;
    /**
     * Download state, see DownloadStatus: 0 download, 1 downloading, 2 install, 3 open,
     * 5 retry, 6 waiting, 7 paused, 8 play, 9 reserve, 13/14/15 failed states, ...
     */
    private int status;
    private int platformId;
    private int pfGameId;
    /**
     * Package of the apk, known once the file is read or installed.
     */
    private String packageName;
    private String gamename;
    /**
     * Name of the game on its platform.
     */
    private String pfgamename;
    private String icon;
    private int classifygameId;
    /**
     * Id of the game an H5 launch opens.
     */
    private int gameId;
    /**
     * Bytes on disk.
     */
    private long offset;
    /**
     * Expected size in bytes, 0 while unknown.
     */
    private long total;
    /**
     * Bytes added since the previous progress callback.
     */
    private int progress;
    private long createTime;
    /**
     * 1 game, 3 H5 game.
     */
    private int isGame;
    /**
     * 1 when the link came from the subpackage request.
     */
    private int formType;
    /**
     * How many times the subpackage request ran without a link.
     */
    private int subpackTimes;
    /**
     * Set once the install was started for the file.
     */
    private boolean showInstalled;
    /**
     * 1 when the channel must be written into the apk before install.
     */
    private int packageType;
    /**
     * The real channel returned by the subpackage request.
     */
    private String agent;

    public DownloadTask() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getPfGameId() {
        return pfGameId;
    }

    public void setPfGameId(int pfGameId) {
        this.pfGameId = pfGameId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getPfgamename() {
        return pfgamename;
    }

    public void setPfgamename(String pfgamename) {
        this.pfgamename = pfgamename;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getClassifygameId() {
        return classifygameId;
    }

    public void setClassifygameId(int classifygameId) {
        this.classifygameId = classifygameId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public int getFormType() {
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public int getSubpackTimes() {
        return subpackTimes;
    }

    public void setSubpackTimes(int subpackTimes) {
        this.subpackTimes = subpackTimes;
    }

    public boolean getShowInstalled() {
        return showInstalled;
    }

    public void setShowInstalled(boolean showInstalled) {
        this.showInstalled = showInstalled;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }
}
