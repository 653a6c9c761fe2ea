/*
 * Turns a fixed table of equinox and solstice instants into Calendars in a city's time zone.
 * getThisYear picks the four strings for the device's current year, parses them with sdf and sets
 * each onto a Calendar in the city's zone. A year outside the table, or any parse failure, yields
 * null. Adding a year means adding an array of four strings and a matching branch in getThisYear.
 */
package com.galberio.daylightclock.utilities;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SolsticesAndEquinoxes {
    /**
     * Four instants per year in the order March equinox, June solstice, September equinox,
     * December solstice. Each is written in the exact "yyyy MMM dd HH:mm z" form that sdf parses.
     */
    String[] _2022 = new String[] {
            "2022 Mar 20 15:33 GMT",
            "2022 Jun 21 09:14 GMT",
            "2022 Sep 23 01:04 GMT",
            "2022 Dec 21 21:48 GMT"
    };

    String[] _2023 = new String[] {
            "2023 Mar 20 21:25 GMT",
            "2023 Jun 21 14:58 GMT",
            "2023 Sep 23 06:50 GMT",
            "2023 Dec 22 03:28 GMT"
    };

    String[] _2024 = new String[] {
            "2024 Mar 20 03:07 GMT",
            "2024 Jun 20 20:51 GMT",
            "2024 Sep 22 12:44 GMT",
            "2024 Dec 21 09:20 GMT"
    };

    String[] _2025 = new String[] {
            "2025 Mar 20 09:02 GMT",
            "2025 Jun 21 02:42 GMT",
            "2025 Sep 22 18:20 GMT",
            "2025 Dec 21 15:03 GMT"
    };

    String[] _2026 = new String[] {
            "2026 Mar 20 14:46 GMT",
            "2026 Jun 21 08:25 GMT",
            "2026 Sep 23 00:06 GMT",
            "2026 Dec 21 20:50 GMT"
    };

    String[] _2027 = new String[] {
            "2027 Mar 20 20:25 GMT",
            "2027 Jun 21 14:11 GMT",
            "2027 Sep 23 06:02 GMT",
            "2027 Dec 22 02:43 GMT"
    };

    String[] _2028 = new String[] {
            "2028 Mar 20 02:17 GMT",
            "2028 Jun 20 20:02 GMT",
            "2028 Sep 22 11:45 GMT",
            "2028 Dec 21 08:20 GMT"
    };

    String[] _2029 = new String[] {
            "2029 Mar 20 08:01 GMT",
            "2029 Jun 21 01:48 GMT",
            "2029 Sep 22 17:37 GMT",
            "2029 Dec 21 14:14 GMT"
    };

    String[] _2030 = new String[] {
            "2030 Mar 20 13:51 GMT",
            "2030 Jun 21 07:31 GMT",
            "2030 Sep 22 23:27 GMT",
            "2030 Dec 21 20:09 GMT"
    };

    String[] _2031 = new String[] {
            "2031 Mar 20 19:41 GMT",
            "2031 Jun 21 13:17 GMT",
            "2031 Sep 23 05:15 GMT",
            "2031 Dec 22 01:56 GMT"
    };

    String[] _2032 = new String[] {
            "2032 Mar 20 01:23 GMT",
            "2032 Jun 20 19:09 GMT",
            "2032 Sep 22 11:11 GMT",
            "2032 Dec 21 07:57 GMT"
    };

    String[] _2033 = new String[] {
            "2033 Mar 20 07:23 GMT",
            "2033 Jun 21 01:01 GMT",
            "2033 Sep 22 16:52 GMT",
            "2033 Dec 21 13:45 GMT"
    };

    String[] _2034 = new String[] {
            "2034 Mar 20 13:18 GMT",
            "2034 Jun 21 06:45 GMT",
            "2034 Sep 22 22:41 GMT",
            "2034 Dec 21 19:35 GMT"
    };

    /**
     * The English locale keeps month names such as "Mar" parseable on devices set to other
     * languages. The z field reads "GMT", so each string becomes an absolute instant.
     * SimpleDateFormat is not thread-safe, so one instance must not be used by several threads at
     * once.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMM dd HH:mm z", Locale.ENGLISH);

    public Calendar[] getThisYear(CityData cityData, SettingsData settingsData) {

        // Starts as four nulls, which is how a year without a table is detected below.
        String[] thisYear = new String[4];

        // The year comes from the device's default time zone, not the city's.
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.YEAR) == 2022) {
            thisYear = _2022;
        } else if (now.get(Calendar.YEAR) == 2023) {
            thisYear = _2023;
        } else if (now.get(Calendar.YEAR) == 2024) {
            thisYear = _2024;
        } else if (now.get(Calendar.YEAR) == 2025) {
            thisYear = _2025;
        } else if (now.get(Calendar.YEAR) == 2026) {
            thisYear = _2026;
        } else if (now.get(Calendar.YEAR) == 2027) {
            thisYear = _2027;
        } else if (now.get(Calendar.YEAR) == 2028) {
            thisYear = _2028;
        } else if (now.get(Calendar.YEAR) == 2029) {
            thisYear = _2029;
        } else if (now.get(Calendar.YEAR) == 2030) {
            thisYear = _2030;
        } else if (now.get(Calendar.YEAR) == 2031) {
            thisYear = _2031;
        } else if (now.get(Calendar.YEAR) == 2032) {
            thisYear = _2032;
        } else if (now.get(Calendar.YEAR) == 2033) {
            thisYear = _2033;
        } else if (now.get(Calendar.YEAR) == 2034) {
            thisYear = _2034;
        }

        // No table for the current year
        if (thisYear[0] == null) {
            return null;
        }

        Date[] dates = new Date[4];
        // One malformed string aborts the whole result, which returns null after the stack trace
        // is printed.
        try {
            dates[0] = sdf.parse(thisYear[0]);
            dates[1] = sdf.parse(thisYear[1]);
            dates[2] = sdf.parse(thisYear[2]);
            dates[3] = sdf.parse(thisYear[3]);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        if (dates[0] == null || dates[1] == null || dates[2] == null || dates[3] == null) {
            return null;
        }

        // TimeZone.getTimeZone falls back to GMT for an unrecognised zone id.
        Calendar[] times = new Calendar[] {
                Calendar.getInstance(TimeZone.getTimeZone(cityData.getTimeZone())),
                Calendar.getInstance(TimeZone.getTimeZone(cityData.getTimeZone())),
                Calendar.getInstance(TimeZone.getTimeZone(cityData.getTimeZone())),
                Calendar.getInstance(TimeZone.getTimeZone(cityData.getTimeZone()))
        };

        // setTime keeps the instant and only the local fields differ; for example, "2022 Jun 21
        // 09:14 GMT" reads 11:14 in a zone two hours ahead of GMT.
        times[0].setTime(dates[0]);
        times[1].setTime(dates[1]);
        times[2].setTime(dates[2]);
        times[3].setTime(dates[3]);

        // Index order matches the year arrays: March, June, September, December.
        return times;
    }
}
