/*
 * Checks the clock arithmetic and drawing rules directly, without starting the activity. Every
 * time is a fixed 2026 date in the Berlin zone. One test covers DurationHelper's day and night
 * spans, CalendarHelper's text forms, and the cases without a sunrise or sunset. Another draws a
 * Berlin clock through CanvasFactory for each mode and design and compares the bitmaps pixel by
 * pixel. The base class supplies the Application and the city builder.
 */
package com.galberio.daylightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.galberio.daylightclock.canvas.CanvasFactory;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.CalendarHelper;
import com.galberio.daylightclock.utilities.DurationHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ClockRulesTest extends AppTestBase {

    /**
     * clear() zeroes every field, milliseconds included, so two calls with the same arguments give
     * equal instants. The month is Calendar's zero-based constant.
     */
    private static Calendar at(int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Berlin"));
        calendar.clear();
        calendar.set(2026, month, day, hour, minute, 0);
        return calendar;
    }

    @Test
    public void dayAndNightSpans() {
        Calendar sunrise = at(Calendar.MARCH, 20, 6, 0);
        Calendar sunset = at(Calendar.MARCH, 20, 18, 30);

        // 12:15 lies midway between 06:00 and 18:30, so both spans are 6 h 15 m, or 22,500 s, and
        // the percentage is 50. Day length is 12 h 30 m, night is 24 h minus that, solar noon is
        // the midpoint 12:15, and solar midnight twelve hours on is 00:15, shown as "12:15 AM" in
        // the 12 h format.
        DurationHelper noon = new DurationHelper(at(Calendar.MARCH, 20, 12, 15), sunrise, sunset);
        assertTrue(noon.isItDay());
        assertEquals(6 * 3600 + 900, noon.getTimeToSunrise()); // since sunrise
        assertEquals(6 * 3600 + 900, noon.getTimeToSunset());  // until sunset
        assertEquals(50, noon.getPercentage(noon.getTimeToSunset()));
        assertEquals("12h 30m", noon.getDayLength());
        assertEquals("11h 30m", noon.getNightLength());
        assertEquals("12:15", noon.getSolarNoon(false));
        assertEquals("12:15 AM", noon.getSolarMidnight(true));

        // At 22:30 it is night: 18:30 to 22:30 is 4 h, and 22:30 to the next 06:00 is 7 h 30 m.
        DurationHelper evening = new DurationHelper(at(Calendar.MARCH, 20, 22, 30), sunrise, sunset);
        assertFalse(evening.isItDay());
        assertEquals(4 * 3600, evening.getTimeToSunset());         // since sunset
        assertEquals(7 * 3600 + 30 * 60, evening.getTimeToSunrise()); // until tomorrow's sunrise

        // Before sunrise, the sunset span counts back to the previous evening's 18:30: from 18:30
        // to 04:00 is 9 h 30 m, while sunrise is 2 h ahead.
        DurationHelper early = new DurationHelper(at(Calendar.MARCH, 20, 4, 0), sunrise, sunset);
        assertEquals(2 * 3600, early.getTimeToSunrise());
        assertEquals(9 * 3600 + 30 * 60, early.getTimeToSunset());

        // no sunrise or sunset: polar day in summer, polar night in winter
        assertEquals("24h 00m", new DurationHelper(at(Calendar.JUNE, 21, 12, 0), null, null).getDayLength());
        // The same missing times in December give a day length of zero, so the date decides
        // between polar day and polar night.
        assertEquals("0h 00m", new DurationHelper(at(Calendar.DECEMBER, 21, 12, 0), null, null).getDayLength());
        // Without times, solar noon falls back to "N/A", like a missing time in CalendarHelper.
        assertEquals("N/A", new DurationHelper(at(Calendar.JUNE, 21, 12, 0), null, null).getSolarNoon(false));
    }

    @Test
    public void calendarFormats() {
        Calendar morning = at(Calendar.MAY, 3, 7, 5);
        // "HH" pads to two digits, "07:05", while the 12 h pattern "h" does not, giving "7:05 AM".
        assertEquals("07:05", CalendarHelper.getFormattedTime(false, morning));
        assertEquals("7:05 AM", CalendarHelper.getFormattedTime(true, morning));
        // 21:40 becomes "9:40 PM" in the 12 h format.
        assertEquals("9:40 PM", CalendarHelper.getFormattedTime(true, at(Calendar.MAY, 3, 21, 40)));
        assertEquals("N/A", CalendarHelper.getFormattedTime(false, null));
        // the time is shown in the calendar's own zone
        Calendar tokyo = (Calendar) morning.clone();
        // The clone keeps the instant but moves the zone. In May, Berlin is UTC+2 and Tokyo UTC+9,
        // so 07:05 reads 14:05.
        tokyo.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals("14:05", CalendarHelper.getFormattedTime(false, tokyo));
        // A null sunset turns only its own half into "N/A".
        assertEquals("07:05 - N/A", CalendarHelper.getFormattedSrToSs(false, morning, null));
        // 3725 s is 62 whole minutes, which is 1 h and 2 m, zero-padded to "02".
        assertEquals("1h 02m", CalendarHelper.getFormattedDuration(3725));
        // Integer division drops the 59 seconds, leaving 0 minutes.
        assertEquals("0h 00m", CalendarHelper.getFormattedDuration(59));
        // Calendar.MAY is 4, and index 4 of the month table is "May".
        assertEquals("May", CalendarHelper.monthAsString(Calendar.MAY));
    }

    /**
     * Changes the settings object it is given, fixes the time at 10:00 on 20 March, and draws the
     * Berlin clock with it.
     */
    private Bitmap draw(int mode, String design, SettingsData settings) {
        settings.setCanvasMode(mode);
        settings.setCanvasDesign(design);
        settings.setTime(at(Calendar.MARCH, 20, 10, 0));
        return CanvasFactory.create(app, city("2950159", "Berlin", "52.52437", "13.41053", "Europe/Berlin"), settings);
    }

    @Test
    public void canvasModeAndDesignChooseTheClock() {
        List<Bitmap> clocks = new ArrayList<>();
        // Two modes times five designs gives 10 bitmaps. The index is mode × 5 + design, so 0 is
        // the still default clock and 5 the moving default.
        for (int mode : new int[]{C.STILL_CANVAS, C.MOVING_CANVAS}) {
            for (String design : new String[]{C.DEFAULT_DESIGN, C.HOUR_BLOCK_DESIGN, C.GRADIENT_DESIGN, C.GRADIENT_SMALL_DESIGN, C.BLOCKS_TWILIGHT_DESIGN}) {
                clocks.add(draw(mode, design, new SettingsData()));
            }
        }
        // Compares all 45 pairs. sameAs needs equal size, config and pixels, so each mode and
        // design pair must draw something of its own.
        for (int i = 0; i < clocks.size(); i++) {
            for (int j = i + 1; j < clocks.size(); j++) {
                assertFalse("clocks " + i + " and " + j, clocks.get(i).sameAs(clocks.get(j)));
            }
        }
        // an unknown design draws the default one; the tap mode without a tap design draws the moving clock
        assertTrue(clocks.get(0).sameAs(draw(C.STILL_CANVAS, "unknown", new SettingsData())));
        // Index 5 is the moving default clock.
        assertTrue(clocks.get(5).sameAs(draw(C.TEXT_CANVAS, C.DEFAULT_DESIGN, new SettingsData())));

        SettingsData text = new SettingsData();
        text.setTextCanvasOnClick(true);
        Bitmap textClock = draw(C.TEXT_CANVAS, C.DEFAULT_DESIGN, text);
        SettingsData click2 = new SettingsData();
        click2.setClickDesign2(true);
        Bitmap click2Clock = draw(C.TEXT_CANVAS, C.DEFAULT_DESIGN, click2);
        // Both tap options change the drawing away from the plain moving clock, and they differ
        // from each other.
        assertFalse(clocks.get(5).sameAs(textClock));
        assertFalse(clocks.get(5).sameAs(click2Clock));
        assertFalse(textClock.sameAs(click2Clock));

        // The year canvas is one and a half times the still clock's height, computed in integers:
        // for example, 400 × 3 / 2 = 600.
        assertEquals(clocks.get(0).getHeight() * 3 / 2, draw(C.YEAR_CANVAS, C.DEFAULT_DESIGN, new SettingsData()).getHeight());
        SettingsData small = new SettingsData();
        small.setSmallClock(true);
        // The small-clock setting halves the height, with integer division.
        assertEquals(clocks.get(0).getHeight() / 2, draw(C.STILL_CANVAS, C.DEFAULT_DESIGN, small).getHeight());
    }
}
