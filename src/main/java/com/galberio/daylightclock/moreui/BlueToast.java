/*
 * Shows long toasts tinted with the app's night blue color, and builds a toast for a city from its
 * coordinates and time zone. That toast lists the current time, sunrise, sunset, and the time
 * since or until each. showClockToast formats the text and hands it to show.
 */
package com.galberio.daylightclock.moreui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.CalendarHelper;
import com.galberio.daylightclock.utilities.DurationHelper;
import com.galberio.daylightclock.utilities.SunCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import java.util.Calendar;
import java.util.TimeZone;

public class BlueToast {
    public static void show(Context context, String msg) {
        // Any exception while building or styling the toast is swallowed, so in that case nothing
        // may be shown.
        try {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            // When getView returns null, as it does for text toasts on newer Android versions, the
            // toast is shown unstyled.
            View view = toast.getView();

            if (view != null) {
                TextView text = view.findViewById(android.R.id.message);
                view.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.night_blue)));

                if (text != null) {
                    text.setGravity(Gravity.CENTER);
                    text.setTextColor(0xFFFFFFFF);  //white
                }
            }
            toast.show();
        } catch(Exception ignored){}
    }

    public static void showClockToast(Context context, CityData cityData, SettingsData settingsData) {
        // Without a city, its latitude, or settings, no toast is shown.
        if (cityData != null && cityData.getLatitude() != null && settingsData != null) {
            Calendar calendar = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone(cityData.getTimeZone());
            // Calendar.getInstance holds the current instant, and setting the city's zone makes
            // its fields read as that city's local time, which the sunrise, sunset and formatted
            // times rely on.
            calendar.setTimeZone(timeZone);
            Location location = new Location(cityData.getLatitude(), cityData.getLongitude());

            SunCalculator sunCalculator = new SunCalculator(location, timeZone, settingsData);
            Calendar sunrise = sunCalculator.getSunriseCalendar(calendar);
            Calendar sunset = sunCalculator.getSunsetCalendar(calendar);

            String currentFormattedTime = CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), calendar);
            String sunriseFormattedTime = CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunrise);
            String sunsetFormattedTime = CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunset);

            DurationHelper durationHelper = new DurationHelper(calendar, sunrise, sunset);
            // The day flag picks the labels: by day the first duration reads Since Sunrise and the
            // second Until Sunset; at night they read Until Sunrise and Since Sunset.
            boolean day = durationHelper.isItDay();
            long timeToSunrise = durationHelper.getTimeToSunrise();
            long timeToSunset   = durationHelper.getTimeToSunset();
            String durationToSunrise = CalendarHelper.getFormattedDuration(timeToSunrise) + " (" + durationHelper.getPercentage(timeToSunrise) + "%)";
            String durationToSunset = CalendarHelper.getFormattedDuration(timeToSunset) + " (" + durationHelper.getPercentage(timeToSunset) + "%)";

            String text = "Now: " + currentFormattedTime +
                    "\nSunrise: " + sunriseFormattedTime +
                    "\nSunset: " + sunsetFormattedTime +
                    "\n" + (day? "Since Sunrise: " : "Until Sunrise: ") + durationToSunrise +
                    "\n" + (day? "Until Sunset: " : "Since Sunset: ") + durationToSunset;

            BlueToast.show(context, text);
        }
    }
}
