/*
 * Builds the Paint objects used by the canvas drawing: fills, glow, text, lines, dots and a
 * clearing paint. Each static method returns a new Paint, so a caller can change one without
 * affecting another. Text and stroke sizes depend on a large-font flag and, for text, on the
 * canvas width.
 */
package com.galberio.daylightclock.canvas;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.galberio.daylightclock.utilities.C;

public class PaintBuilder {

    //Translucent paint for progress
    protected static Paint createPaintProgress(boolean isItDay) {
        Paint paint = new Paint();
        // Alpha 0x26 is about 15 percent, so the strip is darkened by day and lightened at night.
        paint.setColor(isItDay ? 0x26000000 : 0x26FFFFFF);
        paint.setAntiAlias(true);
        return paint;
    }

    protected static Paint createPaintBackground(int bgColor) {
        Paint bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        // The shadow has blur 8 and is offset 4 px down, giving the background a drop shadow.
        bgPaint.setShadowLayer(8.0f, 0.0f, 4.0f, Color.DKGRAY);
        return bgPaint;
    }

    protected static Paint createPaintSunlight(int sunColor) {
        Paint paintSun = new Paint();
        paintSun.setColor(sunColor);
        // A zero-offset shadow in the sun's own colour spreads a 64 px halo around whatever this
        // paint fills.
        paintSun.setShadowLayer(64.0f, 0.0f, 0.0f, sunColor);
        paintSun.setAntiAlias(true);
        return paintSun;
    }

    //Paint with an outer blur for the sunlight glow
    protected static Paint createPaintGlow(int sunColor) {
        Paint paint = new Paint();
        paint.setColor(sunColor);
        paint.setAntiAlias(true);
        // An OUTER blur draws only the blurred fringe outside the shape, not the shape itself, so
        // it can be layered over a solid fill.
        paint.setMaskFilter(new BlurMaskFilter(96.0f, BlurMaskFilter.Blur.OUTER));
        return paint;
    }


    protected static Paint createPaintText(Canvas canvas, boolean largeFont) {
        //Text Paint
        Paint paintText = new Paint();
        paintText.setColor(Color.WHITE);
        // Text size is the inner width divided by 30 or 36: at width 1000 with margin 10, that is
        // about 32.7 px for large text and 27.2 px for normal text.
        float textDiv = largeFont ? 30.0f : 36.0f;
        paintText.setTextSize((canvas.getWidth() - (C.CANVAS_MARGIN * 2))
                / textDiv);
        paintText.setTextAlign(Paint.Align.CENTER);
        // Outline
        paintText.setShadowLayer(largeFont ? 6.0f : 4.0f, 0.0f, 0.0f, 0xFF000000);
        paintText.setAntiAlias(true);
        return paintText;
    }

    protected static Paint createLargeText(Canvas canvas) {
        Paint paintTextLarge = createPaintText(canvas, true);
        // Starts from the large text settings and scales the size by 1.5, about 49 px in the
        // example above.
        paintTextLarge.setTextSize(paintTextLarge.getTextSize() * 1.5f);
        return paintTextLarge;
    }

    protected static Paint createPaintHourLines(boolean largeFont) {
        Paint paintLines;
        paintLines = new Paint();
        paintLines.setColor(Color.WHITE);
        paintLines.setStrokeWidth(largeFont ? 4 : 2);
        paintLines.setShadowLayer(largeFont ? 6.0f : 4.0f, 0.0f, 0.0f, 0xFF000000);
        return paintLines;
    }

    protected static Paint createPaintLineNow(boolean largeFont) {
        Paint paintNow = new Paint();
        paintNow.setStrokeWidth(largeFont ? 7 : 5);
        paintNow.setColor(Color.WHITE);
        paintNow.setShadowLayer(largeFont ? 7.0f : 5.0f, 0.0f, 0.0f, 0xFF000000);
        return paintNow;
    }

    protected static Paint createPaintErase() {
        Paint paintErase = new Paint();
        // CLEAR mode sets drawn pixels to fully transparent, erasing what was under the shape.
        paintErase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paintErase;
    }

    protected static Paint createPaintDots(boolean largeFont) {
        //Dots
        Paint paintDot = new Paint();
        paintDot.setStyle(Paint.Style.FILL_AND_STROKE);
        paintDot.setStrokeWidth(largeFont ? 4 : 3);
        paintDot.setColor(Color.WHITE);
        paintDot.setShadowLayer(6.0f, 0.0f, 0.0f, 0xFF000000);
        // Round caps make points and stroke ends render as circles.
        paintDot.setStrokeCap(Paint.Cap.ROUND);
        paintDot.setAntiAlias(true);
        return paintDot;
    }



}
