/*
 * Draws nested day bands on the moving 24-hour strip of MovingDefault. For today's astronomical,
 * nautical and civil twilight and official daylight, each pair of rise and set times becomes two x
 * positions filled as a block. Blocks are painted from widest to narrowest, so each narrower band
 * covers the middle of the one before and leaves the outer parts visible as rings. drawBlock
 * splits a block whose rise lies right of its set, the case where the band crosses the edge of the
 * strip, into two rectangles.
 */
package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.ColorHelper;

import java.util.Calendar;

/** The daylight-clock_TWILIGHT.
 * Displays astronomical, nautical and civil twilight and daylight as nested blocks. Like blocks
 * moving left across screen
 *
 */
public class MovingBlocksTwilight extends MovingDefault {

    MovingBlocksTwilight(Context context, CityData city, SettingsData settings) {
        super(context, city, settings);
    }

    //This is the special functionality for the twilight-design.
    //Calculate the positions of the times we want and plot the blocks.
    @Override
    void drawSun() {
        //Get all times we need
        Calendar astro_sun = calculator.getAstronomicalSunriseCalendarForDate(now);
        Calendar naut_sun = calculator.getNauticalSunriseCalendarForDate(now);
        Calendar civl_sun = calculator.getCivilSunriseCalendarForDate(now);
        Calendar c_sr = calculator.getOfficialSunriseCalendarForDate(now);
        Calendar c_ss = calculator.getOfficialSunsetCalendarForDate(now);
        Calendar civl_ss = calculator.getCivilSunsetCalendarForDate(now);
        Calendar naut_ss = calculator.getNauticalSunsetCalendarForDate(now);
        Calendar astro_ss = calculator.getAstronomicalSunsetCalendarForDate(now);
        //Get the positions
        float posXastro_sun_up = calculatePixelPosition(now, astro_sun, canvasSun);
        float posXnaut_sun_up = calculatePixelPosition(now, naut_sun, canvasSun);
        float posXcivl_sun_up = calculatePixelPosition(now, civl_sun, canvasSun);
        float posXc_sr = calculatePixelPosition(now, c_sr, canvasSun);
        float posXc_ss = calculatePixelPosition(now, c_ss, canvasSun);
        float posXcivl_ss = calculatePixelPosition(now, civl_ss, canvasSun);
        float posXnaut_ss = calculatePixelPosition(now, naut_ss, canvasSun);
        float posXastro_ss = calculatePixelPosition(now, astro_ss, canvasSun);
        //Get the colors
        int[] stages = ColorHelper.makeColors(ColorHelper.intToArray(city.getColorNight()),
                ColorHelper.intToArray(city.getColorDay()), 4);
        // Four colors fading from night to day. Indexes 1 to 3 shade the astronomical, nautical
        // and civil bands, and the plain day color fills daylight.
        int day = city.getColorDay();
        //Prepare a paint object
        Paint paint = new Paint();
        // One paint is shared by all bands and recolored before each block.
        paint.setAntiAlias(true);
        //Draw astro-rectangle
        if (astro_sun != null && astro_ss != null) {
            // Each band needs both its rise and its set time; if one is missing, only that band is
            // skipped.
            paint.setColor(stages[1]);
            drawBlock(posXastro_sun_up, posXastro_ss, paint);
        }
        //Draw naut-rectangle
        if (naut_sun != null && naut_ss != null) {
            paint.setColor(stages[2]);
            drawBlock(posXnaut_sun_up, posXnaut_ss, paint);
        }
        //Draw civl-rectangle
        if (civl_sun != null && civl_ss != null) {
            paint.setColor(stages[3]);
            drawBlock(posXcivl_sun_up, posXcivl_ss, paint);
        }
        //Draw day-rectangle
        if (c_sr != null && c_ss != null) {
            paint.setColor(day);
            drawBlock(posXc_sr, posXc_ss, paint);
        }
    }

    //Draw the blocks
    void drawBlock(float x1, float x2, Paint paint) {
        Rect rect = new Rect();
        // When x1 > x2 the band wraps. The first rect runs from the left margin to x2 and the
        // second from x1 to the right margin. For example, with a 1000 px canvas, a 20 px margin,
        // x1 = 900 and x2 = 200, this gives 20 to 200 and 900 to 980.
        rect.left = x1 > x2 ? C.CANVAS_MARGIN : (int) x1;
        rect.right = (int) x2;
        rect.top = C.CANVAS_MARGIN;
        rect.bottom = (canvasSun.getHeight()-C.CANVAS_MARGIN);
        canvasSun.drawRect(rect, paint);
        if (x1 > x2) {
            Rect r2 = new Rect();
            r2.left = (int) x1;
            r2.right = (canvasSun.getWidth()-C.CANVAS_MARGIN);
            r2.top = C.CANVAS_MARGIN;
            r2.bottom = (canvasSun.getHeight()-C.CANVAS_MARGIN);
            canvasSun.drawRect(r2, paint);
        }
    }

}
