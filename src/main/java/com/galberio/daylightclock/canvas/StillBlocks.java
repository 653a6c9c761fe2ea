/*
 * Draws the still clock's sun strip as solid hour-wide blocks whose colours step from night
 * through a middle colour to day and back, and labels each hour. drawSun rounds solar midnight,
 * sunrise, solar noon and sunset down to whole hours and counts the hours between each pair. It
 * asks ColorHelper for that many colours, and drawBlocks lays one block per colour from the span's
 * start. drawSun sets oneHourWidth and drawBlocks reads it, so drawBlocks relies on drawSun having
 * run first in the same pass.
 */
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

public class StillBlocks extends StillDefault {

    /**
     * Width of one hour on the strip, set in drawSun before any block is drawn.
     */
    private float oneHourWidth;

    StillBlocks(Context context, CityData city, SettingsData settings) {
        super(context, city, settings);
    }

    @Override
    void drawHours() {
        float lineYBottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
        float textHeight = canvasSun.getHeight() - (C.CANVAS_MARGIN * 2);

        Calendar fstCal;
        // Draw text
        for (int i = 1; i < 24; i++) {

            String text;
            // Each label time is built on day one of the year at the whole hour, the same form
            // getHour uses, so a label and a block edge for the same hour get the same x.
            fstCal = Calendar.getInstance();
            fstCal.set(Calendar.DAY_OF_YEAR, 1);
            fstCal.set(Calendar.HOUR_OF_DAY, i);
            fstCal.set(Calendar.MINUTE, 0);
            // In AM/PM mode, 13 to 23 become 1 to 11, and 12 stays 12.
            if (settings.getAmPmFormat() && i > 12) {
                text = String.valueOf(i - 12);
            } else {
                text = String.valueOf(i);
            }

            float lineX = calculatePixelPosition(now, fstCal, canvasSun);

            // Draw Text on max height
            float textY = lineYBottom - (textHeight / 12);
            //Draw Text on center
            if (settings.getSmallClock()) {
                Rect r = new Rect();
                paintText.getTextBounds(text, 0, text.length(), r);
                float textHeightP = r.height();
                // Small clocks centre the label: half the canvasNight height plus half the text's
                // bound height places the glyph's middle on the centre line, because the baseline
                // is at the glyph's bottom.
                textY = ((float) canvasNight.getHeight() / 2) + (textHeightP / 2);

            }
            canvasSun.drawText(text, lineX, textY, paintText);


            if (settings.getLargeText()) {
                canvasSun.drawText(text, lineX, textY, paintText);
            }
        }
    }


    // All the sun graphics
    @Override
    void drawSun() {

        DurationHelper helper = new DurationHelper(now, sunrise, sunset);
        Calendar solarNoon = helper.getSolarNoon();
        Calendar solarMidnight = helper.getSolarMidnight();
        // Nothing is drawn if solar noon or midnight cannot be found.
        if (solarNoon == null || solarMidnight == null) {
            return;
        }
        // The inner width is split into 24 hours; width 1000 and margin 10 give about 40.83 px per
        // hour.
        oneHourWidth = (canvasSun.getWidth() - (C.CANVAS_MARGIN * 2f)) / 24f;
        // Set sun position
        float midnightX = calculatePixelPosition(now, getHour(solarMidnight), canvasSun);
        float sunriseX = calculatePixelPosition(now, getHour(sunrise), canvasSun);
        float noonX = calculatePixelPosition(now, getHour(solarNoon), canvasSun);
        float sunsetX = calculatePixelPosition(now, getHour(sunset), canvasSun);

        //Get single hour wide gradient steps in blocks
        // Convert RGB values to floating arrays
        float[] nightRGB = ColorHelper.intToArray(city.getColorNight());
        float[] dayRGB = ColorHelper.intToArray(city.getColorDay());
        float[] twilightRGB = ColorHelper.intToArray(ColorHelper.makeMiddleColor(city.getColorDay(), city.getColorNight()));
        // Build new list
        int[] midnightSRSteps = ColorHelper.makeColors(nightRGB, twilightRGB, getSteps(solarMidnight, sunrise));
        int[] sunriseNoonSteps = ColorHelper.makeColors(twilightRGB, dayRGB, getSteps(sunrise, solarNoon));
        int[] sunsetTWSteps = ColorHelper.makeColors(dayRGB, twilightRGB, getSteps(solarNoon, sunset));
        int[] twilightMNSteps = ColorHelper.makeColors(twilightRGB, nightRGB, getSteps(sunset, solarMidnight));

        drawBlocks(midnightX, sunriseX, midnightSRSteps);
        drawBlocks(sunriseX, noonX, sunriseNoonSteps);
        drawBlocks(noonX, sunsetX, sunsetTWSteps);
        drawBlocks(sunsetX, midnightX, twilightMNSteps);
    }

    /*
     *
     * Draw Blocks of hours with color array
     *
     * */
    void drawBlocks(float xStart, float xStop, int[] colors) {
        for (int i = 0; i < colors.length; i++) {
            // Blocks are placed from xStart in whole-hour steps; the number of colours, not xStop,
            // sets how far they run.
            float xLeft = (oneHourWidth * i) + xStart;
            Rect block = new Rect();
            block.left = (int) xLeft;
            // The extra pixel overlaps the next block, so truncating float edges to int leaves no
            // gap between blocks.
            block.right = (int) (xLeft + oneHourWidth) + 1;
            block.top = C.CANVAS_MARGIN;
            block.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;

            Paint shaderPaint = new Paint();
            shaderPaint.setAntiAlias(true);
            shaderPaint.setColor(colors[i]);
            canvasSun.drawRect(block, shaderPaint);
        }
        // When the span crosses the right edge, all blocks are drawn again from left of the
        // margin, shifted by the strip's inner width, so the ones past the right edge show up at
        // the left. With width 1000, margin 10 and xStart 900, the second pass starts at -80.
        if (xStart > xStop) {
            // Wrap around: draw again starting left of the margin
            float carry = (canvasSun.getWidth() - C.CANVAS_MARGIN - xStart);
            float start = carry * -1 + C.CANVAS_MARGIN;
            drawBlocks(start, xStop, colors);
        }
    }

    /**
     * Keeps only the hour of day, placed on day one of the year with minute 0, matching the label
     * times.
     */
    Calendar getHour(Calendar cal) {
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.DAY_OF_YEAR, 1);
        newDate.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
        newDate.set(Calendar.MINUTE, 0);
        return newDate;
    }

    int getSteps(Calendar start, Calendar stop) {
        int startInt = start.get(Calendar.HOUR_OF_DAY);
        int stopInt = stop.get(Calendar.HOUR_OF_DAY);
        // Counts hours from start to stop, wrapping past midnight: 22 to 3 gives 2 + 3 = 5, and
        // equal hours give 0.
        if (startInt <= stopInt) {
            return stopInt - startInt;
        } else {
            return (24 - startInt) + stopInt;
        }
    }




}
