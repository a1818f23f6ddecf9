/*
 * Holds the details of one recharge target: game name and icon, platform id, name and icon,
 * first-time and repeat discount rates, game ids, and the server, role name, QQ, remark and
 * minimum amount fields. It is a bean with a getter and setter for each field and no logic.
 * Because it is Serializable, the whole object can be stored in a Bundle or Intent extra.
 */
package com.dalsalor.common.jssdk;

import java.io.Serializable;

public class RechargeInfoEntity implements Serializable {
    private String gamename;   //游戏名称
    private String gameicon; // 游戏图标
    private int platformId;   // 平台id
    private String platformname;   //平台名称
    private String platformicon;   // 平台图标
    /**
     * The discount rates are floats and the setters do no range check, so any value given is
     * stored as it is.
     */
    private float fristDiscount;   // 首充折扣
    private float refillDiscount;  // 续充折扣
    private int pfgameId;   // 游戏id
    /**
     * Integer rather than int, so it stays null until setBaiduId is called, while the int fields
     * default to 0.
     */
    private Integer baiduId;  //百度账号
    private String inputServer; //游戏区号
    private String inputRolename; // 游戏昵称
    private String inputQq; //开通QQ
    private String inputRemark; // 账号备注
    /**
     * Kept as a String, so callers must parse it before comparing it with an amount.
     */
    private String minMoney; // 最低金额

    public String getMinMoney() {
        return minMoney;
    }

    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney;
    }

    /**
     * A plain int field like the others, declared after the first accessors, that defaults to 0.
     */
    private int gameType;

    public String getInputQq() {
        return inputQq;
    }

    public void setInputQq(String inputQq) {
        this.inputQq = inputQq;
    }

    public String getInputRemark() {
        return inputRemark;
    }

    public void setInputRemark(String inputRemark) {
        this.inputRemark = inputRemark;
    }

    public String getInputRolename() {
        return inputRolename;
    }

    public void setInputRolename(String inputRolename) {
        this.inputRolename = inputRolename;
    }

    public String getInputServer() {
        return inputServer;
    }

    public void setInputServer(String inputServer) {
        this.inputServer = inputServer;
    }

    public Integer getBaiduId() {
        return baiduId;
    }

    public void setBaiduId(Integer baiduId) {
        this.baiduId = baiduId;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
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

    public String getPlatformname() {
        return platformname;
    }

    public void setPlatformname(String platformname) {
        this.platformname = platformname;
    }

    public String getPlatformicon() {
        return platformicon;
    }

    public void setPlatformicon(String platformicon) {
        this.platformicon = platformicon;
    }

    public float getFristDiscount() {
        return fristDiscount;
    }

    public void setFristDiscount(float fristDiscount) {
        this.fristDiscount = fristDiscount;
    }

    public float getRefillDiscount() {
        return refillDiscount;
    }

    public void setRefillDiscount(float refillDiscount) {
        this.refillDiscount = refillDiscount;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }
}
