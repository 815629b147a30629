/*
 * Robolectric tests for the OurFirebase messaging service. Each feeds it a RemoteMessage whose
 * "json" data entry holds title, content, action and data. The open_web, open_market and open_app
 * actions must post a notification whose content intent opens the link, the store page or the
 * splash screen. The link action instead stores the data as the JSON base URL and posts nothing.
 * Messages without json, or with a field missing, post nothing, the manifest must route FCM events
 * to the service, and new tokens are logged.
 */
package com.ixveria.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OurFirebaseTest {
    /**
     * setupService creates the service and runs its onCreate, and each test instance gets its own
     * service.
     */
    private final OurFirebase service = Robolectric.setupService(OurFirebase.class);

    private void receive(String json) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        // A null json leaves the message with no data at all, which exercises the missing-key
        // path.
        if (json != null) {
            message.addData("json", json);
        }
        service.onMessageReceived(message.build());
    }

    private void push(String action, String data) {
        // The JSON is built by concatenation, so action and data must not contain quotes or
        // backslashes.
        receive("{\"title\":\"Hello\",\"content\":\"News\",\"action\":\"" + action + "\",\"data\":\"" + data + "\"}");
    }

    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Intent postedIntent() {
        // Takes the first posted notification and checks its title and text before returning the
        // Intent wrapped by its PendingIntent.
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Hello", shadowOf(notification).getContentTitle());
        assertEquals("News", shadowOf(notification).getContentText());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void openWebOpensTheLink() {
        push("open_web", "https://example.com/news");
        // The notification posted before onDestroy must still be there after the service is
        // destroyed.
        service.onDestroy();
        Intent intent = postedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/news", intent.getDataString());
    }

    @Test
    public void openMarketOpensTheStorePage() {
        push("open_market", "com.example.app");
        // The package name is appended to a market details URI.
        assertEquals("market://details?id=com.example.app", postedIntent().getDataString());
    }

    @Test
    public void openAppOpensTheSplash() {
        push("open_app", "");
        assertEquals(SplashActivity.class.getName(), postedIntent().getComponent().getClassName());
    }

    @Test
    public void linkKeepsTheDataAndPostsNothing() {
        push("link", "https://example.com/servers.json");
        // The link action stores the data under AppKeys.baseUrlJson instead of notifying.
        assertEquals("https://example.com/servers.json", Prefs.getString(AppKeys.baseUrlJson, ""));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void pushWithoutJsonOrAFieldPostsNothing() {
        receive(null);
        // This JSON has no data field, so that one missing field alone is enough to block the
        // notification.
        receive("{\"title\":\"Hello\",\"content\":\"News\",\"action\":\"open_web\"}");
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void fcmFindsTheServiceInTheManifest() {
        Context app = RuntimeEnvironment.getApplication();
        // MESSAGING_EVENT is the action FCM delivers messages with, and resolving it within the
        // app package must find OurFirebase.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(OurFirebase.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
    }

    @Test
    public void newTokenIsLogged() {
        service.onNewToken("token-1");
        // onNewToken logs the token as the message under the tag "From service - fcm".
        assertEquals("token-1", ShadowLog.getLogsForTag("From service - fcm").get(0).msg);
    }
}
