/*
 * Both methods have empty bodies, so every logging call does nothing.
 */
package com.galberio.daylightclock.utilities;

import android.content.Context;

public class Logger {

    public static void d(String text) {
    }

    public static void write(String text, Context context) {
    }
}
