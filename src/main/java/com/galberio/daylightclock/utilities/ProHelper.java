/*
 * Caches the premium flag in a static field shared by all callers in the process, loading it from
 * SharedPreferences on first use.
 */
package com.galberio.daylightclock.utilities;

import android.app.Activity;
import android.content.Context;

public class ProHelper {
    private static Boolean premium = null;

    public static boolean loadPremium(Activity activity) {
        if (null == premium) {
            premium = activity.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(C.PREMIUM_KEY, false);
        }
        return premium;
    }

    public static void savePremium(Activity activity, boolean premium) {
        // loadPremium runs first and fills the cache, so the comparison is against the stored
        // value. An unchanged value causes no write, and commit writes synchronously.
        if (premium != loadPremium(activity)) {
            ProHelper.premium = premium;
            activity.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                    .edit().putBoolean(C.PREMIUM_KEY, premium).commit();
        }
    }
}
