package com.galberio.daylightclock.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.Database;
import com.galberio.daylightclock.data.WidgetData;

import java.util.List;

/**
 * Widget setup screen. The host keeps the new widget only if this activity returns RESULT_OK with
 * the same widget id.
 */
public class ClockWidgetConfigureActivity extends Activity implements WidgetConfigurationRvAdapter.ListClickCallback {

    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private Database database;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

        // Set the view layout resource to use.
        setContentView(R.layout.clock_widget_configure);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // Create the return Intent.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        // Set the result to CANCELED in case the user backs out.
        setResult(RESULT_CANCELED, resultValue);

        // If they gave us an intent without the widget id, just bail.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        database = Database.getInstance(getApplicationContext());

        // cities stays null if the query throws. A null or empty list shows the hint instead of
        // choices.
        List<CityData> cities = null;
        try {
            cities = database.cityDao().getAllCities();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cities == null || cities.size() == 0) {
            TextView textView = findViewById(R.id.textView);
            textView.setText("Launch the app first to add locations to the list.");
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        WidgetConfigurationRvAdapter widgetConfigurationRvAdapter = new WidgetConfigurationRvAdapter(cities, this);
        recyclerView.setAdapter(widgetConfigurationRvAdapter);
    }

    /**
     * Binds the chosen city to this widget, draws the widget once, then reports success.
     */
    @Override
    public void onClick(CityData cityData) {
        try {
            WidgetData widgetData = database.widgetDataDao().getByWidgetId(appWidgetId);
            // Reuses this widget's existing row when there is one, so its other fields carry over.
            if (widgetData == null) {
                widgetData = new WidgetData();
            }
            widgetData.setWidgetId(appWidgetId);
            widgetData.setCityDatabaseId(cityData.getUUID());
            database.widgetDataDao().insert(widgetData);

            // It is the responsibility of the configuration activity to update the app widget
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            ClockWidget.updateAppWidget(getApplicationContext(), appWidgetManager, appWidgetId, false);
        } catch (Exception e) {
            // On failure the activity stays open with the CANCELED result still set, so backing
            // out removes the widget.
            e.printStackTrace();
            return;
        }

        // Make sure we pass back the original appWidgetId
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }
}
