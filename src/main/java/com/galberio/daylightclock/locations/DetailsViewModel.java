/*
 * Holds observable display state for the city details sheet: the rename flag, the draft name, and
 * the formatted sun time strings and day and today flags that BottomSheetDetails computes and
 * pushes in. Each field is a final MutableLiveData created with an initial value, so getValue on a
 * fresh instance returns that value rather than null. Each setter replaces the stored value with
 * setValue.
 */
package com.galberio.daylightclock.locations;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class DetailsViewModel extends AndroidViewModel {

    /**
     * Starts false, so changeEditMode can negate it on the first toggle.
     */
    private final MutableLiveData<Boolean> isRenaming = new MutableLiveData<>(false);
    /**
     * An empty string marks a draft that has not been prefilled yet; BottomSheetDetails fills it
     * with the city name only in that state and compares it with the name when editing ends.
     */
    private final MutableLiveData<String> newName = new MutableLiveData<>("");
    private final MutableLiveData<String> dayLength = new MutableLiveData<>("");
    private final MutableLiveData<String> toSunrise = new MutableLiveData<>("");
    private final MutableLiveData<String> toSunset = new MutableLiveData<>("");
    /**
     * isDay and isToday default to true until the sheet computes real values.
     */
    private final MutableLiveData<Boolean> isDay = new MutableLiveData<>(true);
    private final MutableLiveData<String> solarNoon = new MutableLiveData<>("");
    private final MutableLiveData<String> solarMidnight = new MutableLiveData<>("");
    /**
     * Twilight range strings, one per kind, each a formatted start-to-end pair.
     */
    private final MutableLiveData<String> official = new MutableLiveData<>("");
    private final MutableLiveData<String> civil = new MutableLiveData<>("");
    private final MutableLiveData<String> nautical = new MutableLiveData<>("");
    private final MutableLiveData<String> astronomical = new MutableLiveData<>("");
    private final MutableLiveData<String> nightLength = new MutableLiveData<>("");
    private final MutableLiveData<String> twilightType = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> isToday = new MutableLiveData<>(true);

    public DetailsViewModel(Application app) {
        super(app);
    }

    /**
     * Getters hand out the MutableLiveData itself, so any holder can write values as well as
     * observe them.
     */
    public MutableLiveData<Boolean> getIsToday() {
        return isToday;
    }

    /**
     * Setters use setValue, so they must run on the main thread; BottomSheetDetails calls them
     * from onCreateView and from click handlers.
     */
    public void setIsToday(Boolean isToday) {
        this.isToday.setValue(isToday);
    }

    public MutableLiveData<String> getTwilightType() {
        return twilightType;
    }

    public void setTwilightType(String twilightType) {
        this.twilightType.setValue(twilightType);
    }

    public MutableLiveData<Boolean> getIsDay() {
        return isDay;
    }

    public void setIsDay(Boolean isDay) {
        this.isDay.setValue(isDay);
    }

    public MutableLiveData<String> getDayLength() {
        return dayLength;
    }

    public void setDayLength(String dayLength) {
        this.dayLength.setValue(dayLength);
    }

    public MutableLiveData<String> getToSunrise() {
        return toSunrise;
    }

    public void setToSunrise(String toSunrise) {
        this.toSunrise.setValue(toSunrise);
    }

    public MutableLiveData<String> getToSunset() {
        return toSunset;
    }

    public void setToSunset(String toSunset) {
        this.toSunset.setValue(toSunset);
    }

    public MutableLiveData<String> getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName.setValue(newName);
    }

    public MutableLiveData<Boolean> getIsRenaming() {
        return isRenaming;
    }

    public void setIsRenaming(Boolean isRenaming) {
        this.isRenaming.setValue(isRenaming);
    }

    public MutableLiveData<String> getSolarNoon() {
        return solarNoon;
    }

    public void setSolarNoon(String solarNoon) {
        this.solarNoon.setValue(solarNoon);
    }

    public MutableLiveData<String> getSolarMidnight() {
        return solarMidnight;
    }

    public void setSolarMidnight(String solarMidnight) {
        this.solarMidnight.setValue(solarMidnight);
    }

    public MutableLiveData<String> getOfficial() {
        return official;
    }

    public void setOfficial(String official) {
        this.official.setValue(official);
    }

    public MutableLiveData<String> getCivil() {
        return civil;
    }

    public void setCivil(String civil) {
        this.civil.setValue(civil);
    }

    public MutableLiveData<String> getNautical() {
        return nautical;
    }

    public void setNautical(String nautical) {
        this.nautical.setValue(nautical);
    }

    public MutableLiveData<String> getAstronomical() {
        return astronomical;
    }

    public void setAstronomical(String astronomical) {
        this.astronomical.setValue(astronomical);
    }

    public MutableLiveData<String> getNightLength() {
        return nightLength;
    }

    public void setNightLength(String nightLength) {
        this.nightLength.setValue(nightLength);
    }
}
