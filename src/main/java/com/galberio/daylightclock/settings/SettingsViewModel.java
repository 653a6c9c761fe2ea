/*
 * Holds each user setting as a MutableLiveData so that data-bound views update when a value
 * changes. The constructor loads the stored settings through SettingsDao, falling back to a fresh
 * SettingsData when loading throws or returns nothing, and pushes each value into its LiveData.
 * toSettingsData maps the LiveData values back into one SettingsData, which saveSettingsData
 * inserts. The constructor and toSettingsData must list the same fields when a setting is added. A
 * shared Calendar is kept with two update methods that notify observers only when the shown minute
 * changes.
 */
package com.galberio.daylightclock.settings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galberio.daylightclock.data.Database;
import com.galberio.daylightclock.data.SettingsDao;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;

import java.util.Calendar;

public class SettingsViewModel extends AndroidViewModel {
    /**
     * These initial values are overwritten in the constructor by the loaded or default
     * SettingsData.
     */
    private final MutableLiveData<Boolean> showName = new MutableLiveData<>(true);
    private final MutableLiveData<Integer> twilightType = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> frequentUpdates = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> canvasMode = new MutableLiveData<>(0);
    /**
     * One Calendar instance is mutated in place by updateTimeComplete and updateTimeOnly, so
     * observers receive the same object on each change; setTime is the only call that swaps it.
     */
    private final MutableLiveData<Calendar> time = new MutableLiveData<>(Calendar.getInstance());
    private final MutableLiveData<Boolean> gpsUpdates = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> amPmFormat = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> largeText = new MutableLiveData<>(true);
    private final MutableLiveData<String> canvasDesign = new MutableLiveData<>(C.DEFAULT_DESIGN);
    private final MutableLiveData<Boolean> smallClock = new MutableLiveData<>(false);

    private final MutableLiveData<Boolean> hourNumbers = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> srSsSymbols = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mnNnSymbols = new MutableLiveData<>(false);

    private final MutableLiveData<Boolean> textCanvasOnClick = new MutableLiveData<>(false);

    private final MutableLiveData<Boolean> clickDesign2 = new MutableLiveData<>(false);

    private final MutableLiveData<Boolean> debuggingCounter = new MutableLiveData<>(false);

    private final MutableLiveData<Boolean> debuggingSymbol = new MutableLiveData<>(false);


    public MutableLiveData<Boolean> getDebuggingCounter() {
        return debuggingCounter;
    }

    public void setDebuggingCounter(Boolean debuggingCounter) {
        this.debuggingCounter.setValue(debuggingCounter);
    }

    public MutableLiveData<Boolean> getDebuggingSymbol() {
        return debuggingSymbol;
    }

    public void setDebuggingSymbol(Boolean debuggingSymbol) {
        this.debuggingSymbol.setValue(debuggingSymbol);
    }

    public MutableLiveData<Boolean> getTextCanvasOnClick() {
        return textCanvasOnClick;
    }

    public void setTextCanvasOnClick(Boolean textCanvasOnClick) {
        this.textCanvasOnClick.setValue(textCanvasOnClick);
    }

    public MutableLiveData<Boolean> getClickDesign2() {
        return clickDesign2;
    }

    public void setClickDesign2(Boolean clickDesign2) {
        this.clickDesign2.setValue(clickDesign2);
    }


    public MutableLiveData<Boolean> getSmallClock() {
        return smallClock;
    }

    public MutableLiveData<Boolean> getHourNumbers() {
        return hourNumbers;
    }

    public MutableLiveData<Boolean> getSrSsSymbols() {
        return srSsSymbols;
    }

    public MutableLiveData<Boolean> getMnNnSymbols() {
        return mnNnSymbols;
    }

    public MutableLiveData<String>  getCanvasDesign() {
        return canvasDesign;
    }

    public void setCanvasDesign(String canvasDesign) {
        this.canvasDesign.setValue(canvasDesign);
    }

    public void setSmallClock(Boolean smallClock) {
        this.smallClock.setValue(smallClock);
    }

    public void setHourNumbers(Boolean hourNumbers) {
        this.hourNumbers.setValue(hourNumbers);
    }

    public void setSrSsSymbols(Boolean srSsSymbols) {
        this.srSsSymbols.setValue(srSsSymbols);
    }
    public void setMnNnSymbols(Boolean mnNnSymbols) {
        this.mnNnSymbols.setValue(mnNnSymbols);
    }

    /**
     * One-shot flag: stays true until getTempGpsUpdates first returns the stored gpsUpdates value.
     */
    Boolean tempGpsUpdates = true;
    /**
     * Returns the gpsUpdates value only on the first call that finds it non-null, and false on
     * every later call; e.g. with gpsUpdates true, the first call gives true and the second gives
     * false.
     */
    public Boolean getTempGpsUpdates() {
        if (tempGpsUpdates && gpsUpdates.getValue() != null) {
            tempGpsUpdates = false;
            return gpsUpdates.getValue();
        }
        return false;
    }

    public MutableLiveData<Boolean> getAmPmFormat() {
        return amPmFormat;
    }

    public MutableLiveData<Boolean> getLargeText() {
        return largeText;
    }

    private final SettingsDao settingsDao;

    public SettingsViewModel(Application application) {
        super(application);

        settingsDao = Database.getInstance(application).settingsDao();

        SettingsData loadedData = null;
        // Any exception from the load is printed and ignored, leaving loadedData null.
        try { loadedData = settingsDao.load(); } catch (Exception ex) {ex.printStackTrace();}
        if (loadedData == null) {
            // A fresh SettingsData supplies the defaults when nothing was stored or the load
            // failed.
            loadedData = new SettingsData();
        }
        setTwilightType(loadedData.getTwilightType());
        setShowName(loadedData.getShowName());
        setFrequentUpdates(loadedData.getFrequentUpdates());
        setCanvasMode(loadedData.getCanvasMode());

        setGpsUpdates(loadedData.getGpsUpdates());
        setAmPmFormat(loadedData.getAmPmFormat());
        setLargeText(loadedData.getLargeText());
        setCanvasDesign(loadedData.getCanvasDesign());
        setSmallClock(loadedData.getSmallClock());
        setHourNumbers(loadedData.getHourNumbers());
        setSrSsSymbols(loadedData.getSrSsSymbols());
        setMnNnSymbols(loadedData.getMnNnSymbols());
        setTextCanvasOnClick(loadedData.getTextCanvasOnClick());
        setClickDesign2(loadedData.getClickDesign2());
        // The two debugging flags, unlike the other settings, are read with an application
        // context.
        setDebuggingCounter(loadedData.getDebuggingCounter(application.getApplicationContext()));
        setDebuggingSymbol(loadedData.getDebuggingSymbol(application.getApplicationContext()));

    }

    public void setGpsUpdates(Boolean gpsUpdates) {
        this.gpsUpdates.setValue(gpsUpdates);
    }
    public void setAmPmFormat(Boolean amPmFormat) {
        this.amPmFormat.setValue(amPmFormat);
    }
    public void setLargeText( Boolean largeText) {
        this.largeText.setValue(largeText);
    }

    public MutableLiveData<Boolean> getGpsUpdates() {
        return gpsUpdates;
    }

    public LiveData<Calendar> getTimeLive() {
        return time;
    }

    public Calendar getTime() {
        return time.getValue();
    }

    /**
     * Compares whole minutes since the epoch: 10:05:01 and 10:05:59 count as equal, so nothing
     * happens; 10:05:59 and 10:06:00 differ, so the held calendar takes the new millis and
     * observers are notified.
     */
    public void updateTimeComplete(Calendar calendar) {
        if (getTime().getTimeInMillis()/1000/60 != calendar.getTimeInMillis()/1000/60) {
            getTime().setTimeInMillis(calendar.getTimeInMillis());
            time.setValue(getTime());
        }
    }

    /**
     * Copies only hour and minute into the held calendar, keeping its own day; e.g. a held 09:15
     * and an argument of 14:30 on another day leave the held day at 14:30.
     */
    public void updateTimeOnly(Calendar calendar) {
        if (getTime().get(Calendar.MINUTE) != calendar.get(Calendar.MINUTE)
                || getTime().get(Calendar.HOUR_OF_DAY) != calendar.get(Calendar.HOUR_OF_DAY)) {
            getTime().set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            getTime().set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            // reading a field makes the calendar recompute after the set calls
            getTime().get(Calendar.ERA);
            time.setValue(getTime());
        }
    }

    /**
     * Replaces the held instance instead of mutating it, so later in-place updates act on the
     * calendar passed here.
     */
    public void setTime(Calendar calendar) {
        time.setValue(calendar);
    }

    public MutableLiveData<Integer> getCanvasMode() {
        return canvasMode;
    }

    public void setCanvasMode(Integer canvasMode) {
        this.canvasMode.setValue(canvasMode);
    }

    /**
     * Toggles between the two modes; any value other than C.STILL_CANVAS becomes C.STILL_CANVAS.
     */
    public void changeCanvasMode() {
        this.canvasMode.setValue(this.canvasMode.getValue() == C.STILL_CANVAS ? C.MOVING_CANVAS : C.STILL_CANVAS);
    }

    public MutableLiveData<Boolean> getFrequentUpdates() {
        return frequentUpdates;
    }

    public void setFrequentUpdates(Boolean frequentUpdates) {
        this.frequentUpdates.setValue(frequentUpdates);
    }

    public MutableLiveData<Integer> getTwilightType() {
        return twilightType;
    }

    public void setTwilightType(Integer twilightType) {
        this.twilightType.setValue(twilightType);
    }

    public MutableLiveData<Boolean> getShowName() {
        return showName;
    }

    public void setShowName(Boolean showName) {
        this.showName.setValue(showName);
    }

    public SettingsData toSettingsData() {
        SettingsData settingsData = new SettingsData();
        settingsData.setShowName(getShowName().getValue());
        settingsData.setTwilightType(getTwilightType().getValue());
        settingsData.setFrequentUpdates(getFrequentUpdates().getValue());
        // Passes the held Calendar itself, not a value read out of it.
        settingsData.setTime(getTime());
        settingsData.setCanvasMode(getCanvasMode().getValue());
        settingsData.setGpsUpdates(getGpsUpdates().getValue());

        settingsData.setAmPmFormat(getAmPmFormat().getValue());
        settingsData.setLargeText(getLargeText().getValue());
        settingsData.setCanvasDesign(getCanvasDesign().getValue());
        settingsData.setSmallClock(getSmallClock().getValue());
        settingsData.setHourNumbers(getHourNumbers().getValue());
        settingsData.setSrSsSymbols(getSrSsSymbols().getValue());
        settingsData.setMnNnSymbols(getMnNnSymbols().getValue());
        settingsData.setTextCanvasOnClick(getTextCanvasOnClick().getValue());
        settingsData.setClickDesign2(getClickDesign2().getValue());
        settingsData.setDebuggingCounter(getDebuggingCounter().getValue(), getApplication().getApplicationContext());
        settingsData.setDebuggingSymbol(getDebuggingSymbol().getValue(), getApplication().getApplicationContext());

        return settingsData;
    }

    public void saveSettingsData() {
        // Exceptions are printed and discarded, so the caller is not told when a save fails.
        try { settingsDao.insert(toSettingsData()); } catch (Exception ex) {ex.printStackTrace();}
    }



}
