/*
 * Reports to a page whether the device looks like an emulator, judged from the build fingerprint,
 * model and hardware strings.
 */
package com.dalsalor.common.jssdk;

import android.os.Build;
import org.json.JSONObject;

/**
 * "isSimulator": tells the page whether the app runs on an emulator (data.isSimulator 1) or a device (0).
 */
public class VerifyDevEvent extends Event {

    @Override
    public String execute(String parameters) {
        // Null build fields become empty strings, so the string checks below cannot throw.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // Any single match counts: a fingerprint starting with "generic" gives 1 whatever the
        // model is.
        boolean emulator = fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || fingerprint.contains("robolectric") || model.contains("Emulator")
                || model.contains("Android SDK built for") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
        try {
            JSONObject result = new JSONObject();
            result.put("isSimulator", emulator ? 1 : 0);
            return answer(0, "ok", result);
        } catch (org.json.JSONException e) {
            // A JSON error yields null instead of an answer.
            return null;
        }
    }
}
