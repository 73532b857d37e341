/*
 * Checks HorarioActivity: its day tabs, act names and hours on the first and last pages, and each
 * act's toggle image. A toggle shows full alpha when its slot's preferences file holds "active" =
 * "1" and half alpha otherwise. Tapping a faded toggle before its act stores the flag and sets an
 * exact wake-up alarm, and tapping an opaque one clears the file and cancels the alarm. Tapping
 * after the act has begun changes nothing. LocalClock fixes the time for the alarm cases and is
 * released after every test.
 */
package rendanex.fan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The schedule: its days, its acts, and the reminder toggle of each act. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @After
    public void restoreClock() {
        LocalClock.restore();
    }

    private SharedPreferences slot(String file) {
        return context.getSharedPreferences(file, 0);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static View pageOf(View view, ViewPager pager) {
        // Climbs the parents until the pager's direct child, which is the page that holds the
        // view.
        while (view.getParent() != pager) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void showsFiveDaysWithTheirActsAndStoredToggles() {
        // Slot 1's file is plain "test", while the other slots append their number, as in "test22"
        // for i22.
        slot("test").edit().putString("active", "1").commit();
        slot("test22").edit().putString("active", "1").commit();
        HorarioActivity activity = Robolectric.buildActivity(HorarioActivity.class).setup().get();

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        String[] days = {"TER.4", "QUA.5", "QUI.6", "SEX.7", "SÁB.8"};
        assertEquals(days.length, tabs.getTabCount());
        for (int i = 0; i < days.length; i++) {
            assertEquals(days[i], tabs.getTabAt(i).getText().toString());
        }

        ImageView i1 = (ImageView) activity.findViewById(R.id.i1);
        // The delta of 0 requires exact alpha values: 1.0 for an active slot, 0.5 for an inactive
        // one.
        assertEquals(1.0f, i1.getAlpha(), 0);
        assertEquals(0.5f, ((ImageView) activity.findViewById(R.id.i2)).getAlpha(), 0);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.container);
        View first = pageOf(i1, pager);
        assertEquals("Arrojado", text(first, R.id.t1));
        assertEquals("04:00", text(first, R.id.h1));

        // Page 4 is the last day, and idling lets the pager build it so that i22 can be found in
        // the activity.
        pager.setCurrentItem(4);
        shadowOf(activity.getMainLooper()).idle();
        ImageView i22 = (ImageView) activity.findViewById(R.id.i22);
        assertEquals(1.0f, i22.getAlpha(), 0);
        assertEquals(0.5f, ((ImageView) activity.findViewById(R.id.i21)).getAlpha(), 0);
        View last = pageOf(i22, pager);
        assertEquals("HMB", text(last, R.id.t4));
        assertEquals("01:00", text(last, R.id.h4));

        // The home item is the action bar's up button and must finish the schedule.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAFadedToggleSetsTheSlotsExactAlarm() {
        LocalClock.set(2016, Calendar.OCTOBER, 1, 12, 0);
        ImageView i2 = (ImageView) Robolectric.buildActivity(HorarioActivity.class).setup().get().findViewById(R.id.i2);
        i2.performClick();

        // The tap writes "1", the same value the toggles read back as active.
        assertEquals("1", slot("test2").getString("active", null));
        assertEquals(1.0f, i2.getAlpha(), 0);
        assertEquals(1, alarms.getScheduledAlarms().size());
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        assertEquals(2, shadowOf(alarm.operation).getRequestCode());
        // Request code 2 and the DISPLAY_NOTIFICATION action are what a receiver or a later cancel
        // must match.
        assertEquals("android.media.action.DISPLAY_NOTIFICATION", shadowOf(alarm.operation).getSavedIntent().getAction());
        // The expected trigger is built from a GregorianCalendar in the same default zone as the
        // code's Calendar, so the zone cancels out.
        assertEquals(new GregorianCalendar(2016, Calendar.OCTOBER, 5, 2, 30).getTimeInMillis(), alarm.triggerAtTime);
    }

    @Test
    public void tappingAnOpaqueToggleClearsTheSlotAndCancelsItsAlarm() {
        LocalClock.set(2016, Calendar.OCTOBER, 1, 12, 0);
        ImageView i2 = (ImageView) Robolectric.buildActivity(HorarioActivity.class).setup().get().findViewById(R.id.i2);
        i2.performClick();
        i2.performClick();

        assertTrue(slot("test2").getAll().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // FLAG_NO_CREATE returns null only when no matching pending intent exists, so this proves
        // the pending intent itself was cancelled along with the alarm.
        assertNull(PendingIntent.getBroadcast(context, 2, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE));
        assertEquals(0.5f, i2.getAlpha(), 0);
    }

    @Test
    public void aTapAfterTheActHasBegunStoresNothingAndSetsNoAlarm() {
        // Slot 2 is at 02:30 on October 5th: forty minutes later its minute is still below the act's.
        LocalClock.set(2016, Calendar.OCTOBER, 5, 3, 10);
        ImageView i2 = (ImageView) Robolectric.buildActivity(HorarioActivity.class).setup().get().findViewById(R.id.i2);
        i2.performClick();

        // A tap at this time must leave no file entry and no alarm.
        assertTrue(slot("test2").getAll().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(0.5f, i2.getAlpha(), 0);
    }
}
