/*
 * Declares the Room operations on WidgetData rows: insert replaces any row with the same primary
 * key, and rows can be listed, found by widget id or database id, or deleted one at a time or all
 * at once.
 */
package com.galberio.daylightclock.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WidgetDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WidgetData widgetData);

    @Query("SELECT * FROM WidgetData")
    List<WidgetData> getAll();

    @Query("SELECT * FROM WidgetData where widgetId = :widgetId")
    WidgetData getByWidgetId(int widgetId);

    @Query("SELECT * FROM WidgetData where databaseId = :databaseId")
    WidgetData getByDatabaseId(int databaseId);

    @Query("DELETE FROM WidgetData")
    void deleteAll();

    @Delete
    void delete(WidgetData widgetData);
}
