package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.ColorHelper;
import com.galberio.daylightclock.utilities.DurationHelper;

import java.util.Calendar;

/** The daylight-clock_BLOCKS.
 * Displays the day as hour-wide color blocks, fading from the night color over a middle color to the day color
 * and back. Like blocks moving left across screen.
 *
 */
public class MovingBlocks extends MovingDefault {

    /**
     * Width of one hour block. It is set in drawSun before any drawBlocks call and stays 0 until
     * then.
     */
    private float oneHourWidth;

    MovingBlocks(Context context, CityData city, SettingsData settings) {
        super(context, city, settings);
    }

    @Override
    void drawHours() {
        //Helper vars
        float lowerY = (canvasSun.getHeight() - C.CANVAS_MARGIN);
        // Labels sit a twelfth of the drawable height above the bottom margin. This variant draws
        // no hour lines.
        float hourRealHeight = canvasSun.getHeight() - (2 * C.CANVAS_MARGIN);
        //For all hours of the day
        for (int s = 1; s < 25; s++) {
            //Helper-calendar, set to the first day of the year. Time set to hour s and minute=0, seconds and millis left
            //untouched
            Calendar tim = Calendar.getInstance();
            // Only hour and minute are read by calculatePixelPosition. s = 24 rolls over to hour 0
            // in a lenient Calendar, so label 24 sits at midnight. With am/pm, 13 to 24 become 1
            // to 12.
            tim.set(Calendar.DAY_OF_YEAR, 1);
            tim.set(Calendar.HOUR_OF_DAY, s);
            tim.set(Calendar.MINUTE, 0);
            //Hour as String, considering am/pm setting
            String hr = (settings.getAmPmFormat() && s > 12) ? String.valueOf(s - 12) : String.valueOf(s);
            //Get x-position for hour
            float posX = calculatePixelPosition(now, tim, canvasSun);
            //Vertical position of the text
            float posY = lowerY - (hourRealHeight / 12f);
            //Adapt vertical position for small clock if necessary
            if (settings.getSmallClock()) {
                Rect rect = new Rect();
                //Get the height for exact text-positioning
                paintText.getTextBounds(hr, 0, hr.length(), rect);
                float bounds = rect.height();
                posY = (canvasNight.getHeight() / 2f) + (bounds / 2f);
            }
            canvasSun.drawText(hr, posX, posY, paintText);
            if (settings.getLargeText()) {
                canvasSun.drawText(hr, posX, posY, paintText);
            }
        }
    }

    /* This is the important and unique functionality for the moving blocks type clock
     * First the important sunrise/sunset data are set up, then the blocks are drawn.
     *
     */
    @Override
    void drawSun() {
        //Get special points of the day
        DurationHelper durationHelper = new DurationHelper(now, sunrise, sunset);
        Calendar solarNoon = durationHelper.getSolarNoon();
        Calendar solarMidnight = durationHelper.getSolarMidnight();
        // One twenty-fourth of the width between the margins, for example 980 / 24 ≈ 40.8 for
        // width 1000 and margin 10.
        oneHourWidth = (canvasSun.getWidth() - 2f * C.CANVAS_MARGIN) / 24f;
        //Nothing to draw without solar noon and solar midnight
        if (solarNoon == null || solarMidnight == null) {
            return;
        }
        //Get the x-positions of the clock
        float posXSolarMidnight = calculatePixelPosition(now, getHour(solarMidnight), canvasSun);
        // getHour drops the minutes, so every stage starts on a whole-hour position that lines up
        // with the hour-wide blocks.
        float posXSunrise = calculatePixelPosition(now, getHour(sunrise), canvasSun);
        float posXSolarNoon = calculatePixelPosition(now, getHour(solarNoon), canvasSun);
        float posXSunset = calculatePixelPosition(now, getHour(sunset), canvasSun);
        //Get the night color and the day color
        float[] nightColor = ColorHelper.intToArray(city.getColorNight());
        float[] dayColor = ColorHelper.intToArray(city.getColorDay());
        //Get the middle color between the night and the day color
        float[] mrgb = ColorHelper.intToArray(ColorHelper.makeMiddleColor(city.getColorDay(), city.getColorNight()));
        //From midnight to sunrise
        int[] stageMidnightSunrise = ColorHelper.makeColors(nightColor, mrgb, getSteps(solarMidnight, sunrise));
        //From sunrise to noon
        int[] stageSunriseNoon = ColorHelper.makeColors(mrgb, dayColor, getSteps(sunrise, solarNoon));
        //From noon to sunset
        int[] stageNoonSunset = ColorHelper.makeColors(dayColor, mrgb, getSteps(solarNoon, sunset));
        //From sunset to midnight
        int[] stageSunsetMidnight = ColorHelper.makeColors(mrgb, nightColor, getSteps(sunset, solarMidnight));
        //Make the drawing
        drawBlocks(posXSolarMidnight, posXSunrise, stageMidnightSunrise);
        // Stages are drawn in order through the day. Where blocks overlap, the later stage covers
        // the earlier one.
        drawBlocks(posXSunrise, posXSolarNoon, stageSunriseNoon);
        drawBlocks(posXSolarNoon, posXSunset, stageNoonSunset);
        drawBlocks(posXSunset, posXSolarMidnight, stageSunsetMidnight);
    }

    //Draw one hour-wide block per color, starting at startX.
    //If the range wraps around the right border, the same blocks are drawn again shifted by the canvas width.
    void drawBlocks(float startX, float endX, int[] colors) {
        //Start here
        for (int s = 0; s < colors.length; s++) {
            float posX = (s * oneHourWidth) + startX;
            //Rectangle for block
            Rect rectUp = new Rect();
            rectUp.left = (int) posX;
            rectUp.right = (int) (posX + oneHourWidth);
            rectUp.top = C.CANVAS_MARGIN;
            rectUp.bottom = (canvasSun.getHeight() - C.CANVAS_MARGIN);
            //Paint
            Paint paintBlock = new Paint();
            paintBlock.setAntiAlias(true);
            paintBlock.setColor(colors[s]);
            //Draw
            canvasSun.drawRect(rectUp, paintBlock);
        }
        //If the range wraps around, start again left of the left border
        if (startX > endX) {
            // Shifts startX left by the width between the margins. For example, width 1000, margin
            // 10 and startX 900 give 10 - (990 - 900) = -80. Since calculatePixelPosition keeps
            // endX at or right of the left margin, the recursive call never wraps again.
            startX = (C.CANVAS_MARGIN-(canvasSun.getWidth() - C.CANVAS_MARGIN - startX));
            drawBlocks(startX, endX, colors);
        }
    }

        //Sets hour of day, day of year=1
    Calendar getHour(Calendar cal) {
        // Minutes are dropped, so 06:45 becomes 06:00. Seconds and milliseconds stay as in the
        // current time.
        Calendar newCal = Calendar.getInstance();
        newCal.set(Calendar.DAY_OF_YEAR, 1);
        newCal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
        newCal.set(Calendar.MINUTE, 0);
        return newCal;
    }

    /**
     * Whole hours from calPrev to calNow, wrapping past midnight: 22 to 5 gives 24 - 22 + 5 = 7.
     * Equal hours give 0, never 24, and minutes are ignored.
     */
    int getSteps(Calendar calPrev, Calendar calNow) {
        int sH = calPrev.get(Calendar.HOUR_OF_DAY);
        int eH = calNow.get(Calendar.HOUR_OF_DAY);
        if (sH <= eH) {
            return eH - sH;
        } else {
            return 24 - sH + eH;
        }
    }

}
