/*
 * Tests the path from a schedule toggle to a reminder notification. tapToggles taps toggles in a
 * fresh HorarioActivity, and alarmOfSlot picks the resulting alarm by its pending intent's request
 * code. fire delivers that alarm and lets its receiver run. The boot cases instead write slot
 * files ("test" plus the slot number, holding "active" = "1") and broadcast BOOT_COMPLETED, so
 * alarms are set again from those files. The clock is stopped before each test and released after
 * it, because scheduling compares now with the acts' times.
 */
package rendanex.fan;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A reminder's alarm reaching AlarmReceiver, and the alarms that AfterBootReceiver sets again. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    @Before
    public void setClock() {
        // A time ahead of the slots used here, so tapping a toggle schedules its alarm.
        LocalClock.set(2016, Calendar.OCTOBER, 1, 12, 0);
    }

    @After
    public void restoreClock() {
        LocalClock.restore();
    }

    private void notificationsOn() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("notifications_new_message", true).commit();
    }

    private void tapToggles(int... ids) {
        // A new activity is built for each call, so its toggles show the stored state at that
        // moment.
        HorarioActivity schedule = Robolectric.buildActivity(HorarioActivity.class).setup().get();
        for (int id : ids) {
            schedule.findViewById(id).performClick();
        }
    }

    private ScheduledAlarm alarmOfSlot(int slot) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Each alarm's request code is its slot number, as ScheduleTest shows for slot 2, so
            // the code identifies the act.
            if (shadowOf(alarm.operation).getRequestCode() == slot) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm for slot " + slot);
    }

    private void fire(ScheduledAlarm alarm) {
        alarms.fireAlarm(alarm);
        // fireAlarm sends the alarm's broadcast, and idling the main looper lets the receiver run
        // and post its notification.
        shadowOf(context.getMainLooper()).idle();
    }

    private String shownText() {
        // Looks up the notification posted with id 0 and checks the shared title, so callers
        // compare only the body text.
        Notification shown = notifications.getNotification(0);
        assertEquals("ALERTA FAN", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        return shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private void boot() {
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(context.getMainLooper()).idle();
    }

    @Test
    public void alarmShowsTheActsReminderThatOpensTheMainScreen() throws Exception {
        notificationsOn();
        tapToggles(R.id.i2);
        fire(alarmOfSlot(2));

        assertEquals("Tom Enzy está quase a começar!", shownText());
        notifications.getNotification(0).contentIntent.send();
        shadowOf(context.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void alarmShowsNothingWithNotificationsOff() {
        tapToggles(R.id.i2);
        fire(alarmOfSlot(2));

        assertEquals(0, notifications.size());
    }

    @Test
    public void eachAlarmShowsItsOwnActWhileOthersAreSet() {
        notificationsOn();
        // Slot 2 is set after slot 4, yet firing slot 4's alarm must show slot 4's act, which ties
        // each alarm to its own text.
        tapToggles(R.id.i4, R.id.i2);
        fire(alarmOfSlot(4));

        assertEquals("Capitão Fausto estão quase a começar!", shownText());
    }

    @Test
    public void bootSetsAgainTheAlarmOfEachActiveSlotStillAhead() {
        notificationsOn();
        // An hour past midnight on October 6th: slot 5 (the 5th at 23:00) is over, slot 12 (the 7th at 05:00) is ahead.
        LocalClock.set(2016, Calendar.OCTOBER, 6, 1, 0);
        // The value "1" under "active" is what a toggle stores when it is switched on.
        context.getSharedPreferences("test5", 0).edit().putString("active", "1").commit();
        context.getSharedPreferences("test12", 0).edit().putString("active", "1").commit();
        boot();

        // Only slot 12 comes back, because slot 5's time is already past at the stopped clock.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ScheduledAlarm alarm = alarmOfSlot(12);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The window length tells an exact alarm from an inexact one.
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        assertEquals(new GregorianCalendar(2016, Calendar.OCTOBER, 7, 5, 0).getTimeInMillis(), alarm.triggerAtTime);
    }

    @Test
    public void bootSetsNothingWithNotificationsOff() {
        // The notifications setting is left unset, so boot must schedule nothing even for an
        // active slot.
        context.getSharedPreferences("test5", 0).edit().putString("active", "1").commit();
        boot();

        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void slot23SetAfterBootShowsItsOwnReminder() {
        notificationsOn();
        context.getSharedPreferences("test23", 0).edit().putString("active", "1").commit();
        boot();
        // Slot 23's alarm comes only from the boot path here, so this checks the text built for an
        // alarm set after boot.
        fire(alarmOfSlot(23));

        assertEquals("Faltam 30 minutos para os!", shownText());
    }
}
