/*
 * Checks that Robolectric's application is the manifest's BuffApplication and that its app
 * component meets the assertions below. These include handing out the same CommonService object on
 * two requests and a non-null static versionName.
 */
package com.dalsalor.buff.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.jess.arms.di.component.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void createsTheManifestsApplicationWithItsComponent() {
        Application app = RuntimeEnvironment.getApplication();
        // Checking the type first turns a wrong application into a clear assertion failure instead
        // of a ClassCastException on the cast below.
        assertTrue(app instanceof BuffApplication);
        AppComponent component = ((BuffApplication) app).getAppComponent();
        assertSame(app, component.a());
        assertNotNull(component.e());
        // The repository manager hands out one service per interface.
        assertSame(component.c().a(CommonService.class), component.c().a(CommonService.class));
        assertNotNull(BuffApplication.versionName);
    }
}
