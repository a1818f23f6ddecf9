package com.dalsalor.buff.mvp.model.entity;

/**
 * Channel package of a game: data is its download url, or empty when the package is still being
 * built.
 */
public class SubPackageResult extends BaseResult {

    private String data;
    /**
     * Package type; stored as "is_zip_file" and on the task.
     */
    private int isSpread;
    /**
     * The real channel id, written into the apk after download.
     */
    private String agent;
    /**
     * Error text shown when the code is not 0.
     */
    private String msg;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getIsSpread() {
        return isSpread;
    }

    public void setIsSpread(int isSpread) {
        this.isSpread = isSpread;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
