/*
 * Room data-access interface for the CityData table. The row whose databaseId is 0 is the one
 * getGpsCity and getIdIsZero read, and it matches CityData.createGpsCity's default id. Both insert
 * methods replace any row that has the same primary key. deleteRest keeps only the listed ids, and
 * deleteGreaterThan removes every row above a given id. Single-row queries return null when no row
 * matches.
 */
package com.galberio.daylightclock.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CityDao {
    @Query("SELECT * FROM " + "CityData" +
            " WHERE " + "cityId" + " IS NOT NULL ")
    List<CityData> getWhereCityIdNotNull();

    @Query("SELECT * FROM " + "CityData" +
            " WHERE " + "databaseId" + " = 0 ")
    CityData getIdIsZero();

    @Query("SELECT * FROM " + "CityData" +
            " WHERE " + "databaseId" + " != 0 ")
    List<CityData> getIdNotZero();

    @Query("SELECT * FROM " + "CityData" )
    List<CityData> getAllCities();

    @Query("SELECT * FROM " + "CityData" +
            " WHERE " + "databaseId" + " = :databaseId ")
    CityData getByDbId(int databaseId);

    @Query("SELECT * FROM " + "CityData" +
            " WHERE " + "UUID" + " = :uuid ")
    CityData getByUUID(int uuid);

    /**
     * Uses the same filter as getIdIsZero; because databaseId is the primary key, at most one row
     * can match anyway.
     */
    @Query(
            "SELECT * FROM " + "CityData" +
                    " WHERE " + "databaseId" + " = 0 " +
                    " LIMIT 1"
    )
    CityData getGpsCity();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CityData entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CityData> cities);

    @Delete
    void delete(CityData city);

    @Query("DELETE from CityData")
    public void deleteAll();

    @Query ("DELETE from CityData WHERE databaseId NOT IN(:databaseIds)")
    public void deleteRest(Long[] databaseIds);

    @Query ("DELETE from CityData WHERE databaseId > :databaseId")
    public void deleteGreaterThan(int databaseId);


}
