/*
 * Reacts to screen broadcasts: on screen-on or unlock it runs the throttled widget refresh and
 * starts the alarm chain, and on screen-off it cancels the pending alarm so no refreshes are
 * scheduled while the screen is off.
 */
package com.galberio.daylightclock.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galberio.daylightclock.utilities.Logger;

public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.write(intent.getAction(), context);
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) || Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            ClockService.updateIf(context);
            AlarmReceiver.setIf(context);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            AlarmReceiver.cancelIf(context);
        }
    }

}
