/*
 * Draws the still clock's sun strip as nested solid bands for the twilight stages: astronomical,
 * nautical and civil twilight, then official daylight. drawSun gets each stage's rising and
 * setting time from the calculator and converts them to x positions. It fills the bands widest
 * first, so each narrower band covers the middle of the one before and leaves that band's outer
 * edges visible. drawBlock splits a band whose start lies right of its end into two rectangles at
 * the strip's edges.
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

public class StillBlocksTwilight extends StillDefault {

    StillBlocksTwilight(Context context, CityData city, SettingsData settings) {
        super(context, city, settings);
    }

    // All the sun graphics
    @Override
    void drawSun() {
        Calendar sunriseAst = this.calculator.getAstronomicalSunriseCalendarForDate(now);
        Calendar sunriseNaut = this.calculator.getNauticalSunriseCalendarForDate(now);
        Calendar sunriseCiv = this.calculator.getCivilSunriseCalendarForDate(now);
        Calendar sunriseNorm = this.calculator.getOfficialSunriseCalendarForDate(now);
        Calendar sunsetNorm = this.calculator.getOfficialSunsetCalendarForDate(now);
        Calendar sunsetCiv = this.calculator.getCivilSunsetCalendarForDate(now);
        Calendar sunsetNaut = this.calculator.getNauticalSunsetCalendarForDate(now);
        Calendar sunsetAst = this.calculator.getAstronomicalSunsetCalendarForDate(now);
        // Set sun position
        float sunriseAstX = calculatePixelPosition(now, sunriseAst, canvasSun);
        float sunriseNautX = calculatePixelPosition(now, sunriseNaut, canvasSun);
        float sunriseCivX = calculatePixelPosition(now, sunriseCiv, canvasSun);
        float sunriseNormX = calculatePixelPosition(now, sunriseNorm, canvasSun);
        float sunsetNormX = calculatePixelPosition(now, sunsetNorm, canvasSun);
        float sunsetCivX = calculatePixelPosition(now, sunsetCiv, canvasSun);
        float sunsetNautX = calculatePixelPosition(now, sunsetNaut, canvasSun);
        float sunsetAstX = calculatePixelPosition(now, sunsetAst, canvasSun);


        // Four colour steps between the night and day colours; indices 1, 2 and 3 tint the
        // astronomical, nautical and civil bands in that order, and the official band uses the day
        // colour itself.
        int[] twilightSteps = ColorHelper.makeColors(ColorHelper.intToArray(city.getColorNight()), ColorHelper.intToArray(city.getColorDay()), 4);

        int dayColor = city.getColorDay();
        // One Paint is reused for every band; its colour is set just before each band is drawn,
        // and drawRect uses the colour current at the call.
        Paint blockPaint = new Paint();
        blockPaint.setAntiAlias(true);

        // A band is skipped when either of its times is null; the narrower bands still draw over
        // whatever is already there.
        if (sunriseAst != null && sunsetAst != null) {
            blockPaint.setColor(twilightSteps[1]);
            drawBlock(sunriseAstX, sunsetAstX, blockPaint);
        }

        if (sunriseNaut != null && sunsetNaut != null) {
            blockPaint.setColor(twilightSteps[2]);
            drawBlock(sunriseNautX, sunsetNautX, blockPaint);
        }

        if (sunriseCiv != null && sunsetCiv != null) {
            blockPaint.setColor(twilightSteps[3]);
            drawBlock(sunriseCivX, sunsetCivX, blockPaint);
        }

        // The official daylight band is drawn last, so it sits on top of all twilight bands.
        if (sunriseNorm != null && sunsetNorm != null) {
            blockPaint.setColor(dayColor);
            drawBlock(sunriseNormX, sunsetNormX, blockPaint);
        }

    }

    /*
     *
     * Draw solid block
     *
     * */
    void drawBlock(float xStart, float xStop, Paint paint) {
        Rect bounds = new Rect();
        // Left part
        bounds.left = (xStart > xStop) ? C.CANVAS_MARGIN : (int) xStart;
        bounds.right = (int) xStop;
        bounds.top = C.CANVAS_MARGIN;
        bounds.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;

        canvasSun.drawRect(bounds, paint);

        if (xStart > xStop) {
            // Right part when the block wraps around
            bounds = new Rect();
            bounds.left = (int) xStart;
            bounds.right = canvasSun.getWidth() - C.CANVAS_MARGIN;
            bounds.top = C.CANVAS_MARGIN;
            bounds.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;

            canvasSun.drawRect(bounds, paint);
        }
    }




}
