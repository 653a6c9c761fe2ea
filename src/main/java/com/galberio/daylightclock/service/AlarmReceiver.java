/*
 * Keeps the home-screen widgets refreshed about every two minutes while the device is interactive,
 * by chaining one-shot alarms. Each delivered alarm asks ClockService.updateIf to refresh and then
 * calls setIf to schedule the next alarm. setIf schedules only when the device is interactive, and
 * cancelIf removes the pending alarm. Both build the same PendingIntent so that a cancel matches
 * what was set. The static isSet flag records, for this process, whether setIf has scheduled an
 * alarm since the last cancelIf.
 */
package com.galberio.daylightclock.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.text.format.DateUtils;

import com.galberio.daylightclock.utilities.Logger;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set by setIf and cleared by cancelIf; while it is false, cancelIf does nothing.
     */
    private static boolean isSet = false;

    private static final String ACTION_ALARM_RECEIVED = "ACTION_ALARM_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.write(intent.getAction(), context);

        // Only the action that createPendingIntent puts on the alarm triggers a refresh and a
        // reschedule; any other action is just logged.
        if (ACTION_ALARM_RECEIVED.equals(intent.getAction())) {
            ClockService.updateIf(context);
            AlarmReceiver.setIf(context);
        }

    }

    public static void setIf(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        Logger.write("isInteractive: " + powerManager.isInteractive(), context);
        if (powerManager.isInteractive()) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = createPendingIntent(context);
            // Cancelling before scheduling means repeated calls from screen events leave only the
            // newest alarm pending.
            alarmManager.cancel(pendingIntent);
            long millis = System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS * 2;
            // From Android 12 (S), exact alarms need a special permission; without it this falls
            // back to an inexact set that the system may defer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.set(AlarmManager.RTC, millis, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.RTC, millis, pendingIntent);
            }
            isSet = true;
            Logger.write("alarmManager.set " + millis, context);
        }
    }

    public static void cancelIf(Context context) {
        if (isSet) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(createPendingIntent(context));
            isSet = false;
            Logger.write("alarmManager.cancel", context);
        }
    }

    private static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ACTION_ALARM_RECEIVED);
        // Request code 1 and the fixed action make every call yield an equal PendingIntent, which
        // is what lets cancel here and in setIf match the scheduled alarm.
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
    }

}
