/*
 * Settings are kept as a single row with databaseId 0, which load reads and insert replaces in
 * place.
 */
package com.galberio.daylightclock.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface SettingsDao{
    @Query("SELECT * FROM " + "SettingsData" +
            " WHERE " + "databaseId" + " = 0 ")
    SettingsData load();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SettingsData value);
}
