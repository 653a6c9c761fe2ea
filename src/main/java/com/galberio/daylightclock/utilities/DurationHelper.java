/*
 * Derives day and night lengths, solar noon and midnight, time to or since sunrise and sunset, and
 * day/night progress from one current time plus a sunrise and sunset. The constructor computes
 * seconds since midnight and the day and night lengths once, and every getter reads those fields.
 * When sunrise or sunset is null, the day counts as all daylight or none, chosen by day of year.
 */
package com.galberio.daylightclock.utilities;

import java.util.Calendar;

public class DurationHelper {

    private final Calendar sunrise;
    private final Calendar sunset;
    private final long sunriseSeconds;
    private final long sunsetSeconds;
    private final long nowSeconds;
    private long dayLength;
    private long nightLength;
    private Boolean isDay = null;
    public static final long SECONDS_PER_DAY = 24 * 60 * 60L;

    /**
     * Creates a DurationHelper instance that can be used to get all sorts of durations and current
     * progress.
     * @param now actual current time
     * @param sunrise calculated sunrise
     * @param sunset calculated sunset
     */
    public DurationHelper(Calendar now, Calendar sunrise, Calendar sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;

        nowSeconds = getSecondsSinceMidnight(now);
        sunriseSeconds = getSecondsSinceMidnight(sunrise);
        sunsetSeconds = getSecondsSinceMidnight(sunset);


        if (sunrise == null || sunset == null) {

            int dayOfYear = now.get(Calendar.DAY_OF_YEAR);

            // Day of year 82 to 282 counts as all daylight (86400 s) and any other day as none.
            // The value is in milliseconds here because of the division below.
            if (dayOfYear > 81 && dayOfYear < 283) {
                dayLength = SECONDS_PER_DAY * 1000L;
            } else {
                dayLength = 0;
            }
        } else {
            dayLength = sunset.getTimeInMillis() - sunrise.getTimeInMillis();
            if (dayLength < 0) {
                // A sunset before sunrise wraps past midnight, so a full day is added. The
                // compound assignment narrows the float sum back to long.
                dayLength += SECONDS_PER_DAY * 1000F;
            }
        }
        // Example: sunrise 06:00 and sunset 18:00 give 43200000 ms, so dayLength is 43200 and
        // nightLength is 43200.
        dayLength /= 1000L;
        nightLength = SECONDS_PER_DAY - dayLength;
    }

    public Calendar getSolarMidnight() {

        if (sunset == null) {
            return null;
        }

        Calendar solarMidnight = (Calendar) sunset.clone();
        // Midpoint of the night: sunset 18:00 plus 21600 s (half of 43200) gives 00:00.
        solarMidnight.add(Calendar.SECOND, (int) (nightLength / 2));
        return solarMidnight;
    }

    public String getSolarMidnight(boolean is12h) {
        Calendar solarMidnight = getSolarMidnight();
        if (solarMidnight == null) {
            return "N/A";
        }
        return CalendarHelper.getFormattedTime(is12h, solarMidnight);
    }

    public Calendar getSolarNoon() {

        if (sunrise == null) {
            return null;
        }

        Calendar solarNoon = (Calendar) sunrise.clone();

        solarNoon.add(Calendar.SECOND, (int) (dayLength / 2));

        return solarNoon;
    }

    public String getSolarNoon(boolean is12h) {
        Calendar solarNoon = getSolarNoon();
        if (solarNoon == null) {
            return "N/A";
        }
        return CalendarHelper.getFormattedTime(is12h, solarNoon);
    }

    public String getDayLength() {
        return CalendarHelper.getFormattedDuration(dayLength);
    }

    public String getNightLength() {
        return CalendarHelper.getFormattedDuration(nightLength);
    }

    public long getTimeToSunrise() {
        if (sunrise == null || sunset == null) {
            return 0;
        } else {
            // Before sunrise this is the wait until sunrise, during the day the time elapsed since
            // sunrise, and after sunset the wait until the next sunrise. Example: now 22:00 and
            // sunrise 06:00 give 21600 + 7200 = 28800.
            return nowSeconds < sunriseSeconds ? sunriseSeconds - nowSeconds : nowSeconds < sunsetSeconds ? nowSeconds - sunriseSeconds : sunriseSeconds + (SECONDS_PER_DAY - nowSeconds);
        }
    }

    public long getTimeToSunset() {
        if (sunrise == null || sunset == null) {
            return 0;
        } else {
            // Before sunrise this is the time since the previous sunset, during the day the time
            // left until sunset, and after sunset the time since sunset.
            return nowSeconds < sunriseSeconds ? SECONDS_PER_DAY - sunsetSeconds + nowSeconds : nowSeconds < sunsetSeconds ? sunsetSeconds - nowSeconds : nowSeconds - sunsetSeconds;
        }
    }

    public boolean isItDay() {
        if (isDay == null) {
            // Computed once and cached. With strict comparisons, the exact sunrise and sunset
            // seconds count as night. When sunrise falls later in the day than sunset, daytime
            // wraps past midnight.
            isDay = sunrise == null || sunset == null ? dayLength > 0
                    : sunriseSeconds <= sunsetSeconds ? (nowSeconds > sunriseSeconds) & (nowSeconds < sunsetSeconds)
                    : (nowSeconds > sunriseSeconds) | (nowSeconds < sunsetSeconds);
        }
        return isDay;
    }

    public static long getSecondsSinceMidnight(Calendar c) {
        if (c != null) {
            return c.get(Calendar.HOUR_OF_DAY) * 60 * 60 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
        }
        return 0;
    }

    public int getPercentage(long seconds) {
        long lengthOfCurrentTime;
        if (isItDay()) {
            lengthOfCurrentTime = dayLength;
        } else {
            lengthOfCurrentTime = SECONDS_PER_DAY - dayLength;
        }

        // Share of the current day or night that seconds covers; for example, at night with
        // dayLength 43200, 10800 seconds give 25.
        return (int) Math.round(100.0 / lengthOfCurrentTime * seconds);
    }
}
