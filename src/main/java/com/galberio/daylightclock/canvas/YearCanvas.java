/*
 * Draws a one-year daylight chart on canvasSun, where x is the day of the year and y is the share
 * of 24 hours with sunlight; full daylight sits at the top margin and none at the bottom. drawSun
 * samples sunrise and sunset on every other day of the current year in the city's time zone, fills
 * the area under that curve, and optionally adds dashed level lines and four short markers from
 * SolsticesAndEquinoxes. drawHours labels the months along the bottom, drawNow marks today, and
 * drawNight fills the rounded background. All of them map fractions to pixels through
 * getXFromPercent and getYFromPercent. They rely on the city, settings, calculator and paint
 * fields of BaseCanvas.
 */
package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.SolsticesAndEquinoxes;

import java.util.Calendar;
import java.util.TimeZone;

public class YearCanvas extends BaseCanvas {

    YearCanvas(Context context, CityData city, SettingsData settings) {
        super(context, city, settings);
        // The year chart always uses the full-size layout, so the shared settings object is
        // switched off small-clock mode for every later reader.
        settings.setSmallClock(false);
    }

    @Override
    void drawSun() {
        Path path = new Path();
        // The path starts at the bottom-right corner and runs to the bottom-left one, so close()
        // below returns along the bottom edge and the filled region lies under the daylight curve.
        path.moveTo(getXFromPercent(1), getYFromPercent(1));
        path.lineTo(getXFromPercent(0), getYFromPercent(1));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(city.getTimeZone()));
        int todayDay = calendar.get(Calendar.DAY_OF_YEAR);
        // top and bottom start at the opposite extremes, so the first sample replaces both; they
        // end as the y of the longest and of the shortest day.
        int top = canvasSun.getHeight();
        int bottom = 0;
        float dayLengthForThisDay;
        int dayNumber;
        int pathX;
        int pathY;
        int nowY;
        // -10 is above the canvas, so the "today" line stays out of sight if no sample lands
        // within a day of today.
        nowY = -10;
        // Odd days 1, 3, …, 365 give 183 samples, which halves the sunrise and sunset calculations
        // while keeping the curve smooth.
        for (int day = 1; day <= 365; day += 2) {
            dayLengthForThisDay = 0;
            // Only the day of the year changes, so every sample falls in the current year in the
            // city's zone.
            calendar.set(Calendar.DAY_OF_YEAR, day);
            sunrise = calculator.getSunriseCalendar(calendar);
            sunset = calculator.getSunsetCalendar(calendar);
            if (sunrise != null && sunset != null) {
                dayLengthForThisDay = sunset.getTimeInMillis() - sunrise.getTimeInMillis();
                // A sunset whose clock time is earlier than the sunrise means daylight runs past
                // midnight; for example, sunrise 20:00 and sunset 04:00 give -16 h, and adding 24
                // h gives 8 h.
                if (dayLengthForThisDay < 0) {
                    dayLengthForThisDay += 24 * 60 * 60 * 1000;
                }
            } else {
                // no sunrise or sunset: polar day between the equinoxes in the north, polar night otherwise
                dayNumber = calendar.get(Calendar.DAY_OF_YEAR);
                // A day from 82 to 282 is treated as polar day in the north and a day outside that
                // range as polar day in the south; every other case is polar night. For example,
                // latitude 70 on day 172 gives true == true, so 24 h, while latitude -70 on day
                // 172 gives 0. A latitude of exactly 0 counts as southern, and a null or
                // non-numeric latitude makes parseDouble throw.
                if ((dayNumber > 81 && dayNumber < 283) == Double.parseDouble(city.getLatitude()) > 0) {
                    dayLengthForThisDay = 24 * 60 * 60 * 1000;
                } else {
                    dayLengthForThisDay = 0;
                }
            }
            pathX = day == 1 ? 0 : getXFromPercent((float) day / 365);
            // The float length divided by 86,400,000 ms is the daylight fraction, inverted so
            // longer days sit higher; 12 h gives 0.5, which lands midway between the margins.
            pathY = getYFromPercent(1 - dayLengthForThisDay / (24 * 60 * 60 * 1000));
            if (pathY > bottom) {
                bottom = pathY;
            }
            if (pathY < top) {
                top = pathY;
            }
            // Because the samples are two days apart, a gap of at most one day always catches
            // today; when today is even, both neighbours match and the later one wins.
            if (Math.abs(calendar.get(Calendar.DAY_OF_YEAR) - todayDay) <= 1) {
                nowY = pathY;
            }
            path.lineTo(pathX, pathY);
        }
        path.close();
        canvasSun.drawPath(path, paintSunlight);
        if (settings.getShowHorizontalLines(context)) {
            Paint paint = PaintBuilder.createPaintHourLines(false);
            // Dashes are 8 pixels on and 8 off, starting at phase 0.
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 8}, 0);
            paint.setPathEffect(dashPathEffect);
            canvasSun.drawLine(0, bottom, canvasSun.getWidth(), bottom, paint);
            canvasSun.drawLine(0, top, canvasSun.getWidth(), top, paint);
            canvasSun.drawLine(0, nowY, canvasSun.getWidth(), nowY, paint);
        }
        if (settings.getShowVerticalLines(context)) {
            SolsticesAndEquinoxes solEq = new SolsticesAndEquinoxes();
            // Only the first four entries of the returned array are read, so it must hold at least
            // four calendars.
            Calendar[] days = solEq.getThisYear(city, settings);
            Rect bounds = new Rect();
            paintText.getTextBounds("A", 0, 1, bounds);
            // The markers run from the top margin down to one text height plus 8 pixels below it.
            float yText = C.CANVAS_MARGIN + 8 + bounds.height();
            //  get lines
            for (int k = 0; k < 4; k++) {
                pathX = getXFromPercent((float) days[k].get(Calendar.DAY_OF_YEAR) / 365);
                canvasSun.drawLine(pathX, yText, pathX, C.CANVAS_MARGIN, paintHourLines);
                if (settings.getLargeText()) {
                    canvasSun.drawLine(pathX, yText, pathX, C.CANVAS_MARGIN, paintHourLines);
                }
            }

        }
    }

    /**
     * Maps a fraction of the year to a pixel column inside the left and right margins, truncated
     * to int; on a 1000-pixel-wide canvas with a 20-pixel margin, 0.5 gives 20 + 960 × 0.5 = 500.
     */
    int getXFromPercent(float percent) {
        return (int) (C.CANVAS_MARGIN + (canvasSun.getWidth() - C.CANVAS_MARGIN * 2) * percent);
    }

    /**
     * Maps a fraction to a pixel row inside the top and bottom margins; 0 is the top margin and 1
     * is the height minus the margin.
     */
    int getYFromPercent(float percent) {
        return (int) (C.CANVAS_MARGIN + (canvasSun.getHeight() - C.CANVAS_MARGIN * 2) * percent);
    }

    @Override
    void drawNow() {
        // The line's column uses the same day/365 scale as the curve, so it lines up with today's
        // sample; it runs from the top margin down to BaseCanvas's realBottom.
        int x = getXFromPercent((float) now.get(Calendar.DAY_OF_YEAR) / 365);
        canvasSun.drawLine(x, C.CANVAS_MARGIN, x, realBottom, paintLineNow);
        if (settings.getLargeText()) {
            canvasSun.drawLine(x, C.CANVAS_MARGIN, x, realBottom, paintLineNow);
        }
    }

    @Override
    void drawHours() {
        if (this.settings.getShowVerticalLines(context)) {
            int lineBottom;
            int xLine;
            int xText;
            int yText;
            String label;
            Rect bounds = new Rect();
            paintText.getTextBounds("A", 0, 1, bounds);
            // The height of "A" stands for the label height, which is used both to start the
            // separator lines and to place the baseline.
            float yTextBase = bounds.height();
            for (int month = 1; month <= 12; month++) {
                // calculations
                label = getMonthLetter(month);
                // Separators fall at month/12 of the width, and each letter sits at (month -
                // 0.5)/12, centred in its month; month 12 gets no separator because it would sit
                // on the right edge.
                xLine = getXFromPercent((float) month / 12);
                xText = getXFromPercent((float) (month - 0.5) / 12);
                // get lines
                lineBottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
                yText = lineBottom - 8;
                // yText becomes the top of the label band, and the text is drawn at yText +
                // yTextBase, so the baseline ends up 8 pixels above the bottom margin.
                yText = (int) (yText - yTextBase);
                if (month < 12) {
                    canvasSun.drawLine(xLine, yText, xLine, lineBottom, paintHourLines);

                }
                canvasSun.drawText(label, xText, yText + yTextBase, paintText);
                if (settings.getLargeText()) {
                    if (month < 12) {
                        canvasSun.drawLine(xLine, yText, xLine, lineBottom, paintHourLines);

                    }
                    canvasSun.drawText(label, xText, yText + yTextBase, paintText);
                }
            }
        }
    }

    @Override
    void drawNight() {
        Paint paint;
        // The corner radius is one tenth of the inner height, and it is stored in the shared
        // cornerSize field.
        cornerSize = (canvasSun.getHeight() - C.CANVAS_MARGIN * 2) / 10.0F;
        if (city != null) {
            // The city's night colour is used when a city is set; otherwise the colour comes from
            // the night_blue resource.
            paint = PaintBuilder.createPaintBackground(getColorNight());
        } else {
            paint = PaintBuilder.createPaintBackground(context.getResources().getColor(R.color.night_blue));
        }
        canvasNight.drawRoundRect(createRectNight(canvasSun), cornerSize, cornerSize, paint);
    }

    @Override
    void drawDots() {
        //  do nothing
    }

    @Override
    float calculatePixelPosition(Calendar currentTime, Calendar value, Canvas canvas) {
        return 0;
    }

    @Override
    void drawLocation() {
        //  do nothing
    }


    /**
     * Turns month numbers 1 to 12 into the initial letters used by drawHours; any other number
     * gives an empty string.
     */
    String getMonthLetter(int number) {
        String label = "A";
        switch (number) {
            case 1:
            case 6:
            case 7:
                label = "J"; // January - June - July
                break;
            case 9:  // September
                label = "S";
                break;
            case 11:   // November
                label = "N";
                break;
            case 3:
            case 5:
                label = "M";   //  March - May
                break;
            case 2:  //  February
                label = "F";
                break;
            case 4:  // April
            case 8:  // August
                label = "A";
                break;
            case 10: // October
                label = "O";
                break;
            case 12: // December
                label = "D";
                break;
            default:
                label = "";
                break;
        }
        return label;
    }
}
