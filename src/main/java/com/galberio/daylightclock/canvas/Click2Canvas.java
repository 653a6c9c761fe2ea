/*
 * Draws a two-row clock whose rows are horizontal progress bars rather than a timeline. The upper
 * row uses the sunrise and sunset the base canvas already holds. The lower row uses the values
 * read after the settings are switched to civil twilight and recalculated. The constructor
 * captures both states: for each, a DurationHelper, a day flag, the remaining times and a
 * percentage. drawSun paints both bars and a dividing line, and drawNow writes the percentages,
 * the durations and the official and civil sunrise-to-sunset captions. Because the constructor
 * rewrites the settings object it receives, the twilight type chosen before construction is kept
 * in twilightType to style the captions.
 */
package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.CalendarHelper;
import com.galberio.daylightclock.utilities.DurationHelper;

import java.util.Calendar;

/** A clock showing two progress bars: the upper one for the sunrise and sunset of the current settings,
 * the lower one for civil twilight.
 *
 */
public class Click2Canvas extends BaseCanvas {

    /**
     * Day/night state and remaining times of the upper sun. percentageSince is read in drawUpper
     * as the percent of the usable width the upper bar covers.
     */
    boolean isItDay;
    long toSunrise, toSunset;
    DurationHelper durationHelper;
    int percentageSince;
    /**
     * Twilight type the settings held before the constructor forces civil twilight. drawText
     * compares against it to choose which caption gets the caption paint.
     */
    int twilightType;

    /**
     * Same values for the lower bar, taken after the switch to civil twilight.
     */
    boolean isItDay2;
    long toSunrise2, toSunset2;
    DurationHelper durationHelper2;
    int percentageSince2;

    Click2Canvas(Context context, CityData city, SettingsData settings) {
        super(context, city, settings);
        //Disable settings options
        settings.setShowName(false);
        settings.setSrSsSymbols(false);
        settings.setMnNnSymbols(false);
        //Set all sun position variables for the first sun
        durationHelper = new DurationHelper(now, sunrise, sunset);
        isItDay = durationHelper.isItDay();
        toSunrise = durationHelper.getTimeToSunrise();
        toSunset = durationHelper.getTimeToSunset();
        // By day the time to sunrise is passed, at night the time to sunset. The resulting
        // percentage sets the length of the upper bar.
        percentageSince = durationHelper.getPercentage(isItDay ? toSunrise : toSunset);
        //Switch to civil twilight and calculate the position of the second sun
        twilightType = settings.getTwilightType();
        this.settings.setTwilightType(C.CIVIL_CHIP);
        // The second helper reads sunrise and sunset again only after this call, so it must stay
        // below it. The lower bar depends on what this call leaves in those fields with the civil
        // type set.
        calculateSunriseAndSunset();
        //Set second sun's data
        durationHelper2 = new DurationHelper(now, sunrise, sunset);
        isItDay2 = durationHelper2.isItDay();
        toSunrise2 = durationHelper2.getTimeToSunrise();
        toSunset2 = durationHelper2.getTimeToSunset();
        percentageSince2 = durationHelper2.getPercentage(isItDay2 ? toSunrise2 : toSunset2);
    }

    /**
     * Bars are placed by percentage, not by time of day, so no event gets a pixel position on this
     * clock.
     */
    @Override
    float calculatePixelPosition(Calendar now, Calendar sun, Canvas canvas) {
        return 0f;
    }

    /**
     * The current moment is shown only as text; no now-line is drawn.
     */
    @Override
    void drawNow() {
        drawText();
    }

    /**
     * Left empty, so no hour labels or hour-lines appear on this clock.
     */
    @Override
    void drawHours() {

    }

    @Override
    Bitmap createBitmap() {
        return super.createBitmap();
    }

    /**
     * Both bars are drawn first and the dividing line last, so the line stays on top of both
     * halves.
     */
    @Override
    void drawSun() {
        drawUpper();
        drawLower();
        //Hour-lines
        paintHourLines.setShadowLayer(4.0f, 0.0f, 0.0f, Color.BLACK);
        paintHourLines.setStrokeWidth(2.0f);
        canvasSun.drawLine(0f, canvasSun.getHeight()/2f,
                canvasSun.getWidth(), canvasSun.getHeight()/2f, paintHourLines);
    }

    /**
     * The night color follows the upper sun: by day this returns the city's day color instead.
     */
    @Override
    int getColorNight() {
        return isItDay ? city.getColorDay() : city.getColorNight();
    }

    void drawUpper() {
        Paint paintUpper = PaintBuilder.createPaintProgress(isItDay);
        // Bar end = margin + usable width / 100 × percentage. For example, with a 1000 px canvas,
        // a 20 px margin and 25 %, the end is 20 + 960 / 100 × 25 = 260.
        float endXUp = (C.CANVAS_MARGIN)
                + ((canvasSun.getWidth() - 2f * C.CANVAS_MARGIN) / 100f * percentageSince);
        Rect rectUp = new Rect();
        // By day the bar is anchored at the right margin and runs to endXUp; at night it starts at
        // the left margin. Vertically it fills from the top margin down to the middle.
        rectUp.left = isItDay ? canvasSun.getWidth() - C.CANVAS_MARGIN : C.CANVAS_MARGIN;
        rectUp.right = (int) endXUp;
        rectUp.top = C.CANVAS_MARGIN;
        rectUp.bottom = (canvasSun.getHeight()/2);
        canvasSun.drawRect(rectUp, paintUpper);
    }

    void drawLower() {
        // The paint is chosen by the lower sun's own day flag, which is computed separately from
        // the upper one.
        Paint paintLower = PaintBuilder.createPaintProgress(isItDay2);
        float endXBot = (C.CANVAS_MARGIN)
                + ((canvasSun.getWidth() - 2f * C.CANVAS_MARGIN) / 100f * percentageSince2);
        //Prepare a paint-object for the background
        Paint paintBottomBackground = PaintBuilder.createPaintBackground(context.getResources()
                .getColor(isItDay2 ? R.color.sun_yellow : R.color.night_blue));
        // Clears the shadow layer on the background paint so the fill of the lower half is flat.
        paintBottomBackground.setShadowLayer(0f, 0f, 0f, 0);
        //Define rect for the background
        Rect rectBot = new Rect();
        rectBot.left = 0;
        rectBot.right = canvasSun.getWidth();
        rectBot.top = canvasSun.getHeight()/2;
        rectBot.bottom = canvasSun.getHeight();
        //Fill the background of the lower half
        canvasSun.drawRect(rectBot, paintBottomBackground);
        //Rect for the lower line
        rectBot.left = isItDay2 ? canvasSun.getWidth() - C.CANVAS_MARGIN : C.CANVAS_MARGIN;
        // The same Rect is reused for the bar, with the same anchor rule as drawUpper. It spans
        // from the middle down to the bottom margin and is painted over the background filled just
        // before.
        rectBot.right = (int) endXBot;
        rectBot.top = canvasSun.getHeight()/2;
        rectBot.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
        //Draw the lower progress-line
        canvasSun.drawRect(rectBot, paintLower);
    }

    void drawText() {
        //Set paint for text
        //Use the normal text for the small clock, the large text otherwise
        Paint paintDuration = settings.getSmallClock() ? paintText : PaintBuilder.createLargeText(canvasSun);
        // Left texts sit at one sixth of the width and right texts at five sixths.
        float durationXLeft = (canvasSun.getWidth() / 6f);
        float durationXRight = (canvasSun.getWidth() - (canvasSun.getWidth() / 6f));
        // Upper-row baseline: one quarter of realHeight below the margin, minus half of (descent +
        // ascent). Since ascent is negative, this moves the text down so its vertical center lies
        // on that quarter line.
        float durationYUp = (C.CANVAS_MARGIN + ((realHeight / 4f) * 1))
                - ((paintDuration.descent() + paintDuration.ascent()) / 2f);
        // Same centering for the lower row, at three quarters of realHeight.
        float durationYDown = (C.CANVAS_MARGIN + ((realHeight / 4f) * 3))
                - ((paintDuration.descent() + paintDuration.ascent()) / 2f);
        // The left text shows the percentage and the remaining duration for the same time the
        // upper bar uses. duration2 on the right shows the other time, with its percentage placed
        // after it.
        String duration = durationHelper.getPercentage(isItDay ? toSunrise : toSunset) + "%  "
                + CalendarHelper.getFormattedDuration(isItDay ? toSunrise : toSunset);
        canvasSun.drawText(duration, durationXLeft, durationYUp, paintDuration);
        // With large text on, each string is drawn twice on the same spot, which darkens its
        // antialiased edges.
        if (settings.getLargeText()) {
            canvasSun.drawText(duration, durationXLeft, durationYUp, paintDuration);
        }
        String duration2 = CalendarHelper.getFormattedDuration(isItDay ? toSunset : toSunrise) + "  "
                + durationHelper.getPercentage(isItDay ? toSunset : toSunrise) + "%";
        canvasSun.drawText(duration2, durationXRight, durationYUp, paintDuration);
        if (settings.getLargeText()) {
            canvasSun.drawText(duration2, durationXRight, durationYUp, paintDuration);
        }
        // The lower row repeats the same pattern with the civil-twilight values.
        String duration3 = durationHelper2.getPercentage(isItDay2 ? toSunrise2 : toSunset2) + "%  "
                + CalendarHelper.getFormattedDuration(isItDay2 ? toSunrise2 : toSunset2);
        canvasSun.drawText(duration3, durationXLeft, durationYDown, paintDuration);
        if (settings.getLargeText()) {
            canvasSun.drawText(duration3, durationXLeft, durationYDown, paintDuration);
        }
        String duration4 = CalendarHelper.getFormattedDuration(isItDay2 ? toSunset2 : toSunrise2) + "  "
                + durationHelper2.getPercentage(isItDay2 ? toSunset2 : toSunrise2) + "%";
        canvasSun.drawText(duration4, durationXRight, durationYDown, paintDuration);
        if (settings.getLargeText()) {
            canvasSun.drawText(duration4, durationXRight, durationYDown, paintDuration);
        }
        //Set NORMAL paint for text
        Paint paintCaptionN = PaintBuilder.createPaintText(canvasSun, settings.getLargeText());
        //Set BOLD paint for other text
        if (!settings.getCanvasDesign().equals(C.BLOCKS_TWILIGHT_DESIGN)) {
            // Bold caption weight for every design except the blocks-twilight design, which keeps
            // the normal weight.
            paintCaptionN.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
        //Prepare variables for text
        Calendar officialSunrise = calculator.getOfficialSunriseCalendarForDate(now);
        Calendar officialSunset = calculator.getOfficialSunsetCalendarForDate(now);
        // Only the caption matching the saved twilightType is drawn with paintCaptionN; the other
        // uses plain paintText, marking the type the user had chosen.
        String ofT = CalendarHelper.getFormattedSrToSs(settings.getAmPmFormat(), officialSunrise, officialSunset);
        float ofX = canvasNight.getWidth() / 2f;
        // Caption baseline is the row's quarter line plus the text descent, so the caption sits
        // just below the centered duration text.
        float ofYUp = (C.CANVAS_MARGIN + ((realHeight / 4f) * 1))
                + paintDuration.descent();
        //Caption for 'o' - Official sunrise/sunset
        canvasSun.drawText("o. " + ofT, ofX, ofYUp, twilightType == C.OFFICIAL_CHIP
                ? paintCaptionN : paintText);
        if (settings.getLargeText()) {
            canvasSun.drawText("o. " + ofT, ofX, ofYUp, twilightType == C.OFFICIAL_CHIP
                    ? paintCaptionN : paintText);
        }
        //Prepare variables for text
        Calendar civilSunrise = calculator.getCivilSunriseCalendarForDate(now);
        Calendar civilSunset = calculator.getCivilSunsetCalendarForDate(now);
        String cvT = CalendarHelper.getFormattedSrToSs(settings.getAmPmFormat(), civilSunrise, civilSunset);
        float cvX = canvasNight.getWidth() / 2f;
        float cvYDown = (C.CANVAS_MARGIN + ((realHeight / 4f) * 3))
                + paintDuration.descent();
        //Caption for 'c' - Civil sunrise/sunset
        canvasSun.drawText("c. " + cvT, cvX, cvYDown, twilightType == C.CIVIL_CHIP ?
                paintCaptionN : paintText);
        if (settings.getLargeText()) {
            canvasSun.drawText("c. " + cvT, cvX, cvYDown, twilightType == C.CIVIL_CHIP ?
                    paintCaptionN : paintText);
        }
    }
}
