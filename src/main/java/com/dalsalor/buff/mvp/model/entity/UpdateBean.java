package com.dalsalor.buff.mvp.model.entity;

/**
 * App update progress, posted to EventBus with the tag "update_version_report" so the step can be
 * reported: 1 the download started, 2 it finished, 3 it failed, 4 the install began.
 */
public class UpdateBean {

    private int type;

    /**
     * Name of the version being updated to.
     */
    private String versionName;

    public UpdateBean(int type, String versionName) {
        this.type = type;
        this.versionName = versionName;
    }

    public int getType() {
        return type;
    }

    public String getVersionName() {
        return versionName;
    }
}
