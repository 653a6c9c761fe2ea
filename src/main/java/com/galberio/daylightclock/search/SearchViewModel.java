/*
 * Holds a city list and a search-term LiveData with plain getters and setters and no other logic;
 * the class is marked deprecated.
 */
package com.galberio.daylightclock.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.galberio.daylightclock.data.CityData;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SearchViewModel extends AndroidViewModel {

    private List<CityData> cities = new ArrayList<>();
    private MutableLiveData<String> searchTerm = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public List<CityData> getCities() {
        return cities;
    }

    public void setCities(List<CityData> cities) {
        this.cities = cities;
    }

    public MutableLiveData<String> getSearchTerm() {
        return searchTerm;
    }

    /**
     * Replaces the LiveData object itself, so observers of the previous instance do not receive
     * values set on the new one.
     */
    public void setSearchTerm(MutableLiveData<String> searchTerm) {
        this.searchTerm = searchTerm;
    }
}
