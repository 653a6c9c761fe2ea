/*
 * Draws the still day view onto canvasSun, mapping each time of day linearly between the two
 * margins, with midnight at the left margin and the next midnight at the right. drawSun fills the
 * span from sunrise to sunset, drawNow puts a vertical line at the current time, and drawHours
 * adds ticks and labels. All three use the same margin and width formula, so the line and ticks
 * sit in step with the daylight block.
 */
package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.DurationHelper;

import java.util.Calendar;

public class StillDefault extends BaseCanvas {

	StillDefault(Context context, CityData city, SettingsData settings) {
		super(context, city, settings);
	}

	@Override
	float calculatePixelPosition(Calendar now, Calendar sun, Canvas canvas) {
        long secondsSinceMidnight = DurationHelper.getSecondsSinceMidnight(sun);
        final double secondsPerDay = 86400.0d; // seconds in 24 hours
        double secondsSinceMidnight_Percent = secondsSinceMidnight / secondsPerDay;
        return (float) (C.CANVAS_MARGIN + ((canvas.getWidth() - C.CANVAS_MARGIN * 2) * secondsSinceMidnight_Percent));
	}

    @Override
    void drawSun() {
        Rect r = new Rect();
        // calculatePixelPosition in this class never reads now, so null is passed for it.
        r.left = (int) calculatePixelPosition(null, sunrise, canvasSun);
        r.right = (int) calculatePixelPosition(null, sunset, canvasSun);
        r.top = C.CANVAS_MARGIN;
        r.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
        canvasSun.drawRect(r, paintSunlight);
        canvasSun.drawRect(r, paintGlow);
    }

    @Override
    void drawNow() {
        double pixelNow = calculatePixelPosition(null, now, canvasSun);
        canvasSun.drawLine((int) pixelNow, C.CANVAS_MARGIN, (int) pixelNow, realBottom, paintLineNow);
        if (settings.getLargeText()) canvasSun.drawLine((int) pixelNow, C.CANVAS_MARGIN, (int) pixelNow, realBottom, paintLineNow);
    }

	@Override
	void drawHours() {
	    // Hours 0 and 24 are left out because they would fall on the margins.
	    for (int i = 1; i < 24; i++) {
	    	
	    	// text
	        String text = String.valueOf(i);
	        // 12 hour format
	        if (settings.getAmPmFormat() && i > 12) text = String.valueOf(i - 12);
	        
	        // x position, snapped to whole pixels
	        float x = (int) (C.CANVAS_MARGIN + (canvasSun.getWidth() - C.CANVAS_MARGIN * 2) * i / 24.0);
	        
	        // y position
	        float y_hourLineTop = canvasSun.getHeight() - C.CANVAS_MARGIN - (canvasSun.getHeight() - C.CANVAS_MARGIN * 2) / 8f;
	        float y_hourLineBottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
	        
	        // text y position
	        float textY = canvasSun.getHeight() - C.CANVAS_MARGIN - (canvasSun.getHeight() - C.CANVAS_MARGIN * 2) / 6f;
	        // In small clock mode the label is centred vertically on canvasNight instead, with its
	        // baseline at half that height plus half the text bounds height.
	        if (settings.getSmallClock()) {
	            Rect bounds = new Rect();
	            paintText.getTextBounds(text, 0, text.length(), bounds);
	            textY = bounds.height() / 2f + canvasNight.getHeight() / 2f;
	        }
	        
	        // draw
	        canvasSun.drawLine(x, y_hourLineTop, x, y_hourLineBottom, paintHourLines);
	        canvasSun.drawText(text, x, textY, paintText);
	        if (settings.getLargeText()) {
	            canvasSun.drawLine(x, y_hourLineTop, x, y_hourLineBottom, paintHourLines);
	            canvasSun.drawText(text, x, textY, paintText);
	        }
	    }
	}
}
