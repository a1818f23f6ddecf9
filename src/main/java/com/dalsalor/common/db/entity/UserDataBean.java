/*
 * Plain data holder for a user's profile, account, bank-card, level and fan-membership values,
 * with no logic beyond reading and writing fields. The only constructor fills 24 fields; every
 * other field keeps its Java default until its setter is called. There is no no-argument
 * constructor, so every instance is built through the full argument list. A few int flags also
 * have boolean views that compare against 1.
 */
package com.dalsalor.common.db.entity;

/**
 * 用户信息
 */

public class UserDataBean {

    private int id;
    private String phone;
    private String icon;
    private String nickname;
    private int userid;
    /**
     * The balance is stored as a String exactly as supplied, while income is a double; nothing
     * here converts between them.
     */
    private String balance;
    private int appid;
    private int subcid;
    private long createTime;
    private String scoreLevel;
    private int scoreLast;
    private String token;
    private String sociaty;
    private int src;
    private double income;
    private int paypwd;
    private String validatePhone;
    private float taxrate;
    private int withdrawal;
    private int forbiddenComment;
    private int helpType;
    private int fanUserState;
    private int fanUserNumber;
    private String idcard;
    private String realname;
    private int realnameStatus;
    private String inviteCode;
    private int loginMode;
    private String score;//分数

    private String sdkToken;
    private int wechatOAuthStatus;//绑定状态

    private String levelName;//等级名称

    private int openSms;
    /**
     * The explicit 0 matches the default an int field would get anyway; the constructor never sets
     * this field, only the setter does.
     */
    private int fanBuyMonth=0;

    private String fanchannel;
    private int bankCardNum;//银行卡数量

    /**
     * Both fields default to 0, since the constructor sets neither; level and fillStatus each get
     * their own getter and setter further down.
     */
    private int fillStatus, level;

    /**
     * All four card strings are null on a new bean until their setters run.
     */
    private String defaultBankIcon, defaultBankName, defaultBankAccount, defaultBankCardId;//默认银行卡信息

    private int isBankGray;//是否是灰度（0：非灰度；1：灰度）用户

    private int isAdult;//是否成年

    /**
     * The backing field is declared below this getter; Java allows a field to be declared anywhere
     * in the class body.
     */
    public String getFanMonthCardExpireTime() {
        return fanMonthCardExpireTime;
    }

    public void setFanMonthCardExpireTime(String fanMonthCardExpireTime) {
        this.fanMonthCardExpireTime = fanMonthCardExpireTime;
    }

    /**
     * Only the setter assigns this field, so it reads null on a freshly constructed bean.
     */
    private String fanMonthCardExpireTime;//月卡到期时间
    private int showIncomeBanner;//是否显示收入banner 1：是
    private int isSpread;//是否是推广用户


    /**
     * Arguments follow the field declaration order from id through fanUserNumber, then isAdult,
     * which is declared earlier but passed last. Any field not listed stays null or 0. For
     * example, a new bean returns null from getLevelName(), 0 from getBankCardNum() and false from
     * isShowIncomeBanner().
     */
    public UserDataBean(int id, String phone, String icon, String nickname, int userid, String balance, int appid, int subcid,
                        long createTime, String scoreLevel, int scoreLast, String token, String sociaty, int src, double income,
                        int paypwd, String validatePhone, float taxrate, int withdrawal, int forbiddenComment, int helpType,
                        int fanUserState, int fanUserNumber, int isAdult) {
        this.id = id;
        this.phone = phone;
        this.icon = icon;
        this.nickname = nickname;
        this.userid = userid;
        this.balance = balance;
        this.appid = appid;
        this.subcid = subcid;
        this.createTime = createTime;
        this.scoreLevel = scoreLevel;
        this.scoreLast = scoreLast;
        this.token = token;
        this.sociaty = sociaty;
        this.src = src;
        this.income = income;
        this.paypwd = paypwd;
        this.validatePhone = validatePhone;
        this.taxrate = taxrate;
        this.withdrawal = withdrawal;
        this.forbiddenComment = forbiddenComment;
        this.helpType = helpType;
        this.fanUserState = fanUserState;
        this.fanUserNumber = fanUserNumber;
        // isAdult is assigned only here; the class offers a getter for it but no setter.
        this.isAdult = isAdult;
    }

    public String getDefaultBankIcon() {
        return defaultBankIcon;
    }

    public void setDefaultBankIcon(String defaultBankIcon) {
        this.defaultBankIcon = defaultBankIcon;
    }

    public String getDefaultBankName() {
        return defaultBankName;
    }

    public void setDefaultBankName(String defaultBankName) {
        this.defaultBankName = defaultBankName;
    }

    public String getDefaultBankAccount() {
        return defaultBankAccount;
    }

    public void setDefaultBankAccount(String defaultBankAccount) {
        this.defaultBankAccount = defaultBankAccount;
    }

    public String getDefaultBankCardId() {
        return defaultBankCardId;
    }

    public void setDefaultBankCardId(String defaultBankCardId) {
        this.defaultBankCardId = defaultBankCardId;
    }

    /**
     * True only when the stored value is exactly 1. A value of 0, 2 or -1 all give false, so any
     * value besides 1 counts as not gray.
     */
    public boolean getIsBankGrayB() {
        return isBankGray == 1;
    }

    public int getIsBankGray() {
        return isBankGray;
    }

    public void setIsBankGray(int isBankGray) {
        this.isBankGray = isBankGray;
    }

    public int getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(int bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getFanchannel() {
        return fanchannel;
    }

    /**
     * The parameter spelling differs from the field, but the value is stored in fanchannel and
     * read back by getFanchannel().
     */
    public void setFanchannel(String fanChanel) {
        this.fanchannel = fanChanel;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(int loginMode) {
        this.loginMode = loginMode;
    }

    /**
     * Same rule as getIsBankGrayB: only 1 gives true, while getShowIncomeBanner() below returns
     * the raw int.
     */
    public boolean isShowIncomeBanner() {
        return showIncomeBanner == 1;
    }

    public int getShowIncomeBanner() {
        return showIncomeBanner;
    }

    public void setShowIncomeBanner(int showIncomeBanner) {
        this.showIncomeBanner = showIncomeBanner;
    }

    public int getIsSpread() {
        return isSpread;
    }

    public void setIsSpread(int isSpread) {
        this.isSpread = isSpread;
    }

    public int getWechatOAuthStatus() {
        return wechatOAuthStatus;
    }

    public void setWechatOAuthStatus(int wechatOAuthStatus) {
        this.wechatOAuthStatus = wechatOAuthStatus;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    /**
     * interestsCount is declared after these accessors and starts at 0; the constructor does not
     * set it.
     */
    public int getInterestsCount() {
        return interestsCount;
    }

    public void setInterestsCount(int interestsCount) {
        this.interestsCount = interestsCount;
    }

    private int interestsCount;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * openSms is read and written only through this pair; the constructor leaves it at 0.
     */
    public int getOpenSms() {
        return openSms;
    }

    public void setOpenSms(int openSms) {
        this.openSms = openSms;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getFanUserNumber() {
        return fanUserNumber;
    }

    public void setFanUserNumber(int fanUserNumber) {
        this.fanUserNumber = fanUserNumber;
    }

    public int getFanUserState() {
        return fanUserState;
    }

    public void setFanUserState(int fanUserState) {
        this.fanUserState = fanUserState;
    }

    public int getHelpType() {
        return helpType;
    }

    public void setHelpType(int helpType) {
        this.helpType = helpType;
    }

    public int getForbiddenComment() {
        return forbiddenComment;
    }

    public void setForbiddenComment(int forbiddenComment) {
        this.forbiddenComment = forbiddenComment;
    }

    public int getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(int withdrawal) {
        this.withdrawal = withdrawal;
    }

    public float getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(float taxrate) {
        this.taxrate = taxrate;
    }

    public String getValidatePhone() {
        return validatePhone;
    }

    public void setValidatePhone(String validatePhone) {
        this.validatePhone = validatePhone;
    }

    /**
     * paypwd is kept as an int, not text; the constructor sets it, and this pair reads and changes
     * it afterwards.
     */
    public int getPaypwd() {
        return paypwd;
    }

    public void setPaypwd(int paypwd) {
        this.paypwd = paypwd;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public String getSociaty() {
        return sociaty;
    }

    public void setSociaty(String sociaty) {
        this.sociaty = sociaty;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getScoreLast() {
        return scoreLast;
    }

    public void setScoreLast(int scoreLast) {
        this.scoreLast = scoreLast;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSubcid() {
        return subcid;
    }

    public void setSubcid(int subcid) {
        this.subcid = subcid;
    }

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    /**
     * Returns the stored String unchanged, with no parsing or formatting.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns 0 until setFanBuyMonth is called, because the constructor never touches this field.
     */
    public int getFanBuyMonth() {
        return fanBuyMonth;
    }

    public void setFanBuyMonth(int fanBuyMonth) {
        this.fanBuyMonth = fanBuyMonth;
    }

    /**
     * fillStatus shares a declaration with level, but the two are independent values with separate
     * accessors.
     */
    public int getFillStatus() {
        return fillStatus;
    }

    public void setFillStatus(int fillStatus) {
        this.fillStatus = fillStatus;
    }

    /**
     * Returns the value passed to the constructor, because no other method in the class assigns
     * isAdult.
     */
    public int getIsAdult() {
        return isAdult;
    }
}
