/*
 * Launches the app the way the home screen would: it resolves the package's launch intent and
 * builds whichever activity that intent names. It then checks that this is MainActivity, with six
 * artist pages, a notifications switch tied to "notifications_new_message", and a schedule button
 * that starts HorarioActivity. The two tests cover both starting states of the switch: the setting
 * absent, and the setting stored as true.
 */
package rendanex.fan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the activity that the manifest's launcher intent names. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

    private Activity launch() throws ClassNotFoundException {
        // getLaunchIntentForPackage returns the manifest's launcher entry, or null if there is
        // none, which would fail on the next line.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, launcher).setup().get();
    }

    @Test
    public void launcherShowsArtistsSwitchAndScheduleButton() throws Exception {
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());

        ViewPager artists = main.findViewById(R.id.artists);
        assertEquals(6, artists.getAdapter().getCount());
        // Children exist only after the adapter has created pages, so this shows the pager was
        // populated and not just given an adapter.
        assertTrue(artists.getChildCount() > 0);

        Switch notifications = main.findViewById(R.id.notifications);
        // A fresh preferences file has no key, so the switch starts unchecked.
        assertFalse(notifications.isChecked());
        // performClick toggles the switch, which fires its checked listener, and that listener
        // commits the new value.
        notifications.performClick();
        assertTrue(settings.getBoolean("notifications_new_message", false));

        main.findViewById(R.id.horario).performClick();
        assertEquals(HorarioActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchShowsTheStoredSettingAndTurnsItOff() throws Exception {
        // The value is committed before launch so onCreate reads true.
        settings.edit().putBoolean("notifications_new_message", true).commit();
        Switch notifications = launch().findViewById(R.id.notifications);
        assertTrue(notifications.isChecked());
        notifications.performClick();
        assertFalse(settings.getBoolean("notifications_new_message", true));
    }
}
