/*
 * A plain record of one earlier welfare application input: an int id plus the account, server and
 * role name typed then, each set through setters and null or zero until set.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * A saved welfare application input (account, server and role) that can be picked again.
 */
public class WelfareRecordBean {

    /**
     * Zero until set, so 0 cannot tell an unsaved record from one with id 0.
     */
    private int id;
    private String fanAccount;
    private String server;
    private String roleName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFanAccount() {
        return fanAccount;
    }

    public void setFanAccount(String fanAccount) {
        this.fanAccount = fanAccount;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
