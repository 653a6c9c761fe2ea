/*
 * Wraps the sunrise-sunset library calculator so callers get sunrise and sunset for whichever
 * twilight type SettingsData reports. The twilight type is read again on each call. The four
 * single-event getters share one switch: civil, nautical and astronomical map to the matching
 * library method, and any other value falls back to the official sunrise or sunset. getAll ignores
 * the setting and returns every event for a date.
 */
package com.galberio.daylightclock.utilities;

import com.galberio.daylightclock.data.SettingsData;
import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Use secondary SunriseSunsetCalculator functions to allow for setting of twilight type within the app.
 */

public class SunCalculator extends SunriseSunsetCalculator {

    /**
     * Queried on every getter call rather than once in the constructor.
     */
    private final SettingsData settingsData;

    public SunCalculator(Location location, String timeZoneIdentifier, SettingsData settingsData) {
        super(location, timeZoneIdentifier);
        this.settingsData = settingsData;
    }

    public SunCalculator(Location location, TimeZone timeZone, SettingsData settingsData) {
        super(location, timeZone);
        this.settingsData = settingsData;
    }

    /**
     * Returns eight calendars in a fixed order: astronomical, nautical, civil and official
     * sunrise, then official, civil, nautical and astronomical sunset. The two halves mirror each
     * other, so callers can rely on these index positions.
     */
    public ArrayList<Calendar> getAll(Calendar date) {

        ArrayList<Calendar> list = new ArrayList<>();

        list.add(getAstronomicalSunriseCalendarForDate(date));

        list.add(getNauticalSunriseCalendarForDate(date));

        list.add(getCivilSunriseCalendarForDate(date));

        list.add(getOfficialSunriseCalendarForDate(date));

        list.add(getOfficialSunsetCalendarForDate(date));

        list.add(getCivilSunsetCalendarForDate(date));

        list.add(getNauticalSunsetCalendarForDate(date));

        list.add(getAstronomicalSunsetCalendarForDate(date));

        return list;
    }

    /**
     * Makes the same choice as getSunriseCalendar but returns the library's formatted time string
     * instead of a Calendar.
     */
    public String getSunrise(Calendar date) {
        switch (settingsData.getTwilightType()) {
            case C.CIVIL_CHIP: // civil
                return super.getCivilSunriseForDate(date);
            case C.NAUTICAL_CHIP: // nautical
                return super.getNauticalSunriseForDate(date);
            case C.ASTRONOMICAL_CHIP: // astronomical
                return super.getAstronomicalSunriseForDate(date);
        }
        // Reached for any twilight type that matches none of the three cases above.
        return super.getOfficialSunriseForDate(date);
    }

    public String getSunset(Calendar date) {
        switch (settingsData.getTwilightType()) {
            case C.CIVIL_CHIP: // civil
                return super.getCivilSunsetForDate(date);
            case C.NAUTICAL_CHIP: // nautical
                return super.getNauticalSunsetForDate(date);
            case C.ASTRONOMICAL_CHIP: // astronomical
                return super.getAstronomicalSunsetForDate(date);
        }
        return super.getOfficialSunsetForDate(date);
    }

    public Calendar getSunriseCalendar(Calendar date) {
        switch (settingsData.getTwilightType()) {
            case C.CIVIL_CHIP: // civil
                return super.getCivilSunriseCalendarForDate(date);
            case C.NAUTICAL_CHIP: // nautical
                return super.getNauticalSunriseCalendarForDate(date);
            case C.ASTRONOMICAL_CHIP: // astronomical
                return super.getAstronomicalSunriseCalendarForDate(date);
        }
        return super.getOfficialSunriseCalendarForDate(date);
    }

    public Calendar getSunsetCalendar(Calendar date) {
        switch (settingsData.getTwilightType()) {
            case C.CIVIL_CHIP: // civil
                return super.getCivilSunsetCalendarForDate(date);
            case C.NAUTICAL_CHIP: // nautical
                return super.getNauticalSunsetCalendarForDate(date);
            case C.ASTRONOMICAL_CHIP: // astronomical
                return super.getAstronomicalSunsetCalendarForDate(date);
        }
        return super.getOfficialSunsetCalendarForDate(date);
    }

}
