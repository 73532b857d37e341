/*
 * Checks that a push message reaching the app's FirebaseMessagingService becomes an "ALERTA FAN"
 * notification that carries the message text and whose content intent starts MainActivity. It also
 * checks that nothing is posted while "notifications_new_message" is absent.
 */
package rendanex.fan;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A push message handed to FirebaseMessagingService. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    private void push(String message) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message", message);
        // create() followed by startCommand(0, 1) delivers the intent with flags 0 and start id 1,
        // so the message is handled before push() returns.
        Robolectric.buildService(FirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void messageShowsAsNotificationThatOpensTheMainScreen() throws Exception {
        // The setting is committed first because the service reads it when the message arrives.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("notifications_new_message", true).commit();
        push("Portas abrem às 22h");

        Notification shown = notifications.getNotification(0);
        assertEquals("ALERTA FAN", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Portas abrem às 22h", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the content intent and idling the looper lets the activity start be recorded for
        // getNextStartedActivity.
        shown.contentIntent.send();
        shadowOf(context.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void messageShowsNothingWithNotificationsOff() {
        // No preference is written, so the key is absent in this test's fresh application.
        push("Portas abrem às 22h");

        assertEquals(0, notifications.size());
    }
}
