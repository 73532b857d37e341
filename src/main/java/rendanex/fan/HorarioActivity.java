/*
 * Shows a five-tab schedule screen in which each listed entry has an icon that switches an exact
 * wall-clock alarm for that entry on or off. The activity connects a TabLayout to a ViewPager. The
 * pager's adapter creates one PlaceholderFragment per tab and passes it the tab's 1-based index,
 * which onCreateView uses to pick the layout and bind that tab's icons. Each entry's on/off state
 * is kept in two places: its own private SharedPreferences file, and the icon's alpha (1.0 for on,
 * 0.5 for off). A click reads the alpha, then either cancels the alarm and clears the file, or
 * schedules the alarm and writes the flag. Entry N uses the same N as its preferences-file suffix,
 * PendingIntent request code and "slot" extra, so the three must stay in step.
 */
package rendanex.fan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Holds only the toolbar and the tab pager. It keeps no schedule state of its own; that lives in
 * the fragments' views and in the per-slot preference files.
 */
public class HorarioActivity extends AppCompatActivity {

    public static final String test = "mypreffile";

    /**
     * Created in onCreate. The FragmentManager it is built on keeps the fragments it creates, so
     * getItem runs only for pages that have no fragment yet, not on every swipe.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Bound in onCreate to R.id.container and shared with the TabLayout, so a swipe and a tab tap
     * move the same selection.
     */
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat delegate and any fragments restored from
        // savedInstanceState exist before the layout and adapter are attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horario);

        // The toolbar is installed as the action bar before getSupportActionBar is called. Until
        // setSupportActionBar runs, that getter can return null under a theme without an action
        // bar, and the next lines would then throw.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A null title leaves the toolbar showing only the navigation arrow; the tab strip below
        // carries the day labels instead.
        getSupportActionBar().setTitle(null);
        // The up arrow is delivered as android.R.id.home, which onOptionsItemSelected handles by
        // finishing this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Uses the support FragmentManager because PlaceholderFragment extends the support-library
        // Fragment; the adapter adds its pages through this manager.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager = (ViewPager) findViewById(R.id.container);
        // Giving the pager its adapter causes the fragments for the current page and its neighbour
        // to be created through getItem.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Called after setAdapter, so the tabs are filled straight away: one per adapter page,
        // each labelled by getPageTitle, with tab selection and pager position following each
        // other in both directions.
        tabLayout.setupWithViewPager(mViewPager);
    }


    /**
     * Handles only the toolbar's home/up item. It returns true to mark that event consumed and
     * passes every other item to the superclass unchanged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // finish() closes this screen and returns to whatever activity lies beneath it in
                // the task; no parent activity is started.
                finish();
                return true;

            default:
                // Items other than home keep the default handling of AppCompatActivity.
                return super.onOptionsItemSelected(item);
        }

    }





    /**
     * Maps pager positions 0 to 4 to fragments and tab labels. It is a non-static inner class, so
     * each instance holds a reference to the enclosing activity.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The added one makes sections run from 1 to 5. The fragment tests 1 to 4 explicitly and
         * sends every other value, including 5, to the last layout.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Five fixed tabs. getPageTitle and the fragment's if-chain both assume positions 0 to
            // 4, so changing this count needs matching cases in both.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Labels come from a fixed switch on position. Any position outside 0 to 4 falls
            // through to null, but the count above keeps the pager from asking for one.
            switch (position) {
                case 0:
                    return "TER.4";
                case 1:
                    return "QUA.5";
                case 2:
                    return "QUI.6";
                case 3:
                    return "SEX.7";
                case 4:
                    return "SÁB.8";
            }
            // Reached only for positions beyond getCount, which the pager does not request.
            return null;
        }
    }

    /**
     * A fragment showing the schedule of one day, with toggleable alarms per entry.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The public no-argument constructor lets the framework re-create the fragment after a
         * configuration change or process restart. The section number then comes back from the
         * restored arguments bundle, not from a constructor parameter.
         */
        public PlaceholderFragment() { }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // The section number is stored in the arguments rather than a field because arguments
            // survive re-creation. onCreateView reads it back with getInt under the same key.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            // Arguments must be set before the fragment is attached. Here that holds because the
            // fragment has just been constructed and not yet handed to the pager.
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Builds one tab's view in three steps. It loads both fonts, chooses a layout by section
         * number, and styles that layout's time and title labels. Then, for each entry, it
         * restores the icon's on/off alpha from the entry's preference file and attaches a toggle
         * listener. The listeners share no state with each other; each reaches the activity
         * through getActivity() when it is clicked, which works while this view is on screen and
         * the fragment is attached.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Both typefaces are loaded from the app's assets on every call, so each tab's view
            // reads the two font files again. A missing asset makes createFromAsset throw here,
            // before any layout is inflated.
            final Typeface bold_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BebasNeue Bold.otf");
            // The thin face goes to the h labels and the bold face to the t labels in every branch
            // below.
            final Typeface thin_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BebasNeue Book.otf");

            // Every branch of the if-chain assigns this variable, so the final return never sees
            // it unset.
            View rootView;

            // Section 1 comes from pager position 0. newInstance always puts the section number
            // into the arguments, and the framework restores them on re-creation, so
            // getArguments() is populated here.
            if(getArguments().getInt(ARG_SECTION_NUMBER) == 1) {

                // attachToRoot is false because the pager attaches the returned view itself.
                // Passing container still lets the root's XML layout parameters take effect.
                rootView = inflater.inflate(R.layout.fragment_sub_page01, container, false);


                // Icons i1 to i4 are the toggles for slots 1 to 4. They are final so the anonymous
                // listeners below can capture them and change their alpha.
                final ImageView i1 = (ImageView) rootView.findViewById(R.id.i1);
                final ImageView i2 = (ImageView) rootView.findViewById(R.id.i2);
                final ImageView i3 = (ImageView) rootView.findViewById(R.id.i3);
                final ImageView i4 = (ImageView) rootView.findViewById(R.id.i4);

                // Each t view gets the bold face and each h view the thin one. The ids t1 to t4
                // and h1 to h4 recur in every tab's layout; each lookup searches only this tab's
                // rootView, so the tabs do not interfere.
                TextView t1 = (TextView) rootView.findViewById(R.id.t1);
                t1.setTypeface(bold_font);

                TextView h1 = (TextView) rootView.findViewById(R.id.h1);
                h1.setTypeface(thin_font);

                TextView t2 = (TextView) rootView.findViewById(R.id.t2);
                t2.setTypeface(bold_font);

                TextView h2 = (TextView) rootView.findViewById(R.id.h2);
                h2.setTypeface(thin_font);

                TextView t3 = (TextView) rootView.findViewById(R.id.t3);
                t3.setTypeface(bold_font);

                TextView h3 = (TextView) rootView.findViewById(R.id.h3);
                h3.setTypeface(thin_font);

                TextView t4 = (TextView) rootView.findViewById(R.id.t4);
                t4.setTypeface(bold_font);

                TextView h4 = (TextView) rootView.findViewById(R.id.h4);
                h4.setTypeface(thin_font);


                // Each slot has its own preference file, named test plus the slot number (plain
                // "test" for slot 1), holding one key, "active". Whether the key is present, not
                // what it holds, decides whether the slot counts as on.
                final SharedPreferences prefs = getActivity().getSharedPreferences("test",MODE_PRIVATE);
                // getString falls back to null, so a file that was never written, or was cleared
                // by the off branch, reads as off.
                String active = prefs.getString("active",null);

                final SharedPreferences prefs2 = getActivity().getSharedPreferences("test2",MODE_PRIVATE);
                String active2 = prefs2.getString("active",null);

                final SharedPreferences prefs3 = getActivity().getSharedPreferences("test3",MODE_PRIVATE);
                String active3 = prefs3.getString("active",null);

                final SharedPreferences prefs4 = getActivity().getSharedPreferences("test4",MODE_PRIVATE);
                String active4 = prefs4.getString("active",null);




                // Alpha carries the state into the click handlers: exactly 1.0f means on and 0.5f
                // means off. Both values are exact in float, so the later equality test on
                // getAlpha() matches what is set here.
                if(active != null) i1.setAlpha(1.0f);
                else i1.setAlpha(0.50f);

                if(active2 != null) i2.setAlpha(1.0f);
                else i2.setAlpha(0.50f);

                if(active3 != null) i3.setAlpha(1.0f);
                else i3.setAlpha(0.50f);

                if(active4 != null) i4.setAlpha(1.0f);
                else i4.setAlpha(0.50f);


                // Toggle for slot 1. The branch is chosen from the icon's current alpha, not by
                // reading the preference file again, so every path keeps the alpha and the stored
                // flag in agreement by changing both together.
                i1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An opaque icon means the slot is recorded as on, so this tap turns it
                        // off.
                        if(i1.getAlpha() == 1.0f) {
                            // Wiping the slot's file with clear followed by commit is synchronous.
                            // A view built right afterwards therefore reads null and shows the
                            // icon dimmed.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            // The cancel intent is rebuilt without the slot extra. PendingIntent
                            // lookup compares intents with Intent.filterEquals, which ignores
                            // extras, so action plus request code still find the token created in
                            // the else branch.
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Request code 1 identifies slot 1. With FLAG_UPDATE_CURRENT this call
                            // returns the live PendingIntent for that code if one exists, instead
                            // of a new one.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 1, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Removes any pending alarm that matches this PendingIntent. If none
                            // is scheduled, for example because it has already fired, the call
                            // does nothing.
                            am.cancel(pendingIntentDisplayNotification);
                            // Cancelling the token as well means the next getBroadcast with code 1
                            // creates a fresh PendingIntent rather than handing back this one.
                            pendingIntentDisplayNotification.cancel();
                            // Dimming the icon to 0.5 makes the next tap on slot 1 take the
                            // scheduling branch.
                            i1.setAlpha(0.50f);


                        } else {

                            // A dimmed icon means the slot is off, so this tap tries to schedule
                            // slot 1's alarm.
                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // The slot number travels as an int extra so the broadcast it triggers
                            // can say which entry fired. It equals the request code passed just
                            // below.
                            intentDisplayNotification.putExtra("slot", 1);
                            // If a token with code 1 is still live, FLAG_UPDATE_CURRENT replaces
                            // its extras with this intent's, so the slot extra is current either
                            // way.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 1, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            // The target starts from the current instant. Every field down to the
                            // millisecond is overwritten, so the alarm fires on the minute.
                            Calendar alarme = Calendar.getInstance();
                            // Calendar resolves its fields only when the time is next read, so
                            // setting the month before the year does not change the result. The
                            // values are taken in the device's default time zone, so the alarm
                            // follows local wall-clock time.
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,5);
                            alarme.set(Calendar.HOUR_OF_DAY,4);
                            // 00 is an octal literal equal to zero. Slot 1 therefore targets 04:00
                            // local time.
                            alarme.set(Calendar.MINUTE,00);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            // Taken after the target is built, so the comparison below uses the
                            // moment of the tap.
                            Calendar agora = Calendar.getInstance();

                            // before() is strict, so a tap at exactly the target millisecond
                            // counts as past. For a past target the tap gives no message, no state
                            // change and no alarm.
                            if (agora.before(alarme)) {

                                // RTC_WAKEUP wakes the device at wall-clock time; setExact asks
                                // for the exact instant instead of a batched one. The state is
                                // stored as on, and the icon turns fully opaque, only once the
                                // alarm has been handed over; a failed check leaves the slot off.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // A committed editor applies clear before its puts, so the file
                                // ends up holding exactly "active" = "1", whatever it held before.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i1.setAlpha(1.0f);
                            }
                        }
                    }
                });


                // Toggle for slot 2. It follows the same steps as slot 1, keyed by file test2 and
                // request code 2; only the target time differs.
                i2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An opaque icon sends this tap to the off path, whether or not the alarm
                        // has already fired.
                        if(i2.getAlpha() == 1.0f) {
                            // Clearing test2 makes the key absent, and absence is what the
                            // view-building code reads as off.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test2",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Request code 2 must match the one used in the scheduling branch
                            // below; with any other code, cancel would find a different token and
                            // leave this alarm in place.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 2, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the alarm first, then the token, so no later getBroadcast
                            // for code 2 returns the cancelled PendingIntent.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i2.setAlpha(0.50f);


                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra value 2, equal to the request code and the preference-file
                            // suffix of this slot.
                            intentDisplayNotification.putExtra("slot", 2);
                            // Same action and request code as the cancel branch above, so the two
                            // branches resolve to the same PendingIntent.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 2, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);



                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,5);
                            // Hour 2 and minute 30 on the same day field as slot 1, so this alarm
                            // fires at 02:30, 90 minutes before slot 1's 04:00.
                            alarme.set(Calendar.HOUR_OF_DAY,2);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A past target leaves slot 2 dimmed with nothing stored, exactly as
                            // for slot 1.
                            if (agora.before(alarme)) {
                                // setExact replaces any earlier alarm already registered for this
                                // PendingIntent, so a second schedule does not stack two alarms.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // The flag is written only after setExact has been called, so the
                                // stored state never claims an alarm that was not requested.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test2",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                // The opaque icon now routes the next tap on slot 2 to the cancel
                                // branch.
                                i2.setAlpha(1.0f);
                            }
                        }
                    }
                });


                // Toggle for slot 3. Its target is set on the day field one below the other
                // entries of this tab.
                i3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque means on; turn it off.
                        if(i3.getAlpha() == 1.0f) {
                            // Empties test3 so that a later view build reads slot 3 as off.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test3",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 3 pairs this cancel with the token scheduled in the else branch
                            // of this listener.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 3, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Does nothing when no alarm for this token is pending, so repeated
                            // off taps are harmless.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i3.setAlpha(0.50f);


                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Slot number 3 as the extra, the same as the request code below.
                            intentDisplayNotification.putExtra("slot", 3);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 3, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);


                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // Hour 23 on a day field one below slot 4's puts this entry before
                            // midnight. 23:30 is 90 minutes before slot 4's 01:00, which makes it
                            // the earliest target in this tab.
                            alarme.set(Calendar.DAY_OF_MONTH,4);
                            alarme.set(Calendar.HOUR_OF_DAY,23);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // As the earliest target in this tab, slot 3 is also the first one
                            // here whose taps stop scheduling once the time has passed.
                            if (agora.before(alarme)) {
                                // Wakes the device at 23:30 local time, provided that instant is
                                // still ahead of the tap.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Writes the on flag into test3, which the view-building code
                                // reads on the next rebuild of this tab.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test3",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i3.setAlpha(1.0f);
                            }
                        }
                    }
                });

                // Toggle for slot 4, with preference file test4 and request code 4.
                i4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque icon: cancel slot 4.
                        if(i4.getAlpha() == 1.0f) {
                            // Clear and commit run before the alarm is cancelled. The stored state
                            // turns off even if the cancel finds nothing to remove.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test4",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Request code 4 must stay the same in both branches of this listener.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 4, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i4.setAlpha(0.50f);


                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 4 identifies this slot in the broadcast.
                            intentDisplayNotification.putExtra("slot", 4);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 4, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,5);
                            // Hour 1 on the same day field as slots 1 and 2: 01:00 is 90 minutes
                            // before slot 2's 02:30 and three hours before slot 1's 04:00.
                            alarme.set(Calendar.HOUR_OF_DAY,1);
                            // Another octal 00, so the minute is zero.
                            alarme.set(Calendar.MINUTE,00);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // Strictly before; a tap at or after 01:00 leaves slot 4 off.
                            if (agora.before(alarme)) {
                                // RTC_WAKEUP measures against wall-clock time, so the alarm is
                                // tied to that clock rather than to time since boot.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test4",MODE_PRIVATE).edit();
                                editor.clear();
                                // The stored value is "1", though only the key's presence is ever
                                // tested.
                                editor.putString("active", "1");
                                editor.commit();
                                i4.setAlpha(1.0f);
                            }
                        }
                    }
                });




            } else if(getArguments().getInt(ARG_SECTION_NUMBER) == 2){

                // Section 2, pager position 1, has its own layout with six entries, slots 5 to 10.
                rootView = inflater.inflate(R.layout.fragment_sub_page02, container, false);

                // Slot numbers continue from the first tab, so no two entries in different tabs
                // share a request code or preference file.
                final ImageView i5 = (ImageView) rootView.findViewById(R.id.i5);
                final ImageView i6 = (ImageView) rootView.findViewById(R.id.i6);
                final ImageView i7 = (ImageView) rootView.findViewById(R.id.i7);
                final ImageView i8 = (ImageView) rootView.findViewById(R.id.i8);
                final ImageView i9 = (ImageView) rootView.findViewById(R.id.i9);
                final ImageView i10 = (ImageView) rootView.findViewById(R.id.i10);



                // The same t and h ids as the first tab, looked up in this tab's own inflated
                // layout.
                TextView t1 = (TextView) rootView.findViewById(R.id.t1);
                t1.setTypeface(bold_font);

                TextView h1 = (TextView) rootView.findViewById(R.id.h1);
                h1.setTypeface(thin_font);

                TextView t2 = (TextView) rootView.findViewById(R.id.t2);
                t2.setTypeface(bold_font);

                TextView h2 = (TextView) rootView.findViewById(R.id.h2);
                h2.setTypeface(thin_font);

                TextView t3 = (TextView) rootView.findViewById(R.id.t3);
                t3.setTypeface(bold_font);

                TextView h3 = (TextView) rootView.findViewById(R.id.h3);
                h3.setTypeface(thin_font);

                TextView t4 = (TextView) rootView.findViewById(R.id.t4);
                t4.setTypeface(bold_font);

                TextView h4 = (TextView) rootView.findViewById(R.id.h4);
                h4.setTypeface(thin_font);

                // t5/h5 and t6/h6 appear only in this tab, for its two extra entries.
                TextView t5 = (TextView) rootView.findViewById(R.id.t5);
                t5.setTypeface(bold_font);

                TextView h5 = (TextView) rootView.findViewById(R.id.h5);
                h5.setTypeface(thin_font);

                TextView t6 = (TextView) rootView.findViewById(R.id.t6);
                t6.setTypeface(bold_font);

                TextView h6 = (TextView) rootView.findViewById(R.id.h6);
                h6.setTypeface(thin_font);


                // Files test5 to test10 are read once, while the view is built. After that, taps
                // change the alpha and write the files directly; the state is read back from the
                // files only on the next view build.
                final SharedPreferences prefs5 = getActivity().getSharedPreferences("test5",MODE_PRIVATE);
                String active5 = prefs5.getString("active",null);

                final SharedPreferences prefs6 = getActivity().getSharedPreferences("test6",MODE_PRIVATE);
                String active6 = prefs6.getString("active",null);

                final SharedPreferences prefs7 = getActivity().getSharedPreferences("test7",MODE_PRIVATE);
                String active7 = prefs7.getString("active",null);

                final SharedPreferences prefs8 = getActivity().getSharedPreferences("test8",MODE_PRIVATE);
                String active8 = prefs8.getString("active",null);

                final SharedPreferences prefs9 = getActivity().getSharedPreferences("test9",MODE_PRIVATE);
                String active9 = prefs9.getString("active",null);

                final SharedPreferences prefs10 = getActivity().getSharedPreferences("test10",MODE_PRIVATE);
                String active10 = prefs10.getString("active",null);


                // Same alpha encoding as the first tab: 1.0 if the key is present, 0.5 otherwise.
                if(active5 != null) i5.setAlpha(1.0f);
                else i5.setAlpha(0.50f);

                if(active6 != null) i6.setAlpha(1.0f);
                else i6.setAlpha(0.50f);

                if(active7 != null) i7.setAlpha(1.0f);
                else i7.setAlpha(0.50f);

                if(active8 != null) i8.setAlpha(1.0f);
                else i8.setAlpha(0.50f);

                if(active9 != null) i9.setAlpha(1.0f);
                else i9.setAlpha(0.50f);

                if(active10 != null) i10.setAlpha(1.0f);
                else i10.setAlpha(0.50f);

                // Toggle for slot 5: file test5, request code 5.
                i5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exact float comparison against 1.0f, which matches because only 1.0f and
                        // 0.50f are ever assigned.
                        if(i5.getAlpha() == 1.0f) {
                            // Removes the on flag for slot 5 before its alarm is cancelled.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test5",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 5 matches the scheduling branch; the missing extra does not
                            // matter for the match.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 5, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // No-op if slot 5 has no pending alarm.
                            am.cancel(pendingIntentDisplayNotification);
                            // Frees the token so a fresh one is created on the next schedule.
                            pendingIntentDisplayNotification.cancel();
                            i5.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 5 for the broadcast.
                            intentDisplayNotification.putExtra("slot", 5);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 5, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);



                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // Hour 23, minute 0, on the same day field as the first tab's
                            // after-midnight entries. It is later than all of that tab's targets,
                            // for example 19 hours after slot 1's 04:00.
                            alarme.set(Calendar.DAY_OF_MONTH,5);
                            alarme.set(Calendar.HOUR_OF_DAY,23);
                            alarme.set(Calendar.MINUTE,00);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // If 23:00 has passed, slot 5 stays dimmed and nothing is stored.
                            if (agora.before(alarme)) {
                                // Schedules slot 5 for 23:00 local time.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Marks test5 as on, now that the alarm has been requested.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test5",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i5.setAlpha(1.0f);
                            }
                        }
                    }
                });

                // Toggle for slot 6: file test6, request code 6.
                i6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque icon: this tap disables slot 6.
                        if(i6.getAlpha() == 1.0f) {
                            // Clears test6 synchronously.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test6",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Same request code, 6, as the else branch, so this cancels that
                            // alarm.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 6, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i6.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 6 matches the request code.
                            intentDisplayNotification.putExtra("slot", 6);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 6, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);


                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,5);
                            // 23:40 on the same day field as slot 5, forty minutes after it.
                            alarme.set(Calendar.HOUR_OF_DAY,23);
                            alarme.set(Calendar.MINUTE,40);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 23:40 schedules nothing.
                            if (agora.before(alarme)) {
                                // Exact wake-up alarm for slot 6.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // The flag is stored only after the alarm is handed to
                                // AlarmManager.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test6",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i6.setAlpha(1.0f);
                            }

                        }
                    }
                });



                // Toggle for slot 7: file test7, request code 7.
                i7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: cancel slot 7.
                        if(i7.getAlpha() == 1.0f) {
                            // Clears test7 so that a later view build reads slot 7 as off.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test7",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Request code 7 pairs with the scheduling branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 7, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels any pending slot 7 alarm; does nothing if it has already
                            // fired.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i7.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 7.
                            intentDisplayNotification.putExtra("slot", 7);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 7, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);



                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // Day field one above slots 5 and 6, with hour 00 (octal zero): 00:30
                            // is 50 minutes after slot 6's 23:40, so the tab's entries run past
                            // midnight in order.
                            alarme.set(Calendar.DAY_OF_MONTH,6);
                            alarme.set(Calendar.HOUR_OF_DAY,00);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // Strict comparison against 00:30 on that day field.
                            if (agora.before(alarme)) {
                                // Schedules slot 7.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 7 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test7",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i7.setAlpha(1.0f);
                            }
                        }
                    }
                });



                // Toggle for slot 8: file test8, request code 8.
                i8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 8.
                        if(i8.getAlpha() == 1.0f) {
                            // Clears test8.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test8",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 8 must equal the code used when scheduling.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 8, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Removes the pending slot 8 alarm if there is one.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i8.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 8.
                            intentDisplayNotification.putExtra("slot", 8);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 8, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);



                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,6);
                            // 03:00 on the same day field as slot 7, two and a half hours after
                            // its 00:30.
                            alarme.set(Calendar.HOUR_OF_DAY,3);
                            alarme.set(Calendar.MINUTE,00);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // Past 03:00 means no alarm and no stored flag.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 8.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 8 as on in test8.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test8",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i8.setAlpha(1.0f);
                            }
                        }
                    }
                });


                // Toggle for slot 9: file test9, request code 9.
                i9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 9.
                        if(i9.getAlpha() == 1.0f) {
                            // Clears test9.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test9",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 9, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 9, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 9 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i9.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 9.
                            intentDisplayNotification.putExtra("slot", 9);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 9, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);



                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,6);
                            // 04:30, the latest target in this tab, 90 minutes after slot 8's
                            // 03:00.
                            alarme.set(Calendar.HOUR_OF_DAY,4);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 04:30 leaves slot 9 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 9.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 9 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test9",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i9.setAlpha(1.0f);
                            }
                        }
                    }
                });





                // Toggle for slot 10: file test10, request code 10.
                i10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 10.
                        if(i10.getAlpha() == 1.0f) {
                            // Clears test10.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test10",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 10, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 10, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 10 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i10.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 10.
                            intentDisplayNotification.putExtra("slot", 10);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 10, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);



                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,6);
                            // 01:30 falls between slot 7's 00:30 and slot 8's 03:00, although slot
                            // 10 has the highest number in the tab. Slot numbers and alarm times
                            // are not in the same order.
                            alarme.set(Calendar.HOUR_OF_DAY,1);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 01:30 leaves slot 10 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 10.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 10 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test10",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i10.setAlpha(1.0f);
                            }
                        }
                    }
                });



            } else if(getArguments().getInt(ARG_SECTION_NUMBER) == 3) {

                // Section 3, pager position 2: slots 11 to 14.
                rootView = inflater.inflate(R.layout.fragment_sub_page03, container, false);


                // Icons for slots 11 to 14, final for capture by the listeners.
                final ImageView i11 = (ImageView) rootView.findViewById(R.id.i11);
                final ImageView i12 = (ImageView) rootView.findViewById(R.id.i12);
                final ImageView i13 = (ImageView) rootView.findViewById(R.id.i13);
                final ImageView i14 = (ImageView) rootView.findViewById(R.id.i14);


                // Same label ids as the other four-entry tabs, in this tab's layout.
                TextView t1 = (TextView) rootView.findViewById(R.id.t1);
                t1.setTypeface(bold_font);

                TextView h1 = (TextView) rootView.findViewById(R.id.h1);
                h1.setTypeface(thin_font);

                TextView t2 = (TextView) rootView.findViewById(R.id.t2);
                t2.setTypeface(bold_font);

                TextView h2 = (TextView) rootView.findViewById(R.id.h2);
                h2.setTypeface(thin_font);

                TextView t3 = (TextView) rootView.findViewById(R.id.t3);
                t3.setTypeface(bold_font);

                TextView h3 = (TextView) rootView.findViewById(R.id.h3);
                h3.setTypeface(thin_font);

                TextView t4 = (TextView) rootView.findViewById(R.id.t4);
                t4.setTypeface(bold_font);

                TextView h4 = (TextView) rootView.findViewById(R.id.h4);
                h4.setTypeface(thin_font);


                // Files test11 to test14, read once while the view is built.
                final SharedPreferences prefs11 = getActivity().getSharedPreferences("test11",MODE_PRIVATE);
                String active11 = prefs11.getString("active",null);

                final SharedPreferences prefs12 = getActivity().getSharedPreferences("test12",MODE_PRIVATE);
                String active12 = prefs12.getString("active",null);

                final SharedPreferences prefs13 = getActivity().getSharedPreferences("test13",MODE_PRIVATE);
                String active13 = prefs13.getString("active",null);

                final SharedPreferences prefs14 = getActivity().getSharedPreferences("test14",MODE_PRIVATE);
                String active14 = prefs14.getString("active",null);


                // Restores each icon's alpha from its file.
                if(active11 != null) i11.setAlpha(1.0f);
                else i11.setAlpha(0.50f);

                if(active12 != null) i12.setAlpha(1.0f);
                else i12.setAlpha(0.50f);

                if(active13 != null) i13.setAlpha(1.0f);
                else i13.setAlpha(0.50f);

                if(active14 != null) i14.setAlpha(1.0f);
                else i14.setAlpha(0.50f);



                // Toggle for slot 11: file test11, request code 11.
                i11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 11.
                        if(i11.getAlpha() == 1.0f) {
                            // Clears test11.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test11",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 11, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 11, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 11 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i11.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 11.
                            intentDisplayNotification.putExtra("slot", 11);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 11, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // The day field is one above the second tab's after-midnight entries,
                            // so this tab's targets come after all of that tab's. Slot 11 is at
                            // 04:00.
                            alarme.set(Calendar.DAY_OF_MONTH,7);
                            alarme.set(Calendar.HOUR_OF_DAY,4);
                            alarme.set(Calendar.MINUTE,00);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 04:00 leaves slot 11 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 11.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 11 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test11",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i11.setAlpha(1.0f);
                            }
                        }
                    }
                });

                // Toggle for slot 12: file test12, request code 12.
                i12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 12.
                        if(i12.getAlpha() == 1.0f) {
                            // Clears test12.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test12",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 12, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 12, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 12 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i12.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 12.
                            intentDisplayNotification.putExtra("slot", 12);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 12, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,7);
                            // 05:00 on the same day field, one hour after slot 11 and the latest
                            // target in this tab.
                            alarme.set(Calendar.HOUR_OF_DAY,5);
                            alarme.set(Calendar.MINUTE,00);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 05:00 leaves slot 12 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 12.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 12 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test12",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i12.setAlpha(1.0f);
                            }
                        }
                    }
                });


                // Toggle for slot 13: file test13, request code 13.
                i13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 13.
                        if(i13.getAlpha() == 1.0f) {
                            // Clears test13.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test13",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 13, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 13, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 13 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i13.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 13.
                            intentDisplayNotification.putExtra("slot", 13);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 13, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);



                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,7);
                            // 02:30 on the same day field, 90 minutes before slot 11's 04:00.
                            alarme.set(Calendar.HOUR_OF_DAY,2);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 02:30 leaves slot 13 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 13.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 13 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test13",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i13.setAlpha(1.0f);
                            }
                        }
                    }
                });


                // Toggle for slot 14: file test14, request code 14.
                i14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 14.
                        if(i14.getAlpha() == 1.0f) {
                            // Clears test14.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test14",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 14, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 14, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 14 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i14.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 14.
                            intentDisplayNotification.putExtra("slot", 14);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 14, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            alarme.set(Calendar.DAY_OF_MONTH,7);
                            // 01:00, the earliest target in this tab. Unlike the first, fourth and
                            // fifth tabs, this tab has no hour-23 entry on the day field below.
                            alarme.set(Calendar.HOUR_OF_DAY,1);
                            alarme.set(Calendar.MINUTE,00);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 01:00 leaves slot 14 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 14.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 14 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test14",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i14.setAlpha(1.0f);
                            }
                        }
                    }
                });



            } else if(getArguments().getInt(ARG_SECTION_NUMBER) == 4) {

                // Section 4, pager position 3: slots 15 to 18.
                rootView = inflater.inflate(R.layout.fragment_sub_page04, container, false);

                // Icons for slots 15 to 18.
                final ImageView i15 = (ImageView) rootView.findViewById(R.id.i15);
                final ImageView i16 = (ImageView) rootView.findViewById(R.id.i16);
                final ImageView i17 = (ImageView) rootView.findViewById(R.id.i17);
                final ImageView i18 = (ImageView) rootView.findViewById(R.id.i18);


                // Same label styling as the other tabs, in this tab's layout.
                TextView t1 = (TextView) rootView.findViewById(R.id.t1);
                t1.setTypeface(bold_font);

                TextView h1 = (TextView) rootView.findViewById(R.id.h1);
                h1.setTypeface(thin_font);

                TextView t2 = (TextView) rootView.findViewById(R.id.t2);
                t2.setTypeface(bold_font);

                TextView h2 = (TextView) rootView.findViewById(R.id.h2);
                h2.setTypeface(thin_font);

                TextView t3 = (TextView) rootView.findViewById(R.id.t3);
                t3.setTypeface(bold_font);

                TextView h3 = (TextView) rootView.findViewById(R.id.h3);
                h3.setTypeface(thin_font);

                TextView t4 = (TextView) rootView.findViewById(R.id.t4);
                t4.setTypeface(bold_font);

                TextView h4 = (TextView) rootView.findViewById(R.id.h4);
                h4.setTypeface(thin_font);


                // Files test15 to test18, read once while the view is built.
                final SharedPreferences prefs15 = getActivity().getSharedPreferences("test15",MODE_PRIVATE);
                String active15 = prefs15.getString("active",null);

                final SharedPreferences prefs16 = getActivity().getSharedPreferences("test16",MODE_PRIVATE);
                String active16 = prefs16.getString("active",null);

                final SharedPreferences prefs17 = getActivity().getSharedPreferences("test17",MODE_PRIVATE);
                String active17 = prefs17.getString("active",null);

                final SharedPreferences prefs18 = getActivity().getSharedPreferences("test18",MODE_PRIVATE);
                String active18 = prefs18.getString("active",null);


                // Restores each icon's alpha from its file.
                if(active15 != null) i15.setAlpha(1.0f);
                else i15.setAlpha(0.50f);

                if(active16 != null) i16.setAlpha(1.0f);
                else i16.setAlpha(0.50f);

                if(active17 != null) i17.setAlpha(1.0f);
                else i17.setAlpha(0.50f);

                if(active18 != null) i18.setAlpha(1.0f);
                else i18.setAlpha(0.50f);



                // Toggle for slot 15: file test15, request code 15.
                i15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 15.
                        if(i15.getAlpha() == 1.0f) {
                            // Clears test15.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test15",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 15, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 15, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 15 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i15.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 15.
                            intentDisplayNotification.putExtra("slot", 15);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 15, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // 04:30 on the day field one above the third tab's, the latest target
                            // in this tab.
                            alarme.set(Calendar.DAY_OF_MONTH,8);
                            alarme.set(Calendar.HOUR_OF_DAY,4);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 04:30 leaves slot 15 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 15.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 15 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test15",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i15.setAlpha(1.0f);
                            }
                        }
                    }
                });

                // Toggle for slot 16: file test16, request code 16.
                i16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 16.
                        if(i16.getAlpha() == 1.0f) {
                            // Clears test16.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test16",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 16, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 16, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 16 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i16.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 16.
                            intentDisplayNotification.putExtra("slot", 16);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 16, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // The day field is one below slots 15, 17 and 18, the same as the
                            // third tab's, with hour 23. 23:30 is two hours before slot 18's 01:30
                            // and 18.5 hours after slot 12's 05:00.
                            alarme.set(Calendar.DAY_OF_MONTH,7);
                            alarme.set(Calendar.HOUR_OF_DAY,23);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 23:30 leaves slot 16 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 16.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 16 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test16",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i16.setAlpha(1.0f);
                            }
                        }
                    }
                });


                // Toggle for slot 17: file test17, request code 17.
                i17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 17.
                        if(i17.getAlpha() == 1.0f) {
                            // Clears test17.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test17",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 17, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 17, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 17 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i17.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 17.
                            intentDisplayNotification.putExtra("slot", 17);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 17, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // 02:30, one hour after slot 18's 01:30 and two hours before slot 15's
                            // 04:30.
                            alarme.set(Calendar.DAY_OF_MONTH,8);
                            alarme.set(Calendar.HOUR_OF_DAY,2);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 02:30 leaves slot 17 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 17.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 17 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test17",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i17.setAlpha(1.0f);
                            }
                        }
                    }
                });


                // Toggle for slot 18: file test18, request code 18.
                i18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 18.
                        if(i18.getAlpha() == 1.0f) {
                            // Clears test18.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test18",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 18, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 18, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 18 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i18.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 18.
                            intentDisplayNotification.putExtra("slot", 18);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 18, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // 01:30 on the same day field as slots 15 and 17.
                            alarme.set(Calendar.DAY_OF_MONTH,8);
                            alarme.set(Calendar.HOUR_OF_DAY,1);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 01:30 leaves slot 18 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 18.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 18 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test18",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i18.setAlpha(1.0f);
                            }
                        }
                    }
                });




            } else {

                // The final else handles section 5 and also any section number other than 1 to 4,
                // so every section gets a layout.
                rootView = inflater.inflate(R.layout.fragment_sub_page05, container, false);

                // Icons for slots 19 to 22.
                final ImageView i19 = (ImageView) rootView.findViewById(R.id.i19);
                final ImageView i20 = (ImageView) rootView.findViewById(R.id.i20);
                final ImageView i21 = (ImageView) rootView.findViewById(R.id.i21);
                final ImageView i22 = (ImageView) rootView.findViewById(R.id.i22);


                // Same label styling, in the fifth layout.
                TextView t1 = (TextView) rootView.findViewById(R.id.t1);
                t1.setTypeface(bold_font);

                TextView h1 = (TextView) rootView.findViewById(R.id.h1);
                h1.setTypeface(thin_font);

                TextView t2 = (TextView) rootView.findViewById(R.id.t2);
                t2.setTypeface(bold_font);

                TextView h2 = (TextView) rootView.findViewById(R.id.h2);
                h2.setTypeface(thin_font);

                TextView t3 = (TextView) rootView.findViewById(R.id.t3);
                t3.setTypeface(bold_font);

                TextView h3 = (TextView) rootView.findViewById(R.id.h3);
                h3.setTypeface(thin_font);

                TextView t4 = (TextView) rootView.findViewById(R.id.t4);
                t4.setTypeface(bold_font);

                TextView h4 = (TextView) rootView.findViewById(R.id.h4);
                h4.setTypeface(thin_font);


                // Files test19 to test22, read once while the view is built.
                final SharedPreferences prefs19 = getActivity().getSharedPreferences("test19",MODE_PRIVATE);
                String active19 = prefs19.getString("active",null);

                final SharedPreferences prefs20 = getActivity().getSharedPreferences("test20",MODE_PRIVATE);
                String active20 = prefs20.getString("active",null);

                final SharedPreferences prefs21 = getActivity().getSharedPreferences("test21",MODE_PRIVATE);
                String active21 = prefs21.getString("active",null);

                final SharedPreferences prefs22 = getActivity().getSharedPreferences("test22",MODE_PRIVATE);
                String active22 = prefs22.getString("active",null);


                // Restores each icon's alpha from its file.
                if(active19 != null) i19.setAlpha(1.0f);
                else i19.setAlpha(0.50f);

                if(active20 != null) i20.setAlpha(1.0f);
                else i20.setAlpha(0.50f);

                if(active21 != null) i21.setAlpha(1.0f);
                else i21.setAlpha(0.50f);

                if(active22 != null) i22.setAlpha(1.0f);
                else i22.setAlpha(0.50f);






                // Toggle for slot 19: file test19, request code 19.
                i19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 19.
                        if(i19.getAlpha() == 1.0f) {
                            // Clears test19.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test19",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 19, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 19, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 19 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i19.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 19.
                            intentDisplayNotification.putExtra("slot", 19);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 19, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // 04:30 on the day field one above the fourth tab's after-midnight
                            // entries, the latest target in this tab.
                            alarme.set(Calendar.DAY_OF_MONTH,9);
                            alarme.set(Calendar.HOUR_OF_DAY,4);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 04:30 leaves slot 19 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 19.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 19 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test19",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i19.setAlpha(1.0f);
                            }
                        }
                    }
                });


                // Toggle for slot 20: file test20, request code 20.
                i20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 20.
                        if(i20.getAlpha() == 1.0f) {
                            // Clears test20.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test20",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 20, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 20, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 20 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i20.setAlpha(0.50f);




                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 20.
                            intentDisplayNotification.putExtra("slot", 20);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 20, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // 23:30 on the fourth tab's after-midnight day field: 19 hours after
                            // slot 15's 04:30 and the earliest target in this tab.
                            alarme.set(Calendar.DAY_OF_MONTH,8);
                            alarme.set(Calendar.HOUR_OF_DAY,23);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 23:30 leaves slot 20 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 20.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 20 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test20",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i20.setAlpha(1.0f);
                            }

                        }
                    }
                });

                // Toggle for slot 21: file test21, request code 21.
                i21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 21.
                        if(i21.getAlpha() == 1.0f) {
                            // Clears test21.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test21",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 21, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 21, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 21 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i21.setAlpha(0.50f);





                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 21.
                            intentDisplayNotification.putExtra("slot", 21);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 21, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // 02:30, three hours after slot 20's 23:30.
                            alarme.set(Calendar.DAY_OF_MONTH,9);
                            alarme.set(Calendar.HOUR_OF_DAY,2);
                            alarme.set(Calendar.MINUTE,30);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 02:30 leaves slot 21 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 21.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 21 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test21",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i21.setAlpha(1.0f);
                            }
                        }
                    }
                });



                // Toggle for slot 22, the highest slot number: file test22, request code 22.
                i22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opaque: disable slot 22.
                        if(i22.getAlpha() == 1.0f) {
                            // Clears test22.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("test22",MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Code 22, matching the else branch.
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 22, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Cancels the slot 22 alarm if it is pending.
                            am.cancel(pendingIntentDisplayNotification);
                            pendingIntentDisplayNotification.cancel();
                            i22.setAlpha(0.50f);



                        } else {

                            AlarmManager am = (AlarmManager)getActivity().getSystemService(ALARM_SERVICE);
                            Intent intentDisplayNotification = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                            // Extra 22.
                            intentDisplayNotification.putExtra("slot", 22);
                            PendingIntent pendingIntentDisplayNotification = PendingIntent.getBroadcast(getActivity(), 22, intentDisplayNotification, PendingIntent.FLAG_UPDATE_CURRENT);




                            Calendar alarme = Calendar.getInstance();
                            alarme.set(Calendar.MONTH,Calendar.OCTOBER);
                            alarme.set(Calendar.YEAR, 2016);
                            // 01:00, 90 minutes after slot 20's 23:30 and 90 minutes before slot
                            // 21's 02:30.
                            alarme.set(Calendar.DAY_OF_MONTH,9);
                            alarme.set(Calendar.HOUR_OF_DAY,1);
                            alarme.set(Calendar.MINUTE,00);
                            alarme.set(Calendar.SECOND, 0);
                            alarme.set(Calendar.MILLISECOND, 0);

                            Calendar agora = Calendar.getInstance();

                            // A tap after 01:00 leaves slot 22 off.
                            if (agora.before(alarme)) {
                                // Exact alarm for slot 22.
                                am.setExact(AlarmManager.RTC_WAKEUP, alarme.getTimeInMillis(), pendingIntentDisplayNotification);
                                // Records slot 22 as on.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("test22",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.putString("active", "1");
                                editor.commit();
                                i22.setAlpha(1.0f);
                            }
                        }
                    }
                });

            }

            // The view is returned unattached and the pager adds it. The listeners hold their
            // icons and reach the activity through getActivity() only when clicked.
            return rootView;
        }


    }
}
