/*
 * Launches the app the way the launcher would and checks the startup wiring. The manifest's launch
 * intent must target SplashActivity, and AppClass.onCreate must have stored the Application and
 * built Prefs, so AppConfig.getConfig reads back a value just written. The first child of the
 * content view must show the im_cifan logo.
 */
package com.ixveria.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchSetsContextAndPrefsAndShowsTheLogo() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start and resume, so the layout is inflated before any view is
        // read.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertSame(app, AppClass.context);
        Prefs.putString(AppKeys.config, "x");
        assertEquals("x", AppConfig.getConfig());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ImageView logo = (ImageView) content.getChildAt(0);
        assertEquals(R.drawable.im_cifan, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }
}
