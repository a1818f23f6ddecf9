package com.dalsalor.common.jssdk;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action a web page can ask the app for through the "jsClient" bridge (WebInterface). The
 * bridge sets the page's activity as the context, then runs execute with the page's JSON; the
 * answer (a JSON string, or null) goes back to the page.
 */
public abstract class Event {

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Runs the action for the page's JSON and returns the answer for the page, or null. */
    public abstract String execute(String parameters);

    /** The action's arguments: the "data" object of the page's JSON, or the JSON itself. */
    protected JSONObject data(String parameters) {
        try {
            JSONObject root = new JSONObject(parameters == null ? "{}" : parameters);
            JSONObject data = root.optJSONObject("data");
            return data != null ? data : root;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** An answer {"code":code,"msg":msg} with data when it is not null. */
    protected String answer(int code, String msg, JSONObject data) {
        try {
            JSONObject result = new JSONObject();
            result.put("code", code);
            result.put("msg", msg);
            if (data != null) {
                result.put("data", data);
            }
            return result.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** Starts the app's activity className (its full name) with the extras of intent. */
    protected String open(String className, Intent intent) {
        Context ctx = getContext();
        if (ctx == null) {
            return answer(1, "页面已关闭", null);
        }
        Intent start = intent == null ? new Intent() : intent;
        start.setClassName(ctx, className);
        if (!(ctx instanceof android.app.Activity)) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(start);
        return answer(0, "ok", null);
    }
}
