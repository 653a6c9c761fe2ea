/*
 * Opens outside apps from an activity. It can show the store page of this app or of the publisher,
 * trying the store app's market scheme first and falling back to the store's web address. It can
 * also start an email to support with a preset subject.
 */
package com.galberio.daylightclock.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class IntentHelper {
    public static final String SUPPORT_EMAIL = "support@sample-studio.example";

    public static void openAppOnStore(Activity activity) {
        openStore(activity, "details?id=" + activity.getPackageName(), "apps/details?id=" + activity.getPackageName());
    }

    public static void moreApps(Activity activity) {
        openStore(activity, "search?q=pub:SAMPLE_STUDIO", "apps/developer?id=SAMPLE_STUDIO");
    }

    public static void sendEmail(Activity activity) {
        // SENDTO with a mailto address offers only email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Daylight Clock");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without an email app the failure is only logged, and the user sees nothing.
            Logger.d("no email app: " + e.getMessage());
        }
    }

    // opens the store app, or the store's web page where there is no store app
    private static void openStore(Activity activity, String marketPath, String webPath) {
        try {
            // Throws ActivityNotFoundException when no app handles market links, which switches to
            // the web address.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + marketPath)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/" + webPath)));
        }
    }
}
