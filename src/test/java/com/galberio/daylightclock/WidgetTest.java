/*
 * Robolectric tests of the home-screen widget: its configure activity, what a tap does, the widget
 * database record, and the refresh cycle run by ClockService, alarms and screen broadcasts. Most
 * tests seed the database with saveBerlinAnd and read widget views through the AppWidgetManager
 * shadow. ClockService.lastUpdateTime is static, so its value survives between tests and one test
 * zeroes it first.
 */
package com.galberio.daylightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.Database;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.data.WidgetData;
import com.galberio.daylightclock.data.WidgetDataDao;
import com.galberio.daylightclock.service.ClockService;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.widget.ClockWidget;
import com.galberio.daylightclock.widget.ClockWidgetConfigureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class WidgetTest extends AppTestBase {

    private AppWidgetManager manager() {
        return AppWidgetManager.getInstance(app);
    }

    /**
     * The GPS entry is inserted before Berlin, so Berlin is row 1 in the configure list. The
     * settings are stored beside the cities.
     */
    private void saveBerlinAnd(SettingsData settings) {
        CityData berlin = city("2950159", "Berlin", "52.52437", "13.41053", "Europe/Berlin");
        berlin.setDatabaseId(1);
        Database.getInstance(app).cityDao().insertAll(Arrays.asList(CityData.createGpsCity(null), berlin));
        Database.getInstance(app).settingsDao().insert(settings);
    }

    /**
     * A null id leaves the extra out entirely, to exercise the missing-id path.
     */
    private Activity configure(Integer widgetId) {
        Intent intent = new Intent(app, ClockWidgetConfigureActivity.class);
        if (widgetId != null) intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        return Robolectric.buildActivity(ClockWidgetConfigureActivity.class, intent).setup().get();
    }

    /**
     * Clicks the whole Berlin row at position 1, then idles so the widget update can run.
     */
    private int addBerlinWidget() {
        int widgetId = shadowOf(manager()).createWidget(ClockWidget.class, R.layout.clock_widget);
        RecyclerView list = configure(widgetId).findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        return widgetId;
    }

    private View widget(int widgetId) {
        return shadowOf(manager()).getViewFor(widgetId);
    }

    /**
     * The cast assumes the provider has already set a bitmap on the clock image.
     */
    private Bitmap clock(int widgetId) {
        return ((BitmapDrawable) ((ImageView) widget(widgetId).findViewById(R.id.currentLocationClock)).getDrawable()).getBitmap();
    }

    /**
     * Performs the click set on baseLayout, then idles so the resulting work runs.
     */
    private void tap(int widgetId) {
        widget(widgetId).findViewById(R.id.baseLayout).performClick();
        idle();
    }

    @Test
    public void configureNeedsSavedLocationsAndAWidgetId() {
        // Without a widget id the activity finishes at once with RESULT_CANCELED.
        Activity noId = configure(null);
        assertTrue(noId.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noId).getResultCode());

        // With an id but no saved cities it stays open and shows a hint.
        Activity empty = configure(shadowOf(manager()).createWidget(ClockWidget.class, R.layout.clock_widget));
        assertFalse(empty.isFinishing());
        assertEquals("Launch the app first to add locations to the list.", ((TextView) empty.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void tapShowsTheTimesOrSwitchesToTheTextDesign() {
        saveBerlinAnd(new SettingsData());
        int widgetId = addBerlinWidget();
        // With default settings a tap shows the times as a toast. Since and Until swap depending
        // on whether sunrise and sunset have passed.
        tap(widgetId);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.matches("Now: \\d\\d:\\d\\d\nSunrise: \\d\\d:\\d\\d\nSunset: \\d\\d:\\d\\d\n(Since|Until) Sunrise: .*\n(Until|Since) Sunset: .*"));

        // With text-on-click set, a tap swaps to the text design. It records IS_TEXT_WIDGET_KEY
        // and shows no toast, and a second tap returns to a bitmap equal to the first design.
        SettingsData textDesign = new SettingsData();
        textDesign.setTextCanvasOnClick(true);
        Database.getInstance(app).settingsDao().insert(textDesign);
        Bitmap clockDesign = clock(widgetId);
        ShadowToast.reset();
        tap(widgetId);
        assertTrue(app.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean(C.IS_TEXT_WIDGET_KEY, false));
        assertFalse(clockDesign.sameAs(clock(widgetId)));
        assertEquals(0, ShadowToast.shownToastCount());
        tap(widgetId);
        assertTrue(clockDesign.sameAs(clock(widgetId)));
    }

    @Test
    public void widgetRecordIsFoundByItsDatabaseId() {
        // The lookup is by database id: 7 finds the record, while 3, its widget id, finds nothing.
        WidgetData widgetData = new WidgetData();
        widgetData.setDatabaseId(7);
        widgetData.setWidgetId(3);
        WidgetDataDao dao = Database.getInstance(app).widgetDataDao();
        dao.insert(widgetData);
        assertEquals(3, dao.getByDatabaseId(7).getWidgetId());
        assertNull(dao.getByDatabaseId(3));
    }

    @Test
    public void tapOnAWidgetWithoutLocationOpensTheConfiguration() {
        saveBerlinAnd(new SettingsData());
        // The widget is created but never configured, so a tap starts the configure activity
        // carrying that widget's id.
        int widgetId = shadowOf(manager()).createWidget(ClockWidget.class, R.layout.clock_widget);
        tap(widgetId);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ClockWidgetConfigureActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(widgetId, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void serviceAlarmAndScreenKeepTheWidgetFreshWithDebuggingMarks() throws Exception {
        SettingsData settings = new SettingsData();
        saveBerlinAnd(settings);
        int widgetId = addBerlinWidget();
        // The chronometer stays hidden until the debugging counter is on.
        assertEquals(View.GONE, widget(widgetId).findViewById(R.id.chronometer).getVisibility());
        settings.setDebuggingCounter(true, app);
        settings.setDebuggingSymbol(true, app);
        ClockService.lastUpdateTime = 0;

        // Starting the service must schedule an alarm about two minutes ahead, allowed to be off
        // by under 5 seconds.
        Robolectric.buildService(ClockService.class).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        long inTwoMinutes = System.currentTimeMillis() + 2 * 60 * 1000;
        assertTrue(Math.abs(shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() - inTwoMinutes) < 5000);

        // Sends the alarm's PendingIntent as if it fired, so the widget is redrawn with the
        // counter and the ▶ symbol.
        shadowOf(alarms).peekNextScheduledAlarm().operation.send();
        idle();
        assertEquals(View.VISIBLE, widget(widgetId).findViewById(R.id.chronometer).getVisibility());
        assertEquals("\u25B6", ((TextView) widget(widgetId).findViewById(R.id.debuggingSymbol)).getText().toString());

        // Screen off clears every scheduled alarm, and unlocking schedules exactly one again.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }
}
