package com.dalsalor.buff.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void createsTheApplicationThatTheManifestNames() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        String declared = info.className != null ? info.className : Application.class.getName();
        assertEquals(declared, app.getClass().getName());
        assertEquals("com.dalsalor.buff", app.getPackageName());
    }
}
