/*
 * Shows daylight as text and a progress bar rather than as a time axis. The constructor switches
 * off the name and symbol settings. It then computes, from the inherited now, sunrise and sunset,
 * whether it is day, the times to sunrise and sunset, and a percentage. drawSun, drawNow and
 * getColorNight read these fields as they were set there. drawNow writes two columns of
 * percentages and durations and, outside small clock mode, four rows of sunrise-to-sunset times
 * for official, civil, nautical and astronomical twilight.
 */
package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.CalendarHelper;
import com.galberio.daylightclock.utilities.DurationHelper;

import java.util.Calendar;

public class TextCanvas extends BaseCanvas {

	DurationHelper durationHelper;
	boolean isItDay;
	long toSunrise;
	long toSunset;
	/**
	 * Drives the bar in drawSun and the left column text. It is getPercentage of the time to
	 * sunrise by day and of the time to sunset by night.
	 */
	int percentageSince;
	
	TextCanvas(Context context, CityData city, SettingsData settings) {
		super(context, city, settings);
		
		// These calls change the settings object passed in, so anything else holding the same
		// instance sees them.
		settings.setShowName(false);
		settings.setSrSsSymbols(false);
		settings.setMnNnSymbols(false);

		// These read the inherited now, sunrise and sunset, so they must run after super.
		durationHelper = new DurationHelper(now, sunrise, sunset);

		isItDay = durationHelper.isItDay();

		toSunrise = durationHelper.getTimeToSunrise();
		toSunset = durationHelper.getTimeToSunset();
		percentageSince = durationHelper.getPercentage((isItDay) ? toSunrise : toSunset);
	}

	@Override
	float calculatePixelPosition(Calendar now, Calendar sun, Canvas canvas) {
        return 0;
	}

	@Override
	void drawSun() {
        Paint p = PaintBuilder.createPaintProgress(isItDay);

        // With a margin of 10, a width of 1000 and percentageSince 25, sunTo = 10 + 9.8 * 25 =
        // 255.
        float sunTo = C.CANVAS_MARGIN + ((canvasSun.getWidth() - C.CANVAS_MARGIN * 2.0f) / 100.0f) * percentageSince;

        Rect r = new Rect();
        // By day the bar is anchored at the right inner edge and by night at the left margin. In
        // both cases it ends at sunTo.
        r.left = isItDay ? canvasSun.getWidth() - C.CANVAS_MARGIN : C.CANVAS_MARGIN;
        r.right = (int) sunTo;
        r.top = C.CANVAS_MARGIN;
        r.bottom = canvasSun.getHeight() - C.CANVAS_MARGIN;
        canvasSun.drawRect(r, p);
	}

    @Override
    void drawNow() {
        drawSinceTo2();
    }

    @Override
    Bitmap createBitmap() {
		return super.createBitmap();
	}

	@Override
	void drawHours() {}



    @Override
    int getColorNight() {
        return (isItDay) ? city.getColorDay() : city.getColorNight();
    }


    void drawSinceTo2() {

        // Small clock mode uses the shared text paint. Otherwise a large text paint is built for
        // canvasSun.
        Paint paintText = (settings.getSmallClock()) ? this.paintText : PaintBuilder.createLargeText(canvasSun);

        // BLOCK
        float xSince = canvasSun.getWidth() / 8f;
        // Rows sit at one and two thirds of canvasNight's height. Ascent is negative, so
        // subtracting half of descent plus ascent moves the baseline down and centres the glyphs
        // on that line.
        float ySince = (canvasNight.getHeight() / 3f) - (paintText.descent() + paintText.ascent()) / 2;
        float yTimeSince = (canvasNight.getHeight() / 3f * 2) - (paintText.descent() + paintText.ascent()) / 2;

        String textPercentage = percentageSince + "%";
        canvasSun.drawText(textPercentage, xSince, ySince, paintText);
        if (settings.getLargeText()) canvasSun.drawText(textPercentage, xSince, ySince, paintText);

        // The left column shows time to sunrise by day and to sunset by night, matching
        // percentageSince. The right column shows the other one.
        String text = CalendarHelper.getFormattedDuration((isItDay) ? toSunrise: toSunset);
        canvasSun.drawText(text, xSince, yTimeSince, paintText);
        if (settings.getLargeText()) canvasSun.drawText(text, xSince, yTimeSince, paintText);


        String textPercentageToZero = durationHelper.getPercentage((isItDay) ? toSunset : toSunrise) + "%";
        float posX2 = canvasSun.getWidth() - canvasSun.getWidth() / 8f;
        canvasSun.drawText(textPercentageToZero, posX2, ySince, paintText);
        if (settings.getLargeText()) canvasSun.drawText(textPercentageToZero, posX2, ySince, paintText);

        String textToZero = CalendarHelper.getFormattedDuration((isItDay) ? toSunset : toSunrise);
        canvasSun.drawText(textToZero, posX2, yTimeSince, paintText);
        if (settings.getLargeText()) canvasSun.drawText(textToZero, posX2, yTimeSince, paintText);


        // The twilight table is left out in small clock mode.
        if (!settings.getSmallClock()) {
            Paint paintTextBold =  PaintBuilder.createPaintText(canvasSun, settings.getLargeText());
            // A bold copy marks the row whose twilight type matches the setting. The other rows
            // use the shared paintText.
            paintTextBold.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            // OFFICIAL
            Calendar officialSunrise = calculator.getOfficialSunriseCalendarForDate(now);
            Calendar officialSunset = calculator.getOfficialSunsetCalendarForDate(now);
            String oSrSs = CalendarHelper.getFormattedSrToSs(settings.getAmPmFormat(), officialSunrise, officialSunset);
            // Rows sit at one to four fifths of realHeight below the top margin, nudged down by
            // the text descent. Each row's x is half of canvasNight's width.
            float y0 = C.CANVAS_MARGIN + ((realHeight / 5f)  * 1) + paintText.descent();
            canvasSun.drawText("o. " + oSrSs, canvasNight.getWidth() / 2f, y0, (settings.getTwilightType() == C.OFFICIAL_CHIP) ? paintTextBold : this.paintText);
            if (settings.getLargeText()) canvasSun.drawText("o. " + oSrSs, canvasNight.getWidth() / 2f, y0, (settings.getTwilightType() == C.OFFICIAL_CHIP) ? paintTextBold : this.paintText);

            // CIVIL
            Calendar civilSunrise = calculator.getCivilSunriseCalendarForDate(now);
            Calendar civilSunset = calculator.getCivilSunsetCalendarForDate(now);
            String cSrSs = CalendarHelper.getFormattedSrToSs(settings.getAmPmFormat(), civilSunrise, civilSunset);
            float y1 = C.CANVAS_MARGIN + ((realHeight / 5f) * 2) + paintText.descent();
            canvasSun.drawText("c. " + cSrSs, canvasNight.getWidth() / 2f, y1, (settings.getTwilightType() == C.CIVIL_CHIP) ? paintTextBold : this.paintText);
            if (settings.getLargeText()) canvasSun.drawText("c. " + cSrSs, canvasNight.getWidth() / 2f, y1,  (settings.getTwilightType() == C.CIVIL_CHIP) ? paintTextBold : this.paintText);

            // NAUTICAL
            Calendar nauticalSunrise = calculator.getNauticalSunriseCalendarForDate(now);
            Calendar nauticalSunset = calculator.getNauticalSunsetCalendarForDate(now);
            String nSrSs = CalendarHelper.getFormattedSrToSs(settings.getAmPmFormat(), nauticalSunrise, nauticalSunset);
            float y2 = C.CANVAS_MARGIN + ((realHeight / 5f) * 3) + paintText.descent();
            canvasSun.drawText("n. " + nSrSs, canvasNight.getWidth() / 2f, y2, (settings.getTwilightType() == C.NAUTICAL_CHIP) ? paintTextBold : this.paintText);
            if (settings.getLargeText()) canvasSun.drawText("n. " + nSrSs, canvasNight.getWidth() / 2f, y2, (settings.getTwilightType() == C.NAUTICAL_CHIP) ? paintTextBold : this.paintText);

            // ASTRONOMICAL
            Calendar astronomicalSunrise = calculator.getAstronomicalSunriseCalendarForDate(now);
            Calendar astronomicalSunset = calculator.getAstronomicalSunsetCalendarForDate(now);
            String aSrSs = CalendarHelper.getFormattedSrToSs(settings.getAmPmFormat(), astronomicalSunrise, astronomicalSunset);
            float y3 = C.CANVAS_MARGIN + ((realHeight / 5f) * 4) + paintText.descent();
            canvasSun.drawText("a. " + aSrSs, canvasNight.getWidth() / 2f, y3, (settings.getTwilightType() == C.ASTRONOMICAL_CHIP) ? paintTextBold : this.paintText);
            if (settings.getLargeText()) canvasSun.drawText("a. " + aSrSs, canvasNight.getWidth() / 2f, y3, (settings.getTwilightType() == C.ASTRONOMICAL_CHIP) ? paintTextBold : this.paintText);
        }
    }




}
