package com.dalsalor.common.db.entity;

/**
 * 返利申请记录
 * <p>
 * The account, server and role of the last successful rebate application for one game. The
 * primary key {@link #id} is the game's classifygameId, so each game keeps one row, replaced by
 * the next successful application.
 */
public class CommitRebate {

    /**
     * classifygameId of the game.
     */
    private long id;
    /**
     * Game account the rebate was applied for.
     */
    private String account;
    /**
     * Server (区服) as typed by the user.
     */
    private String server;
    /**
     * Role name as typed by the user.
     */
    private String roleName;

    public CommitRebate() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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
