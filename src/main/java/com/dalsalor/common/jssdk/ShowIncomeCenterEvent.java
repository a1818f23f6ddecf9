package com.dalsalor.common.jssdk;

import com.dalsalor.common.utils.AppParamsUtils;
import org.json.JSONObject;

/**
 * "isShowIntegralDetail": tells the page whether to show the points detail: 1 for a signed-in user, else 0.
 */
public class ShowIncomeCenterEvent extends Event {

    @Override
    public String execute(String parameters) {
        try {
            JSONObject result = new JSONObject();
            result.put("isShow", AppParamsUtils.isLogin() ? 1 : 0);
            return answer(0, "ok", result);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
