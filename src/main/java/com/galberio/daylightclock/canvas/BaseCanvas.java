/*
 * Base for the clock strip renderers: it computes a city's sunrise and sunset for the current time
 * and paints the strip into a bitmap as wide as the screen. createBitmap draws the background into
 * a night layer and the sun, symbols, labels, hours and current-time marker into a separate sun
 * layer. It then clips the night layer to a rounded rectangle and copies the sun layer over it.
 * Subclasses supply how a time maps to an x position and how the sun, hours and now marker are
 * drawn; sunrise, sunset, now, calculator and realHeight are set before those hooks run.
 */
package com.galberio.daylightclock.canvas;

import static com.galberio.daylightclock.utilities.C.CANVAS_MARGIN;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.Display;
import android.view.WindowManager;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.CalendarHelper;
import com.galberio.daylightclock.utilities.DurationHelper;
import com.galberio.daylightclock.utilities.SunCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import java.util.Calendar;
import java.util.TimeZone;

abstract public class BaseCanvas {

    /**
     * Two layers of equal size: bitmapNight holds the background and the final composite, and
     * bitmapSun holds everything drawn on top.
     */
    Bitmap bitmapSun, bitmapNight;
    Canvas canvasSun, canvasNight;
    Paint paintText, paintHourLines, paintLineNow, paintGlow, paintSunlight;
    float cornerSize;
    Context context;
    SettingsData settings;
    SunCalculator calculator;

    /**
     * sunrise and sunset stay null when the city has no latitude or when the calculator gives no
     * time; drawNight treats either null as a day without sunrise or sunset.
     */
    Calendar sunrise, sunset, now;
    /**
     * realHeight is the bitmap height less the margin at top and bottom; realBottom is the lowest
     * y inside the margin.
     */
    float realHeight, realBottom;
    CityData city;
    int screenWidth;

    BaseCanvas(Context context, CityData city, SettingsData settings) {
        this.context = context;
        this.settings = settings;
        this.city = city;
        screenWidth = getScreenWidth(context);
        now = settings.getTimeClone();

        calculateSunriseAndSunset();
    }

    /**
     * Without a latitude nothing is computed and calculator stays null, so each later use of
     * calculator sits behind the same latitude check.
     */
    void calculateSunriseAndSunset() {

        if (city != null
                && city.getLatitude() != null
                && !city.getLatitude().isEmpty()
        ) {
            Location location = new Location(city.getLatitude(), city.getLongitude());
            TimeZone timeZone = TimeZone.getTimeZone(city.getTimeZone());
            calculator = new SunCalculator(location, timeZone, settings);
            sunrise = calculator.getSunriseCalendar(now);
            sunset = calculator.getSunsetCalendar(now);

        }

    }

    /**
     * Height example for a 1080 px screen: 1080/5 = 216, or 108 for a small clock. The year canvas
     * scales that by 1.5 to 324 or 162, truncated back to int by the compound assignment.
     */
    Bitmap createBitmap() {
        int height = screenWidth / (settings.getSmallClock() ? 10 : 5);
        if (settings.getCanvasMode() == C.YEAR_CANVAS) {
            height *= 1.5F;
        }
        bitmapSun = Bitmap.createBitmap(screenWidth, height, Bitmap.Config.ARGB_8888);
        bitmapNight = Bitmap.createBitmap(screenWidth, height, Bitmap.Config.ARGB_8888);

        canvasSun = new Canvas(bitmapSun);
        canvasNight = new Canvas(bitmapNight);

        realHeight = canvasSun.getHeight() - (CANVAS_MARGIN * 2);
        realBottom = canvasSun.getHeight() - CANVAS_MARGIN;
        paintText = PaintBuilder.createPaintText(canvasSun, settings.getLargeText());
        paintHourLines = PaintBuilder.createPaintHourLines(settings.getLargeText());
        paintLineNow = PaintBuilder.createPaintLineNow(settings.getLargeText());

        // With a usable city the full strip is drawn, and hour numbers are optional except on the
        // year canvas. Without one, only the background, hour marks and location prompt are drawn.
        if (city != null
                && city.getLatitude() != null
                && !city.getLatitude().isEmpty()
        ) {

            paintSunlight = PaintBuilder.createPaintSunlight(city.getColorDay());
            paintGlow = PaintBuilder.createPaintGlow(city.getColorDay());



            drawNight();
            drawSun();
            drawDots();

            drawLocation();

            if (settings.getHourNumbers() || settings.getCanvasMode() == C.YEAR_CANVAS) {
                drawHours();
            }

            drawNow();
        } else {
            drawNight();
            drawHours();
            drawLocation();
        }

        // erase must run after drawNight, which sets cornerSize, and before the sun layer is
        // copied, so that the copy is clipped to the rounded background.
        erase();

        // The sun layer is composited onto the night layer, and the night bitmap is returned as
        // the finished image.
        canvasNight.drawBitmap(bitmapSun, 0, 0, null);

        return bitmapNight;
    }

    /**
     * Maps the time sun to an x pixel on canvas for the day of now; every symbol and marker
     * position goes through it.
     */
    abstract float calculatePixelPosition(Calendar now, Calendar sun, Canvas canvas);

    abstract void drawNow();

    abstract void drawHours();

    abstract void drawSun();

    /**
     * Width in pixels of the default display, read through the WindowManager service of the given
     * context.
     */
    int getScreenWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        return size.x;
    }

    /**
     * The background's rectangle: the whole canvas inset by CANVAS_MARGIN on each side.
     */
    RectF createRectNight(Canvas canvas) {
        RectF rectF = new RectF();
        rectF.left = CANVAS_MARGIN;
        rectF.right = canvas.getWidth() - CANVAS_MARGIN;
        rectF.top = CANVAS_MARGIN;
        rectF.bottom = canvas.getHeight() - CANVAS_MARGIN;

        return rectF;
    }

    /**
     * Night background colour; the method isn't final, so a subclass can override it.
     */
    int getColorNight() {
        return city.getColorNight();
    }

    void drawNight() {

        // A missing sunrise or sunset means the sun stays up or down all day.
        boolean allDay = sunrise == null || sunset == null;

        // without sunrise or sunset the background is only shown in day colour between these days of the year
        if (allDay
                && (now.get(Calendar.DAY_OF_YEAR) <= 81
                || now.get(Calendar.DAY_OF_YEAR) >= 283)
        ) {
            allDay = false;
        }


        // cornerSize is a tenth of the drawable height, so 200 px of drawable height gives 20 px
        // corners. erase reuses it, so it must be set here first.
        cornerSize = (float) (canvasSun.getHeight() - (CANVAS_MARGIN * 2)) / 10;

        Paint paintNight;
        // Without a city the background falls back to the night_blue colour resource.
        if (city != null) {
            paintNight = PaintBuilder.createPaintBackground(
                    allDay ? city.getColorDay() : getColorNight()
            );
        } else {
            paintNight = PaintBuilder.createPaintBackground(context.getResources().getColor(R.color.night_blue));
        }
        canvasNight.drawRoundRect(createRectNight(canvasSun), cornerSize, cornerSize, paintNight);
    }

    void drawError() {
        canvasSun.drawText("Sorry, cannot compute. Probably the sun doesn't rise or set.",
                (float) canvasSun.getWidth() / 2, (float) canvasSun.getHeight() / 2,
                paintText);
    }

    void drawDots(){
        if (city != null
                && city.getLatitude() != null
                && !city.getLatitude().isEmpty()
        ) {

            // Symbols sit near the top, a sixth of the drawable height below the margin, when a
            // full-size clock shows hour numbers; otherwise they are centred vertically.
            float height;
            if (!settings.getSmallClock()
                    && settings.getHourNumbers()) {
                height = CANVAS_MARGIN + (realHeight / 6);
            } else {
                height = (float) canvasSun.getHeight() / 2;
            }


            PathBuilder pathBuilder = new PathBuilder(settings.getLargeText());
            Paint paintDots = PaintBuilder.createPaintDots(settings.getLargeText());

            // Sunrise and sunset symbols are fetched again from the calculator and null-checked
            // separately, so one can appear when the other is missing.
            if (settings.getSrSsSymbols()) {
                Calendar risingDot = calculator.getSunriseCalendar(now);
                if (risingDot != null) {
                    float rl = calculatePixelPosition(now, risingDot, canvasSun);
                    canvasSun.drawPath(pathBuilder.makeHalfSun(rl, height), paintDots);
                }

                Calendar settingDot = calculator.getSunsetCalendar(now);
                if (settingDot != null) {
                    float sl = calculatePixelPosition(now, settingDot, canvasSun);
                    canvasSun.drawPath(pathBuilder.makeHalfSun(sl, height), paintDots);
                }
            }


            // Solar noon and midnight need both sunrise and sunset; if either is missing, neither
            // symbol is drawn.
            if (settings.getMnNnSymbols()) {

                boolean errorOccurredSun = false;

                if (sunrise == null || sunset == null
                ) {
                    errorOccurredSun = true;
                }

                if (!errorOccurredSun) {
                    DurationHelper durationHelper = new DurationHelper(now, sunrise, sunset);

                    Calendar sunDot = durationHelper.getSolarNoon();
                    float sl = calculatePixelPosition(now, sunDot, canvasSun);
                    canvasSun.drawPath(pathBuilder.makeSun(sl, height), paintDots);


                    Calendar moonDot = durationHelper.getSolarMidnight();
                    float ml = calculatePixelPosition(now, moonDot, canvasSun);
                    canvasSun.drawPath(pathBuilder.makeNoSun(ml, height), paintDots);
                }

            }
        }
    }

    void drawLocation() {
        // The name is drawn only when the context isn't an Activity and either the show-name
        // setting is on or no city is set; with no city, a prompt text replaces the name.
        if (!(context instanceof Activity)
        && (settings.getShowName() || city == null)) {
            String name = city != null ? city.getCityName() : "Click here to choose a new city.";

            float x = (float) canvasSun.getWidth() / 2;
            // y is a fifth of the drawable height below the margin for large text and a sixth
            // otherwise, and it moves 8 px lower on a small clock.
            float y = CANVAS_MARGIN + (realHeight / (settings.getLargeText() ? 5 : 6));
            if (settings.getSmallClock()) y+= 8;

            canvasSun.drawText(name,
                    x, y, paintText);

            // Drawing the same text twice at one spot builds up its antialiased edges, making
            // large text look heavier.
            if (settings.getLargeText()) {
                canvasSun.drawText(name,
                        x, y, paintText);
            }

        }

    }

    /**
     * Builds two labels from DurationHelper: the left one gives the time and share for the event
     * behind now, and the right one for the event ahead. By day toSunrise goes left and toSunset
     * right; by night they swap.
     */
    void drawSinceTo() {

        DurationHelper durationHelper = new DurationHelper(now, sunrise, sunset);

        boolean isDay = durationHelper.isItDay();
        long toSunrise = durationHelper.getTimeToSunrise();
        long toSunset = durationHelper.getTimeToSunset();

        String textSincePrev = "← "
                + CalendarHelper.getFormattedDuration(isDay ? toSunrise : toSunset)
                + " ("
                + durationHelper.getPercentage(isDay ? toSunrise : toSunset)
                + "%)";
        String textForwardNext = "("
                + durationHelper.getPercentage(isDay ? toSunset : toSunrise)
                + "%) "
                + CalendarHelper.getFormattedDuration(isDay ? toSunset : toSunrise)
                + " →";

        // Labels are placed at one eighth and seven eighths of the width, for example 135 and 945
        // on a 1080 px canvas, at the same height as the location name.
        float halfX = (float) canvasSun.getWidth() / 8;
        float y = CANVAS_MARGIN + (realHeight / (settings.getLargeText() ? 5 : 6));
        if (settings.getSmallClock()) y+= 8;
        canvasSun.drawText(textSincePrev, halfX, y, paintText);
        if (settings.getLargeText()) {
            canvasSun.drawText(textSincePrev, halfX, y, paintText);
        }

        halfX = canvasSun.getWidth() - ((float) canvasSun.getWidth() / 8);
        canvasSun.drawText(textForwardNext, halfX, y, paintText);
        if (settings.getLargeText()) {
            canvasSun.drawText(textForwardNext, halfX, y, paintText);
        }
    }


    /**
     * Restricts all later drawing on canvasNight to the rounded background rectangle; it clears no
     * pixels itself.
     */
    void erase() {

        Path path = new Path();
        path.addRoundRect(createRectNight(canvasSun), cornerSize, cornerSize, Path.Direction.CW);
        canvasNight.clipPath(path);

    }
}
