/*
 * Builds the start screen: it inflates the layout, makes the toolbar the action bar, fills the
 * artists pager from a SwiperAdapter and opens HorarioActivity when the horario view is tapped.
 * The switch is tied in both directions to the "notifications_new_message" boolean in the default
 * shared preferences. It is read once here to set the switch's starting state, and written again
 * on every toggle.
 */
package rendanex.fan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * Start screen: the artists pager, the way to the schedule, and the switch that AlarmReceiver,
 * AfterBootReceiver and FirebaseMessagingService read before showing anything.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ViewPager artists = (ViewPager) findViewById(R.id.artists);
        artists.setAdapter(new SwiperAdapter(this));

        findViewById(R.id.horario).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, HorarioActivity.class));
            }
        });

        // Declared final so the anonymous listener below can capture it.
        final SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Switch notifications = (Switch) findViewById(R.id.notifications);
        // A missing key reads as false, so on a fresh install the switch starts off until the user
        // turns it on.
        notifications.setChecked(mSharedPreferences.getBoolean("notifications_new_message", false));
        notifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // commit() writes synchronously, so the new value is stored before the listener
                // returns and any later reader of the key sees it.
                mSharedPreferences.edit().putBoolean("notifications_new_message", isChecked).commit();
            }
        });
    }
}
