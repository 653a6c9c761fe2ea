/*
 * Home-screen clock widget provider that draws each widget as a bitmap from its stored city and
 * the saved settings. A tap either flips every widget between graphic and text mode or shows a
 * clock toast. Redraws go through a broadcast: updateAllWidgets sends the standard update action
 * to this provider, the base class routes it to onUpdate, and onUpdate calls updateAppWidget for
 * each id. One shared-preferences flag holds text mode for all widgets, and a failed tap lookup
 * opens ClockWidgetConfigureActivity.
 */
package com.galberio.daylightclock.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.canvas.CanvasFactory;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.Database;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.data.WidgetData;
import com.galberio.daylightclock.moreui.BlueToast;
import com.galberio.daylightclock.service.ClockService;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.Logger;

public class ClockWidget extends AppWidgetProvider {

    public static void updateAllWidgets(Context context) {

        Logger.d("updateAllWidgets");

        Intent intent = new Intent(context, ClockWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Collects every placed instance of this provider so one broadcast refreshes them all.
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, ClockWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);

    }

    /**
     * Draws one widget. A missing widget or settings row falls back to an empty CityData and a
     * default SettingsData. A database exception is printed and leaves those fallbacks in place,
     * so unconfigured widgets are still drawn.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Boolean isTextWidget) {

        Logger.d("updateAppWidget appWidgetId " + appWidgetId);

        CityData cityData = new CityData();
        SettingsData settingsData = null;

        try {
            Database database = Database.getInstance(context);
            WidgetData widgetData = database.widgetDataDao().getByWidgetId(appWidgetId);
            if (widgetData != null) {
                cityData = database.cityDao().getByUUID(widgetData.getCityDatabaseId());
            }
            settingsData = database.settingsDao().load();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (settingsData == null) {
            settingsData = new SettingsData();
        }

        SharedPreferences sp = context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The stored flag replaces whatever isTextWidget was passed in, so every widget shares one
        // text mode.
        isTextWidget = sp.getBoolean(C.IS_TEXT_WIDGET_KEY, false);
        if (isTextWidget) {
            // Changes only the settings object used for this drawing; nothing here writes it back
            // to the database.
            settingsData.setCanvasMode(C.TEXT_CANVAS);
        }

        Bitmap bitmap = CanvasFactory.create(context, cityData, settingsData);

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clock_widget);

        views.setOnClickPendingIntent(R.id.baseLayout, pendingIntent(context, appWidgetId));

        views.setImageViewBitmap(R.id.currentLocationClock, bitmap);

        if (settingsData.getDebuggingCounter(context)) {
            views.setViewVisibility(R.id.chronometer, View.VISIBLE);
            // The base is set to now and counting starts, so the chronometer shows the time
            // elapsed since this widget was last redrawn.
            views.setChronometer(R.id.chronometer, SystemClock.elapsedRealtime(), null, true);
        } else {
            views.setViewVisibility(R.id.chronometer, View.GONE);
        }

        if (settingsData.getDebuggingSymbol(context)) {
            views.setViewVisibility(R.id.debuggingSymbol, View.VISIBLE);
            // Play or stop glyph reflecting ClockService.running at the moment of drawing; it
            // changes only on the next redraw.
            views.setTextViewText(R.id.debuggingSymbol, ClockService.running ? "\u25B6" : "\u25FC");
        } else {
            views.setViewVisibility(R.id.debuggingSymbol, View.GONE);
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    private static PendingIntent pendingIntent(Context context, int widgetId) {
        Intent intent = new Intent(context, ClockWidget.class);
        intent.setAction(C.ACTION_WIDGET_CLICKED);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Using the widget id as the request code keeps one distinct PendingIntent per widget,
        // because intents that differ only in extras would otherwise match. FLAG_UPDATE_CURRENT
        // refreshes the extra on reuse.
        return PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Called first so that standard widget broadcasts, including the update action sent by
        // updateAllWidgets, still reach onUpdate.
        super.onReceive(context, intent);
        if (intent.getAction() != null && intent.getAction().equals(C.ACTION_WIDGET_CLICKED)) {

            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

            try {
                Database database = Database.getInstance(context);
                SettingsData settingsData = database.settingsDao().load();
                WidgetData widgetData = database.widgetDataDao().getByWidgetId(appWidgetId);
                // If the widget has no stored row, widgetData is null and this call throws, which
                // the catch turns into opening the configuration screen.
                CityData cityData = database.cityDao().getByUUID(widgetData.getCityDatabaseId());

                if (cityData == null || settingsData == null) {
                    // Routes a missing city or settings row into the catch below, the same way as
                    // a database failure.
                    throw new NullPointerException();
                }

                if (settingsData.getTextCanvasOnClick() || settingsData.getClickDesign2()) {
                    SharedPreferences sp = context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
                    Boolean isTextWidget = sp.getBoolean(C.IS_TEXT_WIDGET_KEY, false);
                    SharedPreferences.Editor editor = context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
                    // Flips the shared text-mode flag; updateAllWidgets then redraws every widget,
                    // because updateAppWidget reads this flag for all of them.
                    editor.putBoolean(C.IS_TEXT_WIDGET_KEY, !isTextWidget);
                    editor.apply();
                    updateAllWidgets(context);
                } else {
                    BlueToast.showClockToast(context, cityData, settingsData);
                    updateAllWidgets(context);
                }
            } catch (Exception e) {
                e.printStackTrace();

                Logger.d("goToSettings");

                goToSettings(context, appWidgetId);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        Logger.d("AppWidget onUpdate");

        for (int appWidgetId : appWidgetIds) {
            // The false argument has no effect, since updateAppWidget reads text mode from shared
            // preferences.
            updateAppWidget(context, appWidgetManager, appWidgetId, false);
        }
    }

    private void goToSettings(Context context, int appWidgetId) {

        Intent intent = new Intent(context, ClockWidgetConfigureActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // NEW_TASK is required to start an activity from a broadcast receiver context; CLEAR_TASK
        // replaces any existing task for the activity with a fresh one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
