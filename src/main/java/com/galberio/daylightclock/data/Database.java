/*
 * Room database over the city, widget and settings tables. getInstance builds one shared instance
 * lazily under a lock, and the rest of the app reaches the tables through the three DAO getters.
 */
package com.galberio.daylightclock.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

@androidx.room.Database(entities = {CityData.class, WidgetData.class, SettingsData.class}, version = 9, exportSchema = false)
public abstract class Database extends RoomDatabase {
    private static Database instance;

    public abstract CityDao cityDao();

    public abstract WidgetDataDao widgetDataDao();

    public abstract SettingsDao settingsDao();

    public static synchronized Database getInstance(Context context) {
        if (instance == null) {
            // The application context keeps no activity alive. Queries may run on the main thread,
            // and a schema version change drops and recreates the tables, so stored data is lost.
            instance = Room.databaseBuilder(context.getApplicationContext(), Database.class, "database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
