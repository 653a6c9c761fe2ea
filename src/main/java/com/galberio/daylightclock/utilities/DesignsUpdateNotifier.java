/*
 * Shows a one-time notice about a new design. wasNotifiedAlready returns the stored flag and then
 * records it as seen. notifyNow shows a dialog whose "Show me!" button navigates to the designs
 * destination through the NavController passed in.
 */
package com.galberio.daylightclock.utilities;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;

import com.galberio.daylightclock.R;

public class DesignsUpdateNotifier {
    private final Activity activity;
    private final NavController navController;

    public DesignsUpdateNotifier(Activity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    /**
     * Returns true if they've already been notified. Saves that they've been notified for this update.
     * @return true if they've been notified already
     */
    public boolean wasNotifiedAlready() {
        // The old value is read before the write below, so the first call on an install returns
        // false and later calls return true.
        boolean designsNotified = activity.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(C.DESIGNS_NOTIFIED_4, false);

        // apply writes in the background, but later reads in the same process already see true.
        activity.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(C.DESIGNS_NOTIFIED_4, true).apply();

        return designsNotified;
    }

    public void notifyNow() {
        new AlertDialog.Builder(activity)
                .setTitle("Hey there!")
                .setMessage("A new design is available!")
                .setPositiveButton("Show me!", (dialog, which) -> {
                    navController.navigate(R.id.designsFragment);
                })
                .setNegativeButton("Close", (dialog, which) -> {
                })
                .create().show();
    }
}
