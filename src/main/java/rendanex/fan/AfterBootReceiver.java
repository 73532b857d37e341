/*
 * Reads an on/off setting and up to 24 per-slot markers from shared preferences, then arms one
 * exact wall-clock alarm for each marked slot whose fixed target moment is still ahead. When an
 * alarm fires, it broadcasts a DISPLAY_NOTIFICATION action carrying that slot's number. All work
 * happens inside onReceive; nothing is kept between calls, and AlarmManager holds the alarms after
 * it returns. Slot N ties together its preferences file, the "slot" extra N and PendingIntent
 * request code N. So running onReceive again re-arms the same alarms rather than adding new ones.
 */
package rendanex.fan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

/**
 * The receiver object only lives for the length of onReceive. Every alarm it sets is therefore
 * handed to AlarmManager, which keeps it and later delivers it as a broadcast, independent of this
 * instance.
 */
public class AfterBootReceiver extends BroadcastReceiver {

    Integer process = 1;
    /**
     * The incoming intent is never inspected, so any broadcast that reaches this receiver runs the
     * same scheduling pass. Repeating the pass is harmless because each slot rebuilds an equal
     * PendingIntent, and AlarmManager replaces an alarm set with a matching PendingIntent instead
     * of keeping both.
     */
    @Override
    public void onReceive(Context context, Intent intent) {


        // The master switch is read from the app's default preferences file, while the slot
        // markers below live in separate private files. Both must have been written elsewhere for
        // any alarm to be armed.
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // The default is false, so if the setting was never saved, no slot file is opened and no
        // alarm is set. The method then ends without touching AlarmManager.
        if (mSharedPreferences.getBoolean("notifications_new_message", false)) {

            // Each slot has its own preferences file with the single key "active", and only the
            // value's presence is used, never its content. Because null is the default, an absent
            // key means the slot is off, and any stored string means it is on.
            SharedPreferences sharedPreferences1 = context.getSharedPreferences("test", Context.MODE_PRIVATE);
            String checked1 = sharedPreferences1.getString("active", null);

            // Slot 2 reads file "test2", and slots 3 to 24 follow the same name pattern. Slot 1
            // alone uses the bare name "test", so a new slot must copy this naming to be picked
            // up.
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("test2", Context.MODE_PRIVATE);
            String checked2 = sharedPreferences2.getString("active", null);

            SharedPreferences sharedPreferences3 = context.getSharedPreferences("test3", Context.MODE_PRIVATE);
            String checked3 = sharedPreferences3.getString("active", null);

            SharedPreferences sharedPreferences4 = context.getSharedPreferences("test4", Context.MODE_PRIVATE);
            String checked4 = sharedPreferences4.getString("active", null);

            SharedPreferences sharedPreferences5 = context.getSharedPreferences("test5", Context.MODE_PRIVATE);
            String checked5 = sharedPreferences5.getString("active", null);

            SharedPreferences sharedPreferences6 = context.getSharedPreferences("test6", Context.MODE_PRIVATE);
            String checked6 = sharedPreferences6.getString("active", null);

            SharedPreferences sharedPreferences7 = context.getSharedPreferences("test7", Context.MODE_PRIVATE);
            String checked7 = sharedPreferences7.getString("active", null);

            SharedPreferences sharedPreferences8 = context.getSharedPreferences("test8", Context.MODE_PRIVATE);
            String checked8 = sharedPreferences8.getString("active", null);

            SharedPreferences sharedPreferences9 = context.getSharedPreferences("test9", Context.MODE_PRIVATE);
            String checked9 = sharedPreferences9.getString("active", null);

            SharedPreferences sharedPreferences10 = context.getSharedPreferences("test10", Context.MODE_PRIVATE);
            String checked10 = sharedPreferences10.getString("active", null);

            SharedPreferences sharedPreferences11 = context.getSharedPreferences("test11", Context.MODE_PRIVATE);
            String checked11 = sharedPreferences11.getString("active", null);

            SharedPreferences sharedPreferences12 = context.getSharedPreferences("test12", Context.MODE_PRIVATE);
            String checked12 = sharedPreferences12.getString("active", null);

            SharedPreferences sharedPreferences13 = context.getSharedPreferences("test13", Context.MODE_PRIVATE);
            String checked13 = sharedPreferences13.getString("active", null);

            SharedPreferences sharedPreferences14 = context.getSharedPreferences("test14", Context.MODE_PRIVATE);
            String checked14 = sharedPreferences14.getString("active", null);

            SharedPreferences sharedPreferences15 = context.getSharedPreferences("test15", Context.MODE_PRIVATE);
            String checked15 = sharedPreferences15.getString("active", null);

            SharedPreferences sharedPreferences16 = context.getSharedPreferences("test16", Context.MODE_PRIVATE);
            String checked16 = sharedPreferences16.getString("active", null);

            SharedPreferences sharedPreferences17 = context.getSharedPreferences("test17", Context.MODE_PRIVATE);
            String checked17 = sharedPreferences17.getString("active", null);

            SharedPreferences sharedPreferences18 = context.getSharedPreferences("test18", Context.MODE_PRIVATE);
            String checked18 = sharedPreferences18.getString("active", null);

            SharedPreferences sharedPreferences19 = context.getSharedPreferences("test19", Context.MODE_PRIVATE);
            String checked19 = sharedPreferences19.getString("active", null);

            SharedPreferences sharedPreferences20 = context.getSharedPreferences("test20", Context.MODE_PRIVATE);
            String checked20 = sharedPreferences20.getString("active", null);

            SharedPreferences sharedPreferences21 = context.getSharedPreferences("test21", Context.MODE_PRIVATE);
            String checked21 = sharedPreferences21.getString("active", null);

            SharedPreferences sharedPreferences22 = context.getSharedPreferences("test22", Context.MODE_PRIVATE);
            String checked22 = sharedPreferences22.getString("active", null);

            SharedPreferences sharedPreferences23 = context.getSharedPreferences("test23", Context.MODE_PRIVATE);
            String checked23 = sharedPreferences23.getString("active", null);

            // All 24 reads happen before any alarm is set, and none depends on another. Only the
            // null checks below decide which slots are scheduled.
            SharedPreferences sharedPreferences24 = context.getSharedPreferences("test24", Context.MODE_PRIVATE);
            String checked24 = sharedPreferences24.getString("active", null);


                    // These scratch variables are reassigned by every active slot block. Each
                    // block sets all of them before use, so no value from an earlier slot reaches
                    // a later one.
                    AlarmManager alarmManager;
                    Intent intent1;
                    PendingIntent pendingIntent;
                    Calendar cal;
                    Calendar currDateCal;
            // Slot 1. Every slot block repeats five steps: fetch AlarmManager, build the action
            // intent with its slot number, wrap it in a PendingIntent keyed by that number, build
            // the target moment, and arm the alarm only if that moment lies ahead.
            if(checked1!=null) {

                // RTC_WAKEUP takes the trigger as wall-clock milliseconds since the epoch, the
                // same unit getTimeInMillis returns, and wakes the device if it is asleep.
                // setExact asks for delivery at that instant rather than within a batching window.
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // The alarm is delivered as a broadcast of this action, so any component
                // registered for this action receives the intent when the alarm fires.
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                // All slots use the same action, so this extra is the only field that tells the
                // receiving side which slot fired.
                intent1.putExtra("slot", 1);
                // Intents that differ only in their extras count as equal when PendingIntents are
                // matched, so request code N is what keeps the slots apart. If slot 2 reused code
                // 1, its call would overwrite slot 1's extra with 2, and its setExact would
                // replace slot 1's alarm. FLAG_UPDATE_CURRENT keeps an existing PendingIntent for
                // this code and swaps in the new extras.
                pendingIntent = PendingIntent.getBroadcast(context, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                // getInstance() starts from the current moment in the default time zone. Every field
                // down to the millisecond is overwritten, so the alarm fires on the minute.
                cal = Calendar.getInstance();

                // Calendar.set only records each field; the instant is recomputed on the next
                // read, here before() or getTimeInMillis(). That is why setting MONTH ahead of
                // YEAR and DATE is fine: if today is the 31st and the chosen month has 30 days,
                // nothing rolls over, because DATE is replaced before any computation.
                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 5);
                // HOUR_OF_DAY uses the 24-hour clock, so 4 gives 04:00 without any AM_PM field.
                // The HOUR field, by contrast, would also depend on AM_PM.
                cal.set(Calendar.HOUR_OF_DAY, 4);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                // A second, unmodified instance holds the current moment in the same zone and
                // serves as the reference for the test below.
                currDateCal = Calendar.getInstance();

                // before() compares the two instants in milliseconds and is strict. If the target
                // equals or precedes now, setExact is skipped, and any alarm set earlier with this
                // PendingIntent stays as it was. For example, if the receiver runs one minute
                // after the target, currDateCal is later than cal, so the block ends without
                // arming anything.
                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 2 follows the same steps with request code 2 and extra 2. This keeps its
            // PendingIntent and alarm separate from slot 1's.
            if(checked2!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 2);
                pendingIntent = PendingIntent.getBroadcast(context, 2, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                // A fresh Calendar is taken in every block, so no field set for the previous slot
                // can leak into this slot's target.
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 5);
                // Hour 2 with minute 30 gives 02:30. The half hour comes from MINUTE, because
                // HOUR_OF_DAY only accepts whole hours.
                cal.set(Calendar.HOUR_OF_DAY, 2);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 3's target falls late on the day before slot 1's, so slot numbers do not follow
            // firing order. The order of the blocks has no effect either, since each alarm is
            // armed independently.
            if(checked3!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 3);
                pendingIntent = PendingIntent.getBroadcast(context, 3, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 4);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 4 uses request code 4 and extra 4, following the same pattern as the slots
            // before it.
            if(checked4!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 4);
                pendingIntent = PendingIntent.getBroadcast(context, 4, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 5);
                // Hour 1 gives 01:00, so slot 4 fires earlier on the same day than slots 1 and 2.
                // It also fires after slot 3, which is set for the previous night.
                cal.set(Calendar.HOUR_OF_DAY, 1);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 5 uses request code 5 and extra 5, following the same pattern.
            if(checked5!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 5);
                pendingIntent = PendingIntent.getBroadcast(context, 5, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 5);
                // 23 is the last in-range HOUR_OF_DAY. A default lenient Calendar would carry a
                // larger value into the next day rather than reject it, so a typo here would
                // silently shift the target.
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 6 uses request code 6 and extra 6, following the same pattern.
            if(checked6!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 6);
                pendingIntent = PendingIntent.getBroadcast(context, 6, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 5);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                // Minute 40 puts slot 6 at 23:40, forty minutes after slot 5 on the same day.
                cal.set(Calendar.MINUTE, 40);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 7 uses request code 7 and extra 7, following the same pattern.
            if(checked7!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 7);
                pendingIntent = PendingIntent.getBroadcast(context, 7, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 6);
                // HOUR_OF_DAY 0 is midnight, so this target is 00:30, in the first half hour of
                // its day, not around noon.
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 8 uses request code 8 and extra 8, following the same pattern.
            if(checked8!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 8);
                pendingIntent = PendingIntent.getBroadcast(context, 8, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 6);
                cal.set(Calendar.HOUR_OF_DAY, 3);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 9 uses request code 9 and extra 9, following the same pattern.
            if(checked9!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 9);
                pendingIntent = PendingIntent.getBroadcast(context, 9, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 6);
                cal.set(Calendar.HOUR_OF_DAY, 4);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 10 shares its day with slots 8 and 9 but fires first: 01:30 against 03:00 and
            // 04:30. This is another case where numbering and firing order differ.
            if(checked10!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 10);
                pendingIntent = PendingIntent.getBroadcast(context, 10, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 6);
                cal.set(Calendar.HOUR_OF_DAY, 1);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 11 uses request code 11 and extra 11, following the same pattern.
            if(checked11!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 11);
                pendingIntent = PendingIntent.getBroadcast(context, 11, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 7);
                cal.set(Calendar.HOUR_OF_DAY, 4);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 12 uses request code 12 and extra 12, following the same pattern.
            if(checked12!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 12);
                pendingIntent = PendingIntent.getBroadcast(context, 12, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 7);
                // Hour 5 gives 05:00, the latest of slots 11 to 14, which all share this day.
                cal.set(Calendar.HOUR_OF_DAY, 5);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 13 uses request code 13 and extra 13, following the same pattern.
            if(checked13!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 13);
                pendingIntent = PendingIntent.getBroadcast(context, 13, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 7);
                cal.set(Calendar.HOUR_OF_DAY, 2);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 14 uses request code 14 and extra 14, following the same pattern.
            if(checked14!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 14);
                pendingIntent = PendingIntent.getBroadcast(context, 14, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 7);
                // 01:00 makes slot 14 the earliest of the four slots on this day, even though it
                // has the highest number among them.
                cal.set(Calendar.HOUR_OF_DAY, 1);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 15 uses request code 15 and extra 15, following the same pattern.
            if(checked15!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 15);
                pendingIntent = PendingIntent.getBroadcast(context, 15, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 8);
                cal.set(Calendar.HOUR_OF_DAY, 4);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 16 targets 23:30 on the night before slot 15's day. It therefore fires before
            // slot 15 despite its higher number.
            if(checked16!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 16);
                pendingIntent = PendingIntent.getBroadcast(context, 16, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 7);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 17 uses request code 17 and extra 17, following the same pattern.
            if(checked17!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 17);
                pendingIntent = PendingIntent.getBroadcast(context, 17, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 8);
                cal.set(Calendar.HOUR_OF_DAY, 2);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 18 uses request code 18 and extra 18, following the same pattern.
            if(checked18!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 18);
                pendingIntent = PendingIntent.getBroadcast(context, 18, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 8);
                // At 01:30, slot 18 comes before slots 17 and 15 on the same day.
                cal.set(Calendar.HOUR_OF_DAY, 1);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 19 uses request code 19 and extra 19, following the same pattern.
            if(checked19!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 19);
                pendingIntent = PendingIntent.getBroadcast(context, 19, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 9);
                cal.set(Calendar.HOUR_OF_DAY, 4);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 20 targets 23:30 on the day before slot 19's. Slot 20 therefore fires first,
            // even though its block comes later.
            if(checked20!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 20);
                pendingIntent = PendingIntent.getBroadcast(context, 20, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 8);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 21 uses request code 21 and extra 21, following the same pattern.
            if(checked21!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 21);
                pendingIntent = PendingIntent.getBroadcast(context, 21, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 9);
                cal.set(Calendar.HOUR_OF_DAY, 2);
                cal.set(Calendar.MINUTE, 30);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 22 uses request code 22 and extra 22, following the same pattern.
            if(checked22!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 22);
                pendingIntent = PendingIntent.getBroadcast(context, 22, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 9);
                // At 01:00, slot 22 is the earliest of the three slots sharing this day, ahead of
                // slots 21 and 19.
                cal.set(Calendar.HOUR_OF_DAY, 1);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slots 23 and 24 share exactly the same target moment, later in the month than every
            // other slot. They still produce two separate alarms because their request codes
            // differ.
            if(checked23!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 23);
                pendingIntent = PendingIntent.getBroadcast(context, 23, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                // Because DATE is set to a day later in the month than the other slots, these two
                // alarms stay pending for longest. They are the most likely to still be ahead when
                // this receiver runs.
                cal.set(Calendar.DATE, 30);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 36);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

            // Slot 24 uses request code 24, so its alarm fires alongside slot 23's at the same
            // instant. The receiving side can tell the two deliveries apart only by the slot
            // extra.
            if(checked24!=null) {

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                intent1 = new Intent("android.media.action.DISPLAY_NOTIFICATION");
                intent1.putExtra("slot", 24);
                pendingIntent = PendingIntent.getBroadcast(context, 24, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                cal = Calendar.getInstance();

                cal.set(Calendar.MONTH, Calendar.OCTOBER);
                cal.set(Calendar.YEAR, 2016);
                cal.set(Calendar.DATE, 30);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 36);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                currDateCal = Calendar.getInstance();

                // This is the last slot checked. If no earlier block armed anything and this test
                // also fails, the method returns having set no alarm at all.
                if (currDateCal.before(cal))
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }

        }

        }


}
