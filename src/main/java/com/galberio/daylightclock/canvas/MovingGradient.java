/*
 * Paints the sun strip as one continuous colour gradient over the day: the night colour at solar
 * midnight, a middle colour at sunrise and sunset, and the day colour at solar noon. drawSun turns
 * four times into x positions and hands each consecutive pair to drawGradient. drawGradient fills
 * a horizontal linear gradient between the pair and splits any span that runs past the right edge
 * into a second pass from the left.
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
import com.galberio.daylightclock.utilities.ColorHelper;
import com.galberio.daylightclock.utilities.DurationHelper;

import java.util.Calendar;

public class MovingGradient extends MovingDefault {

	MovingGradient(Context context, CityData city, SettingsData settings) {
		super(context, city, settings);
	}

	// All the sun graphics
	@Override
	void drawSun() {
		// Solar noon and midnight come from a DurationHelper built from now, sunrise and sunset;
		// if either is null, nothing is drawn at all.
		DurationHelper helper = new DurationHelper(now, sunrise, sunset);
		Calendar solarNoon = helper.getSolarNoon();
		Calendar solarMidnight = helper.getSolarMidnight();
		if (solarNoon == null || solarMidnight == null) {
			return;
		}

		// Set sun position
		float midnightX = calculatePixelPosition(now, solarMidnight, canvasSun);
		float sunriseX = calculatePixelPosition(now, sunrise, canvasSun);
		float noonX = calculatePixelPosition(now, solarNoon, canvasSun);
		float sunsetX = calculatePixelPosition(now, sunset, canvasSun);

		int nightColor = city.getColorNight();
		int dayColor = city.getColorDay();
		int middleColor = ColorHelper.makeMiddleColor(nightColor, dayColor);

		// The four spans chain midnight to sunrise to noon to sunset and back to midnight, and
		// each shares its end colour with the next one's start, so the strip has no colour jumps.
		drawGradient(midnightX, sunriseX, nightColor, middleColor);
		drawGradient(sunriseX, noonX, middleColor, dayColor);
		drawGradient(noonX, sunsetX, dayColor, middleColor);
		drawGradient(sunsetX, midnightX, middleColor, nightColor);
	}

	/*
	 *
	 * Draw Gradient block
	 *
	 * */
	void drawGradient(float leftCoord, float rightCoord, int startColor,
			int stopColor) {

		Rect bounds = new Rect();
		bounds.top = C.CANVAS_MARGIN;
		bounds.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
		bounds.left = (int) leftCoord;
        bounds.right = (int) rightCoord;

		// A start right of the end means the span crosses the right edge. With width 1000, margin
		// 10, left 900 and right 100, this rectangle runs 900 to 1080 and the recursive call draws
		// -80 to 100. Both are 180 px long with the same colours, so x 990 and x 10 get the same
		// mid-gradient colour.
		if (leftCoord > rightCoord) {
			bounds.right = (int) (canvasSun.getWidth() - C.CANVAS_MARGIN + rightCoord - C.CANVAS_MARGIN);

			// Wrap around: draw the part that continues from the left edge
			float carry = (canvasSun.getWidth() - C.CANVAS_MARGIN - leftCoord);
			float newLeft = carry * -1 + C.CANVAS_MARGIN;
			// The recursive call runs before this rectangle is drawn, and its own left is normally
			// below its right, so it does not recurse again.
			drawGradient(newLeft, rightCoord, startColor, stopColor);
		}

		// The gradient varies only along x, and CLAMP holds the end colours beyond its two ends.
		Shader shader = new LinearGradient(bounds.left, 0, bounds.right, 0,
				startColor, stopColor, Shader.TileMode.CLAMP);
		Paint shaderPaint = new Paint();
		shaderPaint.setShader(shader);

		canvasSun.drawRect(bounds, shaderPaint);
	}

}
