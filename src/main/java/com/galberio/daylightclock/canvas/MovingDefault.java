package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;

import java.util.Calendar;

/** The daylight-clock_SUN here available as moving type.
 * Displays 24 hours with the current time in the middle and the daylight between sunrise and sunset. Like blocks
 * moving left across screen.
 *
 */
public class MovingDefault extends BaseCanvas {

    MovingDefault(Context context, CityData city, SettingsData settings) {
        super(context, city, settings);
    }

    @Override
    float calculatePixelPosition(Calendar now, Calendar sun, Canvas canvas) {
        // Now always sits at the centre of the area between the margins. For example, with
        // realWidth 960 (40 px per hour) and now at 20:00, a 06:00 event gives 240 - 800 = -560,
        // so posX is margin - 80, which wraps to margin + 880.
        float realWidth = canvas.getWidth() - (2 * C.CANVAS_MARGIN);
        float realLeft = C.CANVAS_MARGIN;
        float realRight = canvas.getWidth() - C.CANVAS_MARGIN;
        //Pixels per hour
        float pixelsPerHour = realWidth / 24f;
        //Pixels per minute
        float oneMinute = pixelsPerHour / 60f;
        //Current time in pixels
        float pixelTime = (pixelsPerHour * now.get(Calendar.HOUR_OF_DAY)) + (now.get(Calendar.MINUTE) * oneMinute);
        //Calculate given event in pixels from beginning of day
        float h = 0, m = 0;
        // A null time counts as 00:00. Only hour and minute are read, so the date of sun has no
        // effect.
        if (sun != null) {
            h = sun.get(Calendar.HOUR_OF_DAY);
            m = sun.get(Calendar.MINUTE);
        }
        float pixelSun = (h * 60 + m) * oneMinute;
        //Time between now and event
        float difference = pixelSun - pixelTime;
        //Return the position beginning at the middle of the canvas, calculate the difference between now and given event-time
        float posX = realLeft + (realWidth / 2f) + difference;
        //If out of screen-range change to the next day's position
        if (posX < (realLeft)) {
            // difference stays within one drawing width either way, so a single shift always
            // brings posX back between the margins.
            posX = posX + realWidth;
        } else if (posX > realRight) {
            posX = posX - realWidth;
        }
        //Return the result
        return posX;
    }

    @Override
    void drawSun() {
        //Calculate the positions in pixels
        float posXSunrise = calculatePixelPosition(now, sunrise, canvasSun);
        float posXSunset = calculatePixelPosition(now, sunset, canvasSun);
        //Prepare the metrics for the actual sunlight area (paintSunlight)
        Rect rect = new Rect();
        //Left x-position of the light-rectangle. If sunrise is right of sunset the daylight wraps around the border
        rect.left = (posXSunrise > posXSunset) ? C.CANVAS_MARGIN : (int) posXSunrise;
        //Right x-position is sunset
        rect.right = (int) posXSunset;
        //Die Werte nun in das 'rect'-Objekt schreiben
        rect.top = C.CANVAS_MARGIN;
        rect.bottom = (canvasSun.getHeight() - C.CANVAS_MARGIN);
        //Das Rechteck mit dem 'sunlight'-Paint-Style zeichnen
        canvasSun.drawRect(rect, paintSunlight);
        //Insert second rectangle if the daylight wraps around the border
        if (posXSunrise > posXSunset) {
            // Each rectangle gets sunlight first and glow on top. The first rectangle's glow is
            // drawn last.
            Rect r2 = new Rect();
            //Left is position sunrise
            r2.left = (int) posXSunrise;
            //Right is always right end of canvas
            r2.right = canvasSun.getWidth() - C.CANVAS_MARGIN;
            r2.top = C.CANVAS_MARGIN;
            r2.bottom = (canvasSun.getHeight() - C.CANVAS_MARGIN);
            //draw again as sunlight
            canvasSun.drawRect(r2, paintSunlight);
            //as glow
            canvasSun.drawRect(r2, paintGlow);
        }
        //Glow over the first rectangle
        canvasSun.drawRect(rect, paintGlow);
    }

    @Override
    void drawNow() {
        // Centre of the area between the margins, the same point calculatePixelPosition uses for
        // now. Both have to change together.
        double midX = C.CANVAS_MARGIN + ((canvasSun.getWidth() - 2 * C.CANVAS_MARGIN) / 100.0) * 50;
        canvasSun.drawLine((int)midX, C.CANVAS_MARGIN, (int)midX,
                realBottom, paintLineNow);
        if (settings.getLargeText()) {
            canvasSun.drawLine((int) midX, C.CANVAS_MARGIN, (int) midX,
                    realBottom, paintLineNow);
        }
    }

    @Override
    void drawHours() {
        //Helper vars
        float lowerY = (canvasSun.getHeight() - C.CANVAS_MARGIN);
        float hourRealHeight = canvasSun.getHeight() - (2 * C.CANVAS_MARGIN);
        //For all hours of the day
        for (int s = 1; s < 25; s++) {
            //Helper-calendar, set to the first day of the year. Time set to hour s and minute=0, seconds and millis left
            //untouched
            Calendar tim = Calendar.getInstance();
            // Only hour and minute count for the position. s = 24 rolls over to hour 0 in a
            // lenient Calendar, so label 24 sits where midnight is.
            tim.set(Calendar.DAY_OF_YEAR, 1);
            tim.set(Calendar.HOUR_OF_DAY, s);
            tim.set(Calendar.MINUTE, 0);
            //Hour as String, considering am/pm setting
            String hr = (settings.getAmPmFormat() && s > 12) ? String.valueOf(s - 12) : String.valueOf(s);
            //Get x-position for hour
            float posX = calculatePixelPosition(now, tim, canvasSun);
            //Draw the text (above hour-line)
            float posY = lowerY - (hourRealHeight/6f);
            //Adapt vertical position for small clock if necessary
            if (settings.getSmallClock()) {
                Rect rect = new Rect();
                //Get the height for exact text-positioning
                paintText.getTextBounds(hr, 0, hr.length(), rect);
                // Adding half the text height to the centre line centres the digits vertically.
                float bounds = rect.height() / 2f;
                posY = (canvasNight.getHeight() / 2f) +
                        (bounds);
            }
            canvasSun.drawText(hr, posX, posY, paintText);
            //Draw the hour-line
            //y 1/8 der realHeight über dem unteren Rand
            float lineY = lowerY - (hourRealHeight/8f);
            // The tick rises an eighth of the drawable height from the bottom margin. The label
            // baseline sits a sixth above it, so the text stays above the tick.
            canvasSun.drawLine(posX, lineY, posX, lowerY, paintHourLines);
            if (settings.getLargeText()) {
                canvasSun.drawText(hr, posX, posY, paintText);
                canvasSun.drawLine(posX, lineY, posX, lowerY, paintHourLines);
            }
        }
    }

}
