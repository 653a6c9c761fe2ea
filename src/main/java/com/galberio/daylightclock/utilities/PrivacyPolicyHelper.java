/*
 * Reports policy acceptance from the in-memory field when it is set, otherwise from the
 * preferences flag, which defaults to false; that read is not cached.
 */
package com.galberio.daylightclock.utilities;

import android.app.Activity;
import android.content.Context;

public class PrivacyPolicyHelper {
    private final Activity activity;
    private Boolean accepted;

    public PrivacyPolicyHelper(Activity activity) {
        this.activity = activity;
    }

    public Boolean isAccepted() {
        if (null != accepted) {
            return accepted;
        }

        return activity.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(C.PRIVACY_POLICY_ACCEPTED_KEY, false);
    }
}
