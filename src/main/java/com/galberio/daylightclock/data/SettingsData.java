/*
 * Holds the app's display and update settings as one Room entity row, plus extra flags that are
 * not stored in the table. Fields without @Ignore are the columns that SettingsDao_Impl binds on
 * insert and reads back in load, and their initializers act as defaults for a new object. The four
 * @Ignore flags are read lazily from SharedPreferences on the first get and written back on each
 * set. The @Ignore time lives only in memory. The flag accessors need a Context from the caller.
 */
package com.galberio.daylightclock.data;

import android.content.Context;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.galberio.daylightclock.utilities.C;

import java.util.Calendar;

@Entity
public class SettingsData {
    @PrimaryKey  //default = 0
    private int databaseId = 0;

    private Boolean showName = true;

    private int twilightType = 0;

    private Boolean frequentUpdates = false;

    private int canvasMode = 0;

    private Boolean gpsUpdates = false;

    private Boolean amPmFormat = false;

    private Boolean largeText = true;

    private String canvasDesign = C.DEFAULT_DESIGN;

    private Boolean smallClock = false;

    private Boolean hourNumbers = true;

    private Boolean srSsSymbols = false;

    private Boolean mnNnSymbols = false;

    private Boolean textCanvasOnClick = false;

    private Boolean clickDesign2 = false;

    @Ignore
    private Calendar time;

    /**
     * These flags are stored in SharedPreferences instead of the table. A null field means not yet
     * loaded, so the first getter call reads the stored value.
     */
    @Ignore
    private Boolean debuggingCounter, debuggingSymbol, showHorizontalLines, showVerticalLines;

    /**
     * Reads the value once and then caches it. Later calls return the cached field without reading
     * SharedPreferences, so a change written elsewhere to the same key is not seen by this object.
     * Returns false if the key is absent.
     */
    public Boolean getDebuggingCounter(Context context) {
        if (debuggingCounter == null) {
            debuggingCounter = context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean("debuggingCounter", false);
        }
        return debuggingCounter;
    }

    /**
     * Updates the cached field and writes the key with apply, so the in-memory value changes at
     * once and the disk write follows in the background.
     */
    public void setDebuggingCounter(Boolean debuggingCounter, Context context) {
        this.debuggingCounter = debuggingCounter;
        context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean("debuggingCounter", this.debuggingCounter).apply();
    }

    public Boolean getDebuggingSymbol(Context context) {
        if (debuggingSymbol == null) {
            debuggingSymbol = context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean("debuggingSymbol", false);
        }
        return debuggingSymbol;
    }

    public void setDebuggingSymbol(Boolean debuggingSymbol, Context context) {
        this.debuggingSymbol = debuggingSymbol;
        context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean("debuggingSymbol", this.debuggingSymbol).apply();
    }

    /**
     * Stored under the key showLines, not showHorizontalLines, and returns true when the key is
     * absent.
     */
    public Boolean getShowHorizontalLines(Context context) {
        if (showHorizontalLines == null) {
            showHorizontalLines = context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean("showLines", true);
        }
        return showHorizontalLines;
    }

    /**
     * Writes under showLines, the same key the getter reads.
     */
    public void setShowHorizontalLines(Boolean showHorizontalLines, Context context) {
        this.showHorizontalLines = showHorizontalLines;
        context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean("showLines", this.showHorizontalLines).apply();
    }

    /**
     * Returns true when the key is absent, unlike the two debugging flags, which return false.
     */
    public Boolean getShowVerticalLines(Context context) {
        if (showVerticalLines == null) {
            showVerticalLines = context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean("showVerticalLines", true);
        }
        return showVerticalLines;
    }

    public void setShowVerticalLines(Boolean showVerticalLines, Context context) {
        this.showVerticalLines = showVerticalLines;
        context.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean("showVerticalLines", this.showVerticalLines).apply();
    }

    public Boolean getSmallClock() {
        return smallClock;
    }

    public void setSmallClock(Boolean smallClock) {
        this.smallClock = smallClock;
    }

    public Boolean getHourNumbers() {
        return hourNumbers;
    }

    public void setHourNumbers(Boolean hourNumbers) {
        this.hourNumbers = hourNumbers;
    }

    public Boolean getSrSsSymbols() {
        return srSsSymbols;
    }

    public void setSrSsSymbols(Boolean srSsSymbols) {
        this.srSsSymbols = srSsSymbols;
    }

    public Boolean getMnNnSymbols() {
        return mnNnSymbols;
    }

    public void setMnNnSymbols(Boolean mnNnSymbols) {
        this.mnNnSymbols = mnNnSymbols;
    }

    /**
     * Never returns null. A null field is first set to C.DEFAULT_DESIGN, so the field itself
     * changes as well.
     */
    public String getCanvasDesign() {
        if (canvasDesign == null) {
            canvasDesign = C.DEFAULT_DESIGN;
        }
        return canvasDesign;
    }

    public void setCanvasDesign(String canvasDesign) {
        this.canvasDesign = canvasDesign;
    }

    public Boolean getLargeText() {
        return largeText;
    }

    public void setLargeText(Boolean largeText) {
        this.largeText = largeText;
    }

    public Boolean getAmPmFormat() {
        return amPmFormat;
    }

    public void setAmPmFormat(Boolean amPmFormat) {
        this.amPmFormat = amPmFormat;
    }

    /**
     * Returns false when the field is null, so callers and the insert binding see false rather
     * than null; the field itself stays null.
     */
    public Boolean getGpsUpdates() {
        return gpsUpdates == null ? false : gpsUpdates;
    }

    public void setGpsUpdates(Boolean gpsUpdates) {
        this.gpsUpdates = gpsUpdates;
    }

    /**
     * Returns a copy so callers can change fields such as the hour without changing this object's
     * time. The first call captures the current time, and later calls copy that same instant until
     * setTime replaces it.
     */
    public Calendar getTimeClone() {
        if (time == null) {
            time = Calendar.getInstance();
        }
        return (Calendar) time.clone();
    }

    /**
     * The Calendar is stored as given, so later changes the caller makes to it show up in
     * getTimeClone.
     */
    public void setTime(Calendar time) {
        this.time = time;
    }

    public int getCanvasMode() {
        return canvasMode;
    }

    public void setCanvasMode(int canvasMode) {
        this.canvasMode = canvasMode;
    }

    public int getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(int databaseId) {
        this.databaseId = databaseId;
    }

    public Boolean getShowName() {
        return showName;
    }

    public void setShowName(Boolean showName) {
        this.showName = showName;
    }

    public int getTwilightType() {
        return twilightType;
    }

    public void setTwilightType(int twilightType) {
        this.twilightType = twilightType;
    }

    public Boolean getFrequentUpdates() {
        return frequentUpdates;
    }

    public void setFrequentUpdates(Boolean frequentUpdates) {
        this.frequentUpdates = frequentUpdates;
    }

    public Boolean getTextCanvasOnClick() {
        return textCanvasOnClick;
    }

    public void setTextCanvasOnClick(Boolean textCanvasOnClick) {
        this.textCanvasOnClick = textCanvasOnClick;
    }

    public Boolean getClickDesign2() {
        return clickDesign2;
    }

    public void setClickDesign2(Boolean clickDesign2) {
        this.clickDesign2 = clickDesign2;
    }
}
