/*
 * Calls the push receiver directly with messages whose content is JSON, built through Gson, and
 * checks what the application starts as a result. A clicked message with actionType 2 and an
 * args.url must start an ACTION_VIEW for that url. An arrived message with no actionType must
 * start nothing.
 */
package com.dalsalor.buff.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiPushReceiverTest {

    @Test
    public void aTappedCode2PushViewsItsUrlFromTheReceiversContext() {
        Application app = RuntimeEnvironment.getApplication();
        // The stand-in message has no setters; Gson fills its content as the SDK would.
        MiPushMessage message = new Gson().fromJson(
                "{\"content\":\"{\\\"actionType\\\":2,\\\"args\\\":{\\\"url\\\":\\\"https://example.com/a\\\"}}\"}",
                MiPushMessage.class);

        new MiPushReceiver().onNotificationMessageClicked(app, message);

        // getNextStartedActivity returns null when nothing was started, so a missing start fails
        // on the next line with NullPointerException rather than with an assertion message.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/a", view.getDataString());
    }

    @Test
    public void aPushWithoutAnActionTypeArrivesQuietly() {
        Application app = RuntimeEnvironment.getApplication();
        MiPushMessage message = new Gson().fromJson(
                "{\"content\":\"{\\\"args\\\":{\\\"url\\\":\\\"https://example.com/a\\\"}}\"}",
                MiPushMessage.class);

        new MiPushReceiver().onNotificationMessageArrived(app, message);

        // The url is present, but a message that has only arrived and has no actionType must not
        // open anything.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
