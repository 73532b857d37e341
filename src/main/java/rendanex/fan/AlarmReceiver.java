/*
 * Posts a reminder notification when a scheduled broadcast arrives. It first reads the
 * "notifications_new_message" setting, then takes the slot number carried by the intent and checks
 * that a broadcast registered under that slot as request code still exists. For slots 1 to 24, the
 * matching branch builds a notification whose text depends on the slot; tapping it opens
 * MainActivity through a built back stack. Every alert is posted with id 0, so each one replaces
 * the previous notification with that id from this app. Any other slot, or the setting being off,
 * posts nothing.
 */
package rendanex.fan;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

/**
 * Keeps no fields, so every delivery is decided only by the incoming intent, the stored setting
 * and which broadcast PendingIntents currently exist.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Runs once per delivered broadcast and does all its work synchronously, ending with at most
     * one notify call.
     */
    @Override
    public void onReceive(Context context, Intent intent) {


        // Target of the notification tap; it carries no extras, so the opened MainActivity cannot
        // tell which slot triggered the alert.
        Intent notificationIntent = new Intent(context, MainActivity.class);


        // The back stack built here is what the tap launches, so navigating back from MainActivity
        // follows whatever parent chain the manifest declares for it.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Parents are added first and addNextIntent then puts MainActivity on top; this order sets
        // the stack from bottom to top.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(notificationIntent);


        // This is the same default preferences file and key that FirebaseMessagingService reads,
        // so one setting switches both alarm alerts and push alerts.
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to false, so until the setting has been stored as true the receiver posts
        // nothing.
        boolean notifications_new_message = mSharedPreferences.getBoolean("notifications_new_message",false);


        // When the setting is off, the broadcast is consumed silently: nothing is rescheduled or
        // cancelled here.
        if (notifications_new_message ) {

            // Request code 0 with FLAG_UPDATE_CURRENT makes every alert share one activity
            // PendingIntent, updated in place rather than duplicated. It is a separate kind from
            // the broadcast PendingIntents with request codes 1 to 24 checked below, so they do
            // not collide.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            // One builder per delivery; only the single branch that runs below configures it.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            // The received intent's "slot" extra names the act whose alarm fired.
            int slot = intent.getIntExtra("slot", 0);
            // Each pending broadcast request code corresponds to one scheduled act
            boolean alarmUp = slot == 1 && (PendingIntent.getBroadcast(context, 1, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so each check also
            // asks whether a broadcast with this action and request code is still registered.
            boolean alarmUp2 = slot == 2 && (PendingIntent.getBroadcast(context, 2, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // Only the slot that fired can be true, even when several alarms are registered.
            boolean alarmUp3 = slot == 3 && (PendingIntent.getBroadcast(context, 3, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // Slot 4 check. The && short-circuits, so getBroadcast is queried only for the slot
            // that actually fired, not for all 24.
            boolean alarmUp4 = slot == 4 && (PendingIntent.getBroadcast(context, 4, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // The lookup matches on request code plus the intent's action, data, type, component
            // and categories, while extras such as "slot" are ignored. The scheduled intent must
            // therefore agree with this action-only intent in those fields for the check to
            // succeed.
            boolean alarmUp5 = slot == 5 && (PendingIntent.getBroadcast(context, 5, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // Example: slot 6 with request code 6 still registered makes alarmUp6 true and every
            // other flag false, so the sixth branch below runs.
            boolean alarmUp6 = slot == 6 && (PendingIntent.getBroadcast(context, 6, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // If the broadcast for request code 7 has been cancelled, getBroadcast returns null,
            // so alarmUp7 stays false and nothing is posted even though slot is 7.
            boolean alarmUp7 = slot == 7 && (PendingIntent.getBroadcast(context, 7, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // Each check creates a fresh Intent only for comparison; FLAG_NO_CREATE ensures no
            // PendingIntent is registered as a side effect.
            boolean alarmUp8 = slot == 8 && (PendingIntent.getBroadcast(context, 8, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // Request codes are the slot numbers themselves, so slot 9 maps to request code 9 with
            // no offset.
            boolean alarmUp9 = slot == 9 && (PendingIntent.getBroadcast(context, 9, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // A missing extra gives slot 0, which matches none of the 24 checks, so every flag
            // stays false and no notification appears.
            boolean alarmUp10 = slot == 10 && (PendingIntent.getBroadcast(context, 10, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp11 = slot == 11 && (PendingIntent.getBroadcast(context, 11, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp12 = slot == 12 && (PendingIntent.getBroadcast(context, 12, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // The order of these checks does not affect the result, because the slot comparison
            // admits at most one of them.
            boolean alarmUp13 = slot == 13 && (PendingIntent.getBroadcast(context, 13, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp14 = slot == 14 && (PendingIntent.getBroadcast(context, 14, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp15 = slot == 15 && (PendingIntent.getBroadcast(context, 15, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp16 = slot == 16 && (PendingIntent.getBroadcast(context, 16, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp17 = slot == 17 && (PendingIntent.getBroadcast(context, 17, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // The number in each flag name, its request code and the position of its branch below
            // must stay aligned: alarmUpN feeds the Nth branch.
            boolean alarmUp18 = slot == 18 && (PendingIntent.getBroadcast(context, 18, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp19 = slot == 19 && (PendingIntent.getBroadcast(context, 19, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp20 = slot == 20 && (PendingIntent.getBroadcast(context, 20, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp21 = slot == 21 && (PendingIntent.getBroadcast(context, 21, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // Other alarms that are registered at the same time are only ignored here; their
            // PendingIntents are not touched.
            boolean alarmUp22 = slot == 22 && (PendingIntent.getBroadcast(context, 22, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            boolean alarmUp23 = slot == 23 && (PendingIntent.getBroadcast(context, 23, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);
            // 24 is the highest slot that can produce a notification; a negative slot or one above
            // 24 falls through every check.
            boolean alarmUp24 = slot == 24 && (PendingIntent.getBroadcast(context, 24, new Intent("android.media.action.DISPLAY_NOTIFICATION"), PendingIntent.FLAG_NO_CREATE) != null);

                // At most one flag is true, so one branch at most announces its act.
                if (alarmUp){
                    // Slot 1 branch. Each setter returns the builder, so the chain configures it
                    // in one expression and build() produces the Notification posted below. The
                    // title and ticker are the same in all 24 branches; only the content text
                    // changes.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Arrojado está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Id 0 with no tag replaces any notification with id 0 from this app,
                    // including one posted by FirebaseMessagingService, so at most one such alert
                    // is visible at a time.
                    notificationManager.notify(0, notification);

                } else if (alarmUp2){
                    // Slot 2 branch. setLights takes an ARGB colour and on/off times in
                    // milliseconds: 0xffffff00 is fully opaque with red and green at maximum and
                    // no blue, flashing 500 ms on and 500 ms off.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Tom Enzy está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The service handle is fetched inside the branch, only after the notification
                    // has been built.
                    notificationManager.notify(0, notification);

                } else if (alarmUp3){
                    // Slot 3 branch. The vibration pattern starts with a delay and then alternates
                    // durations: wait 100 ms, then vibrate for 250 ms.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Funk You Brass Band estão quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Same id 0 as every branch, so this replaces an earlier alert if it is still
                    // shown.
                    notificationManager.notify(0, notification);

                } else if (alarmUp4){
                    // Slot 4 branch. setColor reads colorPrimary from the app resources at posting
                    // time, so changing that colour resource changes the accent of every alert.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Capitão Fausto estão quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp5){
                    // Slot 5 branch. The content intent is the stack PendingIntent from above, so
                    // a tap opens MainActivity with its parent stack beneath it.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Marnotuna está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);


                } else if (alarmUp6){
                    // Slot 6 branch. Reusing the single builder works because at most one branch
                    // runs per delivery, so nothing set in another branch can carry over.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("TFAAUAv está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp7){
                    // Slot 7 branch. The text string is the only difference from slot 6, so adding
                    // a slot means adding a flag above and a branch here with its own text.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("TUA está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp8){
                    // Slot 8 branch. setSmallIcon uses the ic_launcher2 mipmap, the same icon the
                    // push notifications use.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Cartola's Band está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp9){
                    // Slot 9 branch. The ticker repeats the title and is the short text the
                    // platform may show or announce when the alert arrives.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Pedro Cazanova está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);


                } else if (alarmUp10){
                    // Slot 10 branch, reached in the example of slot 10 with request code 10 still
                    // registered.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Ena Pá 2000 está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp11){
                    // Slot 11 branch. Like every branch, it is the last thing the method does,
                    // since the else-if chain leaves nothing else to run.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Quim das Remisturas está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp12){
                    // Slot 12 branch. The content text is a literal, so changing an announcement
                    // means editing the string here.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Los Hermanos estão quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp13){
                    // Slot 13 branch. The light, vibration and colour settings are repeated in
                    // full in every branch, so changing one of them means changing all 24.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Ninja Kore está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);


                } else if (alarmUp14){
                    // Slot 14 branch; the content text is set as plain text without formatting.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Dillaz está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);


                } else if (alarmUp15){
                    // Slot 15 branch, reached only when slot is 15 and request code 15 still has a
                    // registered broadcast.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("No Maka está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);


                } else if (alarmUp16){
                    // Slot 16 branch. Because the PendingIntent uses FLAG_UPDATE_CURRENT, this tap
                    // target is the same object any earlier alert used.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("NAU está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp17){
                    // Slot 17 branch. Posting with id 0 means an earlier alert that is still
                    // visible is replaced, not stacked.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Rob Willow está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);


                } else if (alarmUp18){
                    // Slot 18 branch, built and posted exactly like the others apart from its
                    // text.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Virgul está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);


                } else if (alarmUp19){
                    // Slot 19 branch. If the setting is turned off after scheduling, this branch
                    // is still blocked, because the setting is checked at delivery time.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("DJ Peixinho está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);


                } else if (alarmUp20){
                    // Slot 20 branch, using the same 100/250 ms vibration and 500/500 ms light
                    // cycle as every alert here.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Quarteto De Bolso está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);


                } else if (alarmUp21){
                    // Slot 21 branch, configuring the one builder created before the checks.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Xinobi está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp22){
                    // Slot 22 branch; its text differs from that of slots 23 and 24, which share
                    // one string.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("HMB está quase a começar!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp23){
                    // Slot 23 branch; apart from its slot check, it is built exactly like slot 24
                    // below.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Faltam 30 minutos para os!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);

                } else if (alarmUp24){
                    // Final branch, for slot 24. When no flag is true the chain ends here and
                    // nothing is posted.
                    Notification notification = builder.setContentTitle("ALERTA FAN")
                            .setContentText("Faltam 30 minutos para os!")
                            .setTicker("ALERTA FAN")
                            .setSmallIcon(R.mipmap.ic_launcher2)
                            .setLights(0xffffff00, 500, 500)
                            .setVibrate(new long[]{100, 250})
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setContentIntent(pendingIntent).build();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Same id 0 as the other 23 branches, so this alert replaces whichever alert
                    // was posted last.
                    notificationManager.notify(0, notification);
                }

        }
    }
}
