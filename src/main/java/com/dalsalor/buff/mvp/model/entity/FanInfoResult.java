/*
 * Lists the user's fan accounts by user name only; the list is null until set and is returned as
 * stored.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The fan accounts of the user.
 */
public class FanInfoResult extends BaseResult {
    private List<MemberListBean> memberList;

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    /**
     * One fan account, holding just its user name.
     */
    public static class MemberListBean {
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
