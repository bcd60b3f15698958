/*
 * Schedules, cancels and posts a daily reminder notification. setReminder enables the given
 * receiver class and registers a repeating wake-up alarm whose broadcast targets that class.
 * cancelReminder disables the class and cancels the matching alarm. showNotification runs when the
 * alarm fires and builds a notification that opens MainActivity on top of its parent stack. All
 * three use request code 1, so setting a reminder replaces the earlier one and each new
 * notification takes the same id.
 */
package com.lanmenix.panic.alarm;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.MainActivity;

import java.util.Calendar;

public class NotificationScheduler {
    static private final String CHANNEL_ID = "notify_001";
    static private final int DAILY_REMINDER_REQUEST_CODE = 1;

    /**
     * hour is a 24-hour clock value for HOUR_OF_DAY. Seconds are zeroed so the alarm lands on the
     * minute.
     */
    public static void setReminder(final Context context, final Class<?> cls, final int hour, final int min) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);

        // Runs before the enable step below, because cancelReminder disables the receiver and the
        // alarm must be re-enabled afterwards.
        cancelReminder(context,cls);

        // Moves a time that has already passed to the next day. For example, called at 21:00 with
        // hour 8 and min 0, today's 08:00 is before now, so the first trigger becomes tomorrow at
        // 08:00.
        if (calendar.before(now)) {
            calendar.add(Calendar.DATE, 1);
        }

        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        // The receiver must be enabled or the broadcast is not delivered. DONT_KILL_APP keeps the
        // running app alive while the state changes.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(context, cls);
        // The class, request code and flags match cancelReminder, so that method can find and
        // cancel this same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The system may shift inexact deliveries. After the first trigger it repeats about every
        // 24 hours, waking the device if it is asleep.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }
    static void showNotification(Context context) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward by finishing the activities above it
        // instead of stacking a new copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        PendingIntent contentIntent = stackBuilder.getPendingIntent(DAILY_REMINDER_REQUEST_CODE,
                PendingIntent.FLAG_IMMUTABLE);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel again with the same id does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    "Reminder",NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Reminder channel");
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle("Reminder:")
                .setContentText(context.getResources().getString(R.string.reminder))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.excelicon)
                .setContentIntent(contentIntent);
        // The constant id means a new reminder replaces an earlier one that is still showing,
        // rather than adding to it.
        mNotificationManager.notify(DAILY_REMINDER_REQUEST_CODE, mBuilder.build());
    }

    public static void cancelReminder(final Context context, final Class<?> cls) {
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(context, cls);
        PendingIntent sender = PendingIntent.getBroadcast(context,
                DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
        // Cancels the PendingIntent itself as well as the alarm, so no stale token is left behind.
        sender.cancel();
    }
}
