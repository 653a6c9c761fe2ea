/*
 * Draws daylight with twilight fades: a night-to-day gradient between astronomical and official
 * sunrise, a solid day-coloured block from official sunrise to sunset, and a day-to-night gradient
 * from official to astronomical sunset. The times come from the inherited calculator for the date
 * of now and are placed by the inherited calculatePixelPosition. drawBlock and drawGradient each
 * split a span that crosses the right edge.
 */
package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;

import java.util.Calendar;

public class StillGradientSmall extends StillDefault {

	StillGradientSmall(Context context, CityData city, SettingsData settings) {
		super(context, city, settings);
	}

	@Override
	void drawSun() {
	    Calendar sunriseAstro = calculator.getAstronomicalSunriseCalendarForDate(now);
	    Calendar sunriseReal = calculator.getOfficialSunriseCalendarForDate(now);
	    Calendar sunsetReal = calculator.getOfficialSunsetCalendarForDate(now);
	    Calendar sunsetAstro = calculator.getAstronomicalSunsetCalendarForDate(now);
	
	    float sunriseAstroX = calculatePixelPosition(now, sunriseAstro, canvasSun);
	    float sunriseRealX = calculatePixelPosition(now, sunriseReal, canvasSun);
	    float sunsetRealX = calculatePixelPosition(now, sunsetReal, canvasSun);
	    float sunsetAstroX = calculatePixelPosition(now, sunsetAstro, canvasSun);
	
	    int night = city.getColorNight();
	    int day = city.getColorDay();
	    
	    // Each band is drawn only when both of its times are non-null, and the solid block with
	    // its glow is painted last.
	    if (sunriseAstro != null && sunriseReal != null) drawGradient(sunriseAstroX, sunriseRealX, night, day);
	    if (sunsetReal != null && sunsetAstro != null) drawGradient(sunsetRealX, sunsetAstroX, day, night);
	    if (sunriseReal != null && sunsetReal != null) drawBlock(sunriseRealX, sunsetRealX);
	}

    void drawBlock(float from, float to) {
        Paint p = new Paint();
        p.setColor(city.getColorDay());
        p.setAntiAlias(true);
        Rect r = new Rect();
        // When the span wraps (from > to), this first rect runs from the left margin to to, and
        // the second rect below covers from up to the right inner edge.
        r.left = from > to ? C.CANVAS_MARGIN : (int) from;
        r.right = (int) to;
        r.top = C.CANVAS_MARGIN;
        r.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
        canvasSun.drawRect(r, p);

        // wraps past the right edge: also fill from start to the right edge
        if (from > to) {
            Rect r1 = new Rect();
            r1.left = (int) from;
            r1.right = canvasSun.getWidth() - C.CANVAS_MARGIN;
            r1.top = C.CANVAS_MARGIN;
            r1.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;

            canvasSun.drawRect(r1, p);
            canvasSun.drawRect(r1, paintGlow);
        }
        // Each filled rect gets the glow painted over it after its fill.
        canvasSun.drawRect(r, paintGlow);
    }
    
    void drawGradient(float from, float to, int color1, int color2) {
        Rect r = new Rect();
        r.top = C.CANVAS_MARGIN;
        r.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
        r.left = (int) from;
        r.right = (int) to;
        
        // wraps past the right edge: draw the remainder from the left edge
        if (from > to) {
            // The rect is stretched past the right edge by the part of the span that wraps. The
            // recursive call, shifted one inner width to the left, draws that part, so both pieces
            // share one gradient length.
            r.right = (int) (canvasSun.getWidth() - C.CANVAS_MARGIN + to - C.CANVAS_MARGIN);
            drawGradient(C.CANVAS_MARGIN - (canvasSun.getWidth() - C.CANVAS_MARGIN - from), to, color1, color2);
        }

        Shader s = new LinearGradient(r.left, 0, r.right, 0, color1, color2, Shader.TileMode.CLAMP);
        Paint p = new Paint();
        p.setShader(s);
        canvasSun.drawRect(r, p);
    }

}
