/*
 * Room entity for one saved city, with its coordinates kept as text and its colours and UUID
 * stored as nullable integers. Several getters fill in defaults: the name, state and UUID are
 * written back into the field on first read, while the time zone and colours are computed on each
 * read without being stored. Equality and hashing depend only on cityId. Gson turns the whole
 * object, including the non-persisted distance, into JSON for toString and for the clone2 copy.
 */
package com.galberio.daylightclock.data;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.ColorHelper;

import java.util.TimeZone;

@Entity(tableName = "CityData")
public class CityData {
    @PrimaryKey
    @ColumnInfo(name = "databaseId")
    private int databaseId;

    @ColumnInfo(name = "cityId")
    private String cityId;

    @ColumnInfo(name = "latitude")
    private String latitude;

    @ColumnInfo(name = "longitude")
    private String longitude;

    @ColumnInfo(name = "cityName")
    private String cityName;

    @ColumnInfo(name = "country")
    private String country;

    @ColumnInfo(name = "state")
    private String state;

    @ColumnInfo(name = "timeZone")
    private String timeZone;

    @ColumnInfo(name = "UUID")
    private Integer UUID;

    @ColumnInfo(name = "colorDay")
    private Integer colorDay;

    @ColumnInfo(name = "colorNight")
    private Integer colorNight;

    @Ignore
    private Integer distance;

    /**
     * A null id becomes 0, which CityDao's zero-id queries treat as the location row; the time
     * zone is the device's own, and the coordinates stay null until setGpsData runs.
     */
    public static CityData createGpsCity(Integer databaseId) {
        CityData value = new CityData();
        value.setCityName("My Location");
        value.setDatabaseId(databaseId == null ? 0 : databaseId);
        value.setTimeZone(TimeZone.getDefault().getID());
        value.setCountry("");
        value.setState("");
        return value;
    }

    /**
     * Gives a fixed, fully populated Tokyo city; it shares cityId "12345" with createExampleCity,
     * so equals treats the two as the same city.
     */
    public static CityData createFunctionalCity() {
        CityData value = new CityData();
        value.cityName = "Tokyo";
        value.timeZone = "Asia/Tokyo";
        value.state = "";
        value.country = "Japan";
        value.cityId = "12345";
        value.latitude = "35.6897";
        value.longitude = "139.6922";
        return value;
    }

    /**
     * Gives a placeholder with an empty name at 0,0 in the Berlin time zone.
     */
    public static CityData createExampleCity() {
        CityData value = new CityData();
        value.cityName = "";
        value.timeZone = "Europe/Berlin";
        value.state = "";
        value.country = "";
        value.cityId = "12345";
        value.latitude = "0.0";
        value.longitude = "0.0";
        return value;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getUUID() {
        // The first read assigns a random 32-bit value taken from a random UUID's hash; it stays
        // fixed afterwards and is saved on the next insert, but unlike a full UUID it is not
        // guaranteed to be unique.
        if (UUID == null) {
            UUID = java.util.UUID.randomUUID().hashCode();
        }
        return UUID;
    }

    public void setUUID(Integer UUID) {
        this.UUID = UUID;
    }

    public String getState() {
        if (state == null) {
            state = "";
        }
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(int databaseId) {
        this.databaseId = databaseId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        if (cityName == null) {
            cityName = "";
        }
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTimeZone() {
        // A null zone is replaced by the device default on each call, without being stored, so the
        // default can change if the device zone changes.
        return timeZone == null ? TimeZone.getDefault().getID() : timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setGpsData(Location location, TimeZone timeZone) {
        // String.valueOf on the double keeps full precision, and getLatitude values go through
        // Double.parseDouble, for example in YearCanvas.
        setLatitude(String.valueOf(location.getLatitude()));
        setLongitude(String.valueOf(location.getLongitude()));
        setTimeZone(timeZone.getID());
    }

    public Integer getColorDay() {
        if (this.colorDay == null) {
            // With no stored colour, a default is built from elements 1 to 3 of C.DAY_COLOR; it is
            // not written back, so the column stays null.
            return ColorHelper.getIntFromColor((int) C.DAY_COLOR[1], (int) C.DAY_COLOR[2], (int) C.DAY_COLOR[3]);
        }
        return colorDay;
    }

    public void setColorDay(Integer colorDay) {
        this.colorDay = colorDay;
    }

    public Integer getColorNight() {
        if (this.colorNight == null) {
            return ColorHelper.getIntFromColor((int) C.NIGHT_COLOR[1], (int) C.NIGHT_COLOR[2], (int) C.NIGHT_COLOR[3]);
        }
        return colorNight;
    }

    public void setColorNight(Integer colorNight) {
        this.colorNight = colorNight;
    }

    /**
     * Two cities are equal only when both have a non-null cityId and the ids match; a city with a
     * null cityId is not even equal to itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof CityData)) {
            return false;
        }

        CityData xo = (CityData) o;
        if (xo.getCityId() == null) {
            return false;
        }
        if (cityId == null) {
            return false;
        }
        return this.cityId.equals(xo.cityId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals because it hashes only cityId, using 0 when cityId is null.
        return cityId == null ? 0 : cityId.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * A JSON round trip gives a new, independent object carrying every non-transient field,
     * including UUID and distance.
     */
    public CityData clone2() {
        Gson gson = new Gson();
        String jsonString = gson.toJson(this);
        return gson.fromJson(jsonString, CityData.class);
    }
}
