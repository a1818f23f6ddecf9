package com.dalsalor.buff.mvp.model.entity;

/**
 * An activity tag on a game: its name and its type (1 for a plain tag, 2 for a highlighted one).
 */
public class ActivityTag {
    private String activityTagName;
    private int activityTagType;

    public ActivityTag() {
    }

    public ActivityTag(String activityTagName, int activityTagType) {
        this.activityTagName = activityTagName;
        this.activityTagType = activityTagType;
    }

    /**
     * True for a type 1 (plain) tag.
     */
    public boolean isTypeOne() {
        return activityTagType == 1;
    }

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
