/*
 * Persists the logged-in user's profile: saveUserInfo overwrites phone, token and sdkToken on
 * result.data with the values AppParamsUtils currently holds, then stores that object as JSON
 * under the "login_data" preference.
 */
package com.dalsalor.buff.app.utils

import com.dalsalor.buff.app.BuffApplication
import com.dalsalor.buff.mvp.model.entity.UserInfoResult
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.PreferencesUtils

class UserSession {

    companion object {

        fun saveUserInfo(result: UserInfoResult) {
            val userData = result.data
            userData.phone = AppParamsUtils.getUserData().phone
            userData.token = AppParamsUtils.getToken()
            userData.sdkToken = AppParamsUtils.getSdkToken()
            // Null fields are written as explicit JSON nulls rather than dropped, and HTML
            // characters are left unescaped.
            val userInfoStr = com.google.gson.GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(result.data)
            PreferencesUtils.putString(BuffApplication.getContext(), "login_data", userInfoStr)
        }
    }

}
