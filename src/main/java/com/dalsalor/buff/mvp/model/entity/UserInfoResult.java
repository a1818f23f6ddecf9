package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.UserDataBean;

/**
 * The signed-in user's data, as stored locally after login.
 */
public class UserInfoResult extends BaseResult {

    private UserDataBean data;

    public UserDataBean getData() {
        return data;
    }

    public void setData(UserDataBean data) {
        this.data = data;
    }
}
