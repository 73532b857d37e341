/*
 * Handles incoming Firebase Cloud Messaging messages. If the shared "notifications_new_message"
 * setting is on, the "message" entry of the data payload becomes the text of a notification that
 * opens MainActivity when tapped. It shares notification id 0 with AlarmReceiver, so a push alert
 * and an alarm alert replace each other.
 */
package rendanex.fan;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Same preferences and key as AlarmReceiver; the false default keeps push alerts off until
        // the setting is enabled.
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        boolean notifications_new_message = mSharedPreferences.getBoolean("notifications_new_message",false);

        if (notifications_new_message ) {
            // Only the data map is read; a payload without a "message" key passes null as the
            // text.
            showNotification(remoteMessage.getData().get("message"));
        }
    }

    private void showNotification(String message) {
        Intent i = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP finishes the activities above it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the alert once it is tapped. The light is opaque red (0xffff0000),
        // 300 ms on and 300 ms off.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setAutoCancel(true)
                .setContentTitle("ALERTA FAN")
                .setContentText(message)
                .setLights(0xffff0000, 300, 300)
                .setVibrate(new long[]{100, 250})
                .setSmallIcon(R.mipmap.ic_launcher2)
                .setContentIntent(pendingIntent);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(0, builder.build());
    }
}
