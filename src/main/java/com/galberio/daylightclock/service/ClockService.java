/*
 * A foreground service that keeps the process running and listens at runtime for unlock and
 * screen-off broadcasts through a ScreenReceiver, while AlarmReceiver's chained alarms drive
 * periodic refreshes. updateIf is the shared throttle: ScreenReceiver and AlarmReceiver both call
 * it, and it redraws all widgets at most once per two minutes using the static lastUpdateTime.
 * running is true from onStartCommand until onDestroy, which clears it and redraws the widgets.
 */
package com.galberio.daylightclock.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.format.DateUtils;

import androidx.core.app.NotificationCompat;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.utilities.Logger;
import com.galberio.daylightclock.widget.ClockWidget;

public class ClockService extends Service {

    /**
     * Wall-clock milliseconds of the last widget refresh; the initial 0 lets the first call
     * through.
     */
    public static long lastUpdateTime = 0L;

    public static boolean running = false;

    private final BroadcastReceiver broadcastReceiver = new ScreenReceiver();

    public static void updateIf(Context context) {
        // Strict comparison: with a last update at 10:00:00.000, calls at 10:01:59 and at exactly
        // 10:02:00.000 do nothing, and a call at 10:02:00.001 refreshes.
        if (System.currentTimeMillis() > lastUpdateTime + DateUtils.MINUTE_IN_MILLIS * 2) {
            lastUpdateTime = System.currentTimeMillis();
            ClockWidget.updateAllWidgets(context);
            Logger.write("updateIf", context);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d("onStartCommand");
        // The notification uses channel "channel1", which must exist before startForeground on
        // Android O and later; below O the channel step does nothing.
        createNotificationChannel(this);
        startForeground(12345, createNotification(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen-off broadcasts are delivered only to receivers registered at runtime, which is
        // why this filter is built here rather than declared statically. The filter holds no
        // screen-on action, so ScreenReceiver's refresh branch runs here on unlock.
        this.registerReceiver(broadcastReceiver, filter);

        AlarmReceiver.setIf(getApplicationContext());

        running = true;
        // START_STICKY asks the system to recreate the service if it kills the process.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }


    public static Notification createNotification(Context context) {

        // The channel id must match the one created in createNotificationChannel.
        return new NotificationCompat.Builder(context, "channel1")
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentText("Turn this notification off by long pressing it. The app will keep running in the background.")
                .setContentTitle("More Widget Updates (Daylight Clock)")
                .build();
    }


    public static void createNotificationChannel(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            NotificationChannel channel = new NotificationChannel("channel1", "Background Service Notification", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Indicates that a service is running in the background.");
            channel.enableVibration(false);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

    }

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws if the receiver is not registered, for example when
            // onStartCommand never ran, so the exception is swallowed.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception ex) {
        }

        running = false;
        // Widgets are redrawn after running is cleared, so any code reading running during the
        // redraw sees false.
        ClockWidget.updateAllWidgets(getApplicationContext());

        super.onDestroy();
    }

}
