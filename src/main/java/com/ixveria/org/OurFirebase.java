/*
 * Receives Firebase Cloud Messaging pushes whose data payload carries a JSON string under "json"
 * with title, content, action and data, and turns each one into a stored setting or a system
 * notification. onMessageReceived parses the payload and passes the four fields to
 * showNotification, which uses action to decide what a tap does. A "link" action only saves data
 * as baseUrlJson in Prefs and shows nothing. The other actions post a notification whose tap opens
 * a store page, a web address or the splash screen.
 */
package com.ixveria.org;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Map;

import org.json.JSONObject;

public class OurFirebase extends FirebaseMessagingService {
    String NOTIFICATION_CHANNEL_BG_ID = "ventus_firebase_my_notification";

    private void showNotification(String title, String content, String action, String data) {
        // Create the notification
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);


        // From API 23 the PendingIntent is marked immutable; older releases get no flag because
        // FLAG_IMMUTABLE did not exist before then.
        int pendingIntentFlags;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = 0;
        }
        PendingIntent pendingIntent = null;


        // An unknown action leaves pendingIntent null, so the notification still posts, but
        // tapping it only dismisses it.
        switch (action) {
            case "open_market":
                //action will be market
                pendingIntent = PendingIntent.getActivity(this, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data)), pendingIntentFlags);
                break;
            case "open_web":
                //action will be web and data will be a link
                pendingIntent = PendingIntent.getActivity(this, 0, new Intent(Intent.ACTION_VIEW, Uri.parse(data)), pendingIntentFlags);
                break;
            case "link":
                Prefs.putString(AppKeys.baseUrlJson,data);
                pendingIntent=null;
                break;
            case "open_app":
                // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already on top of the task
                // instead of stacking a new copy.
                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, pendingIntentFlags);
                break;
        }

        if (!action.equals("link")) {
            // The id comes from a fixed string, so every notification shares it and each new one
            // replaces the one shown before instead of stacking.
            int notificationId = NOTIFICATION_CHANNEL_BG_ID.hashCode();

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The channel id is the package name, not NOTIFICATION_CHANNEL_BG_ID; creating an
                // existing channel again keeps the user's settings for it.
                NotificationChannel notificationChannel =
                        new NotificationChannel(getPackageName(), "Playback Notification",
                                NotificationManager.IMPORTANCE_HIGH);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getPackageName())
                        .setSmallIcon(R.drawable.im_cifan)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setChannelId(getPackageName())
                        .setContentTitle(title);

                notificationManager.createNotificationChannel(notificationChannel);
                notificationManager.notify(notificationId, notificationBuilder.build());
            } else {
                // Pre-Oreo
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getPackageName())
                        .setSmallIcon(R.drawable.im_cifan)
                        .setContentTitle(title)
                        .setContentIntent(pendingIntent)
                        .setContentText(content)
                        .setAutoCancel(true);
                 notificationManager.notify(notificationId, notificationBuilder.build());
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The token is only logged and is not stored or sent anywhere here.
        Log.e("From service - fcm", token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            Map<String, String> params = remoteMessage.getData();

            // A missing "json" entry or a missing field throws, and the catch below drops the
            // message. getString requires all four fields, even data for "open_app", which does
            // not use it.
            JSONObject object = new JSONObject(params.get("json"));
            showNotification(
                    object.getString("title"),
                    object.getString("content"),
                    object.getString("action"),
                    object.getString("data")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
