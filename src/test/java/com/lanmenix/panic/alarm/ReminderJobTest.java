/*
 * Drives the daily reminder end to end and checks what it leaves in the alarm shadow. The first
 * test turns the reminder on in the settings screen and picks 20:30. It then checks the daily
 * repeating alarm, runs the receiver with the alarm's own intent to check the notification text,
 * and turns the reminder off. The second test calls NotificationScheduler directly with times two
 * hours before and after now. Both read the trigger back through assertNextOccurrence.
 */
package com.lanmenix.panic.alarm;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.preference.Preference;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.MainActivity;
import com.lanmenix.panic.settings.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The daily reminder. */
public class ReminderJobTest extends AppTest {

    @Test
    public void reminderOnWithATimeSetsTheAlarmThatPostsTheNotificationAndOffCancelsIt() {
        startApp();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        idle();
        Settings settings = fragment(Settings.class);
        Preference reminder = settings.findPreference("reminder");
        // The first click switches the reminder on; the same preference is clicked again further
        // down to switch it off.
        reminder.performClick();
        settings.findPreference("remindertime").performClick();
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The trigger must carry this hour and minute in the default time zone, as
        // assertNextOccurrence reads them back.
        picker.updateTime(20, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context().getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNextOccurrence(alarm.getTriggerAtMs(), 20, 30);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The saved intent is what the alarm would deliver, so handing it to the receiver by hand
        // reproduces the alarm going off.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

        new AlarmReceiver().onReceive(context(), fired);
        NotificationManager notifications = context().getSystemService(NotificationManager.class);
        // "android.text" is the notification's text extra; the first posted notification must
        // carry the reminder string.
        assertEquals(context().getString(R.string.reminder), shadowOf(notifications).getAllNotifications().get(0)
                .extras.getCharSequence("android.text").toString());

        reminder.performClick();
        // Rebuilding the activity shows that the switch-off holds across a new start: no alarm is
        // scheduled afterwards.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(context().getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void reminderTimeIsItsNextOccurrence() {
        // At 10:15, -2 gives 8:15, already past, so the trigger must fall tomorrow at 8:15; +2
        // gives 12:15 today. Both lie within a day of now.
        for (int hours : new int[]{-2, 2}) {
            Calendar time = Calendar.getInstance();
            time.add(Calendar.HOUR_OF_DAY, hours);
            NotificationScheduler.setReminder(context(), AlarmReceiver.class, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
            assertNextOccurrence(shadowOf(context().getSystemService(AlarmManager.class)).getNextScheduledAlarm().getTriggerAtMs(),
                    time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        }
    }

    private static void assertNextOccurrence(final long trigger, final int hour, final int minute) {
        long now = System.currentTimeMillis();
        // The trigger may be up to a second before now and at most one day after it, so a time
        // that has passed today has to move to tomorrow.
        assertTrue(trigger > now - 1000 && trigger <= now + AlarmManager.INTERVAL_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(trigger);
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
    }
}
