/*
 * Keeps the city list as LiveData, loaded lazily from CityDao and seeded with one GPS city when
 * storage is empty, plus a LiveData position naming the last replaced city. Callers change the
 * list in place and publish it again with setListCities. saveCities sets each city's database id
 * to its list index, writes every city, then deletes rows with higher ids.
 */
package com.galberio.daylightclock.locations;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galberio.daylightclock.data.CityDao;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

//share data across all fragments
public class SharedViewModel extends AndroidViewModel {
    private final MutableLiveData<List<CityData>> listCities = new MutableLiveData<>();
    private final MutableLiveData<Integer> updatedPosition = new MutableLiveData<>();
    private final CityDao cityDao;

    public SharedViewModel(@NonNull Application application) {
        super(application);
        Database database = Database.getInstance(application);
        cityDao = database.cityDao();
    }

    //replace the city at the position and publish the changed position
    public void setUpdatedPosition(final CityData cityData, Integer position) {
        // The list must already be loaded, since getValue() is read directly, and position must
        // lie inside it.
        listCities.getValue().set(position, cityData);
        updatedPosition.setValue(position);
    }
    public MutableLiveData<Integer> getUpdatedPosition() {
        return updatedPosition;
    }

    // METHODS PERTAINING TO GPS DATA
    // update the time zone and location of the GPS city
    public void updateGpsCity(String latitude, String longitude) {
        // The GPS city is assumed to be at index 0; it takes the device's default time zone id.
        List<CityData> listCities = getListCities();
        listCities.get(0).setLatitude(latitude);
        listCities.get(0).setLongitude(longitude);
        listCities.get(0).setTimeZone(TimeZone.getDefault().getID());
        setListCities(listCities);
    }

    //all LIVEDATA METHODS
    public LiveData<List<CityData>> getLiveListCities() {
        if (listCities.getValue() == null) {
            // The first call loads from the DAO on the calling thread; LiveData.setValue must be
            // called on the main thread.
            listCities.setValue(cityDao.getAllCities());
            if (listCities.getValue()==null || listCities.getValue().size()==0) {
                listCities.setValue(new ArrayList<>());
                listCities.getValue().add(CityData.createGpsCity(null));
            }
        }
        return listCities;
    }
    public List<CityData> getListCities() {
        return getLiveListCities().getValue();
    }
    public void setListCities(List<CityData> cd) {
        listCities.setValue(cd);
    }

    // DATABASE METHODS
    public void saveCities() {
        try {
            if (listCities.getValue()!=null) {
                // Three cities get ids 0, 1 and 2; deleteGreaterThan(2) then removes rows left
                // from a longer earlier list, such as ids 3 and 4.
                for (int i=0; i<listCities.getValue().size(); i++) {
                    getListCities().get(i).setDatabaseId(i);
                }
                cityDao.insertAll(getListCities());
                cityDao.deleteGreaterThan(getListCities().size()-1);
            }
        } catch (Exception e) {
            // A failing save is only printed, leaving the database with whatever was already
            // written.
            e.printStackTrace(); 
        }
    }




}
