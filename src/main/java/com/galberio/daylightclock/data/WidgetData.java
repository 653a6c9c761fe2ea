/*
 * Links an app widget id to a city row id as one Room entity; the table can hold many such rows.
 */
package com.galberio.daylightclock.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WidgetData {
    /**
     * With autoGenerate, inserting a row whose databaseId is 0 lets SQLite assign a new unique id.
     */
    @PrimaryKey(autoGenerate = true)  //default = 0
    private int databaseId = 0;

    private int widgetId = 0;

    private int cityDatabaseId = 0;

    public int getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(int databaseId) {
        this.databaseId = databaseId;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public int getCityDatabaseId() {
        return cityDatabaseId;
    }

    public void setCityDatabaseId(int cityDatabaseId) {
        this.cityDatabaseId = cityDatabaseId;
    }
}
