package com.dalsalor.common.jssdk;

import com.dalsalor.buff.app.utils.AppHelper;
import org.json.JSONObject;

/**
 * "jm": signs for the page: data.timestamp (or now, in milliseconds) and its app signature.
 */
public class JMEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        long timestamp = data.optLong("timestamp", System.currentTimeMillis());
        try {
            JSONObject result = new JSONObject();
            result.put("timestamp", timestamp);
            result.put("sign", AppHelper.getSign(getContext(), timestamp));
            return answer(0, "ok", result);
        } catch (org.json.JSONException e) {
            return answer(1, "签名失败", null);
        }
    }
}
