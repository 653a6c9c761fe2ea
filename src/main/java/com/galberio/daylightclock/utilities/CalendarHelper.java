package com.galberio.daylightclock.utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarHelper {

    private static final String[] MONTHS = new String[] {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };

    /**
     * Formats the time of the calendar in its own time zone.
     * @param is12h true for the 12 h format with am/pm, false for 24 h
     * @return the time or "N/A" if there is no calendar (the sun doesn't rise or set)
     */
    public static String getFormattedTime(boolean is12h, Calendar calendar) {
        if (calendar == null) {
            return "N/A";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(is12h ? "h:mm a" : "HH:mm", Locale.ENGLISH);
        sdf.setTimeZone(calendar.getTimeZone());
        return sdf.format(calendar.getTime());
    }

    /**
     * @param seconds a duration in seconds
     * @return the duration in hours and minutes, e.g. "5h 07m"
     */
    public static String getFormattedDuration(long seconds) {
        long minutes = seconds / 60;
        return String.format(Locale.ENGLISH, "%dh %02dm", minutes / 60, minutes % 60);
    }

    public static String getFormattedSrToSs(boolean is12h, Calendar sunrise, Calendar sunset) {
        return getFormattedTime(is12h, sunrise) + " - " + getFormattedTime(is12h, sunset);
    }

    public static String monthAsString(int month) {
        return MONTHS[month];
    }
}
