/*
 * Posts system notifications. Init stores a notification manager and an activity in static fields
 * and registers one channel on API 26 and later. After that, notifyobject shows an alert with
 * sound and vibration, and notifymqttmessage shows a plain one with sound. Both methods share the
 * channel id and a counter used as the notification id, so successive notifications get distinct
 * ids rather than replacing each other. Init must run first: both notify methods post through the
 * stored manager, and notifyobject also builds from the stored activity.
 */
package tesla.scada2.view.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;

public class NotificationHelper {
    private static NotificationManager manager;
    private static Activity context;
    /**
     * Incremented after each post and never reset, so ids keep growing for the life of the
     * process.
     */
    private static int notificationnumber = 0;
    /**
     * The same id names the channel registered here and is passed to every builder on API 26 and
     * later.
     */
    private static String CHANNEL_ID = "Notification";

    public static void Init(NotificationManager manager, Activity context) {
        NotificationHelper.manager = manager;
        NotificationHelper.context = context;
        createNotificationChannel(manager);
    }

    /**
     * The manager argument does the registering, but the name and description strings are read
     * through the static context, so Init assigns context before calling this.
     */
    private static void createNotificationChannel(NotificationManager manager) {
        // Create the NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name =  context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);

            // On API 26 and later the channel's settings govern vibration.
            channel.enableVibration(true);

            // Register the channel with the system
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * The message text becomes the body, and speed sets the length of the vibration pulses.
     */
    public static void notifyobject(String title, String unencryptedmsg, int speed) {
        String tickerText = unencryptedmsg;
        String titletext = title;

        // Build the notification
        Intent notificationintent = new Intent(context, MainActivity.class);

        // Opening the notification starts MainActivity in a fresh task, clearing the task's existing
        // activities.
        notificationintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingintent = PendingIntent.getActivity(context, 0, notificationintent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder notificationbuilder;
        // A higher speed gives shorter pulses: speed 500 gives (1000 - 500) / 5 = 100 ms, while
        // speed 1000 or above gives 0 or less and falls back to 50 ms.
        int delay = (1000 - speed) / 5;
        if (delay <= 0)
            delay = 50;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The four-value pattern starts with a wait and then alternates buzz, wait and buzz,
            // each lasting delay ms, so it gives two pulses.
            notificationbuilder = new Notification.Builder(context).setWhen(System.currentTimeMillis())
                    .setContentTitle(titletext).setContentText(tickerText)
                    .setSmallIcon(R.drawable.error).setVibrate(new long[]{delay, delay, delay, delay}).setContentIntent(pendingintent);
        }
        else {
            notificationbuilder = new Notification.Builder(context, CHANNEL_ID).setWhen(System.currentTimeMillis())
                    .setContentTitle(titletext).setContentText(tickerText)
                    .setSmallIcon(R.drawable.error)
                    .setVibrate(new long[]{delay, delay, delay, delay}).setContentIntent(pendingintent);
        }

        Notification notification;
        // Before API 16 the builder has no build method, so getNotification is used instead.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            notification = notificationbuilder.getNotification();
        } else {
            notification = notificationbuilder.build();
        }

        // Adds the default sound on top of whatever the builder set.
        notification.defaults |= Notification.DEFAULT_SOUND;

        manager.notify(notificationnumber++, notification);
    }

    /**
     * Takes its own context for the intent and builder but still posts through the manager stored
     * by Init.
     */
    public static void notifymqttmessage(
            Context context,
            String title,
            String message
    ) {
        Intent notificationIntent = new Intent(context, MainActivity.class);

        // CLEAR_TOP brings an existing MainActivity forward, dropping activities above it; NO_HISTORY keeps
        // it off the back stack once left.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder notificationbuilder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationbuilder = new Notification.Builder(context);
        } else {
            notificationbuilder = new Notification.Builder(context, CHANNEL_ID);
        }
        notificationbuilder
                    .setContentIntent(intent)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.icon);

        Notification notification;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            notification = notificationbuilder.getNotification();
        } else {
            notification = notificationbuilder.build();
        }

        notification.defaults |= Notification.DEFAULT_SOUND;
        manager.notify(notificationnumber++, notification);
    }
}
