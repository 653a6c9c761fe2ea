/*
 * Replaces the plain daylight block with four horizontal gradients: solar midnight to sunrise,
 * sunrise to solar noon, noon to sunset, and sunset back to midnight. The colours run night,
 * blended middle, day, middle, night. Positions come from the inherited calculatePixelPosition,
 * and drawGradient splits any span that crosses the right edge.
 */
package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.ColorHelper;
import com.galberio.daylightclock.utilities.DurationHelper;
import com.galberio.daylightclock.utilities.Logger;

import java.util.Calendar;

public class StillGradient extends StillDefault {

	StillGradient(Context context, CityData city, SettingsData settings) {
		super(context, city, settings);
	}

	@Override
	void drawSun() {
	    DurationHelper durationHelper = new DurationHelper(this.now, this.sunrise, this.sunset);
	
	    Calendar noon = durationHelper.getSolarNoon();
	    Calendar midnight = durationHelper.getSolarMidnight();
	    // Without a solar noon or midnight this method draws nothing.
	    if (noon == null || midnight == null) return;
	
	    float midnightX = calculatePixelPosition(now, midnight, canvasSun);
	    float sunriseX = calculatePixelPosition(now, sunrise, canvasSun);
	    float noonX = calculatePixelPosition(now, noon, canvasSun);
	    float sunsetX = calculatePixelPosition(now, sunset, canvasSun);
	
	    int night = city.getColorNight();
	    int day = city.getColorDay();
	    int mid = ColorHelper.makeMiddleColor(night, day);
	    Logger.d("mid2 " + context.getResources().getColor(R.color.mid));
	    
	    // Canvas
	    drawGradient(midnightX, sunriseX, night, mid);
	    drawGradient(sunriseX, noonX, mid, day);
	    drawGradient(noonX, sunsetX, day, mid);
	    drawGradient(sunsetX, midnightX, mid, night);
	}

    void drawGradient(float from, float to, int color1, int color2) {
        Rect r = new Rect();
        r.top = C.CANVAS_MARGIN;
        r.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
        r.left = (int) from;
        r.right = (int) to;
        
        // wraps past the right edge: draw the remainder from the left edge
        if (from > to) {
            // With a margin of 10, a width of 1000 and a span from 900 to 100, this rect runs from
            // 900 to 1080 and the recursive call draws from -80 to 100. Both are 180 px wide, so
            // their visible parts join as one gradient across the wrap.
            r.right = (int) (canvasSun.getWidth() - C.CANVAS_MARGIN + to - C.CANVAS_MARGIN);
            // The shifted start lies one inner width to the left of from. For spans shorter than
            // that width it is below to, so the call does not split again.
            drawGradient(C.CANVAS_MARGIN - (canvasSun.getWidth() - C.CANVAS_MARGIN - from), to, color1, color2);
        }

        Shader s = new LinearGradient(r.left, 0, r.right, 0, color1, color2, Shader.TileMode.CLAMP);
        Paint p = new Paint();
        p.setShader(s);
        canvasSun.drawRect(r, p);
    }

}
