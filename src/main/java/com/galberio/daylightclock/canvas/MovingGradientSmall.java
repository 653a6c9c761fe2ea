/*
 * Paints the sun strip as a solid day block between official sunrise and sunset, with gradient
 * fades on both sides running out to astronomical sunrise and sunset. drawSun asks the calculator
 * for the four times and converts them to x positions. It then draws the night-to-day and
 * day-to-night fades, and draws the day block with its glow last so the block sits on top of the
 * fades' inner ends. Both drawing helpers split a span whose start lies right of its end into
 * parts at the two edges of the strip.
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

public class MovingGradientSmall extends MovingDefault {

    MovingGradientSmall(Context context, CityData city, SettingsData settings) {
        super(context, city, settings);
    }

    // All the sun graphics
    @Override
    void drawSun() {
        Calendar sunriseAst = this.calculator.getAstronomicalSunriseCalendarForDate(now);
        Calendar sunriseNorm = this.calculator.getOfficialSunriseCalendarForDate(now);
        Calendar sunsetNorm = this.calculator.getOfficialSunsetCalendarForDate(now);
        Calendar sunsetAst = this.calculator.getAstronomicalSunsetCalendarForDate(now);
        // Set sun position
        float sunriseAstX = calculatePixelPosition(now, sunriseAst, canvasSun);
        float sunriseNormX = calculatePixelPosition(now, sunriseNorm, canvasSun);
        float sunsetNormX = calculatePixelPosition(now, sunsetNorm, canvasSun);
        float sunsetAstX = calculatePixelPosition(now, sunsetAst, canvasSun);

        int nightColor = city.getColorNight();
        int dayColor = city.getColorDay();

        // Each part is drawn only when both of its times are non-null; a missing pair leaves just
        // that part out while the others still draw.
        if (sunriseAst != null && sunriseNorm != null) {
            drawGradient(sunriseAstX, sunriseNormX, nightColor, dayColor);
        }
        if (sunsetNorm != null && sunsetAst != null) {
            drawGradient(sunsetNormX, sunsetAstX, dayColor, nightColor);
        }
        if (sunriseNorm != null && sunsetNorm != null) {
            drawBlock(sunriseNormX, sunsetNormX);
        }


    }

    /*
     *
     * Draw solid block
     *
     * */
    void drawBlock(float rowX1, float rowX2) {
        //First draw day block
        int dayColor = city.getColorDay();
        Paint blockPaint = new Paint();
        blockPaint.setColor(dayColor);
        blockPaint.setAntiAlias(true);

        Rect rowBlock = new Rect();
        // Left part
        rowBlock.left = (rowX1 > rowX2) ? C.CANVAS_MARGIN : (int) rowX1;
        rowBlock.right = (int) rowX2;
        rowBlock.top = C.CANVAS_MARGIN;
        rowBlock.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;

        canvasSun.drawRect(rowBlock, blockPaint);

        if (rowX1 > rowX2) {
            // Right part when the block wraps around
            Rect rightBlock = new Rect();
            rightBlock.left = (int) rowX1;
            rightBlock.right = canvasSun.getWidth() - C.CANVAS_MARGIN;
            rightBlock.top = C.CANVAS_MARGIN;
            rightBlock.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;

            canvasSun.drawRect(rightBlock, blockPaint);
            // The glow paint goes over each part after its solid fill: the right part here, and
            // the left part after this branch.
            canvasSun.drawRect(rightBlock, paintGlow);
        }

        //Glow
        canvasSun.drawRect(rowBlock, paintGlow);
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

        // The stretched rectangle and the recursive pass from left of the margin have equal length
        // and colours, so the fade carries on across the edge. With width 1000, margin 10, and a
        // span from 950 to 60, right becomes 1040, carry is 40 and newLeft is -30. The second pass
        // then draws -30 to 60, also 90 px long.
        if (leftCoord > rightCoord) {
            bounds.right = (int) (canvasSun.getWidth() - C.CANVAS_MARGIN + rightCoord - C.CANVAS_MARGIN);

            // Wrap around: draw the part that continues from the left edge
            float carry = (canvasSun.getWidth() - C.CANVAS_MARGIN - leftCoord);
            float newLeft = carry * -1 + C.CANVAS_MARGIN;
            drawGradient(newLeft, rightCoord, startColor, stopColor);
        }

        // The shader spans exactly the rectangle's left and right, so the full colour ramp fits
        // the drawn width.
        Shader shader = new LinearGradient(bounds.left, 0, bounds.right, 0,
                startColor, stopColor, Shader.TileMode.CLAMP);
        Paint shaderPaint = new Paint();
        shaderPaint.setShader(shader);

        canvasSun.drawRect(bounds, shaderPaint);
    }

}
