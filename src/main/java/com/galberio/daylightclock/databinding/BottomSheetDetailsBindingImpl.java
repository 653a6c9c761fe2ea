/*
 * Binds the bottom-sheet details layout to a CityData, a DetailsViewModel and a "now" string,
 * keeping each view's text, visibility and icon in step with them. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose inputs changed. The view model's fifteen MutableLiveData
 * fields are observed under local ids 0 to 14, and each pass re-registers them so that a swapped
 * view model is followed. Edits in the name field flow back into vm.newName through an inverse
 * listener that is attached on each full pass, starting with the one the constructor schedules.
 */
package com.galberio.daylightclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galberio.daylightclock.R;

/**
 * Holds the root view reference, the dirty-bit bookkeeping and the binding logic. The parent type
 * supplies the view fields and the mCity, mVm, mNow, mSunrise and mSunset variables assigned here.
 */
public class BottomSheetDetailsBindingImpl extends BottomSheetDetailsBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no bound expression to its slot in the bindings array.
     * These fill slots 22 to 44, after the 22 tagged views in slots 0 to 21 whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center, 22);
        sViewsWithIds.put(R.id.tvLatitudeTooHigh, 23);
        sViewsWithIds.put(R.id.linearLayout32, 24);
        sViewsWithIds.put(R.id.linearLayout2, 25);
        sViewsWithIds.put(R.id.textView22, 26);
        sViewsWithIds.put(R.id.textView23, 27);
        sViewsWithIds.put(R.id.textView24, 28);
        sViewsWithIds.put(R.id.textView26, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.btnShare, 31);
        sViewsWithIds.put(R.id.btnColors, 32);
        sViewsWithIds.put(R.id.view2, 33);
        sViewsWithIds.put(R.id.view4, 34);
        sViewsWithIds.put(R.id.linearLayout, 35);
        sViewsWithIds.put(R.id.textView8, 36);
        sViewsWithIds.put(R.id.textView7, 37);
        sViewsWithIds.put(R.id.textView14, 38);
        sViewsWithIds.put(R.id.textView12, 39);
        sViewsWithIds.put(R.id.linearLayout3, 40);
        sViewsWithIds.put(R.id.view3, 41);
        sViewsWithIds.put(R.id.linearLayout1, 42);
        sViewsWithIds.put(R.id.textView17, 43);
        sViewsWithIds.put(R.id.linearLayout31, 44);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tietandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after a text change in tiet, because executeBindings registers this listener as the
        // field's after-change watcher. It copies the current text into vm.newName. When vm or its
        // newName is null, the edit is dropped: the field keeps its text, but the view model never
        // sees it. The setValue call notifies the observer registered under local id 11, which
        // marks bit 0x800, so the next pass writes the same text back into tiet.
        @Override
        public void onChange() {
            // Inverse of vm.newName.getValue()
            //         is vm.newName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiet);
            // localize variables for thread safety
            // vm.newName != null
            boolean vmNewNameJavaLangObjectNull = false;
            // vm
            com.galberio.daylightclock.locations.DetailsViewModel vm = mVm;
            // vm.newName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewName = vm.getNewName();

                vmNewNameJavaLangObjectNull = (vmNewName) != (null);
                if (vmNewNameJavaLangObjectNull) {




                    vmNewName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 0x1 to 0x4000 are the fifteen LiveData fields (local id n is
     * bit 1<<n), 0x8000 is city, 0x10000 is vm, 0x80000 is now, and 0x100000 means rebind
     * everything. It starts as all ones until the constructor's invalidateAll replaces it with
     * 0x100000, and every later access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Entry point for an inflated root. mapBindings walks root and fills a 45-slot array, indexes
     * 0 to 44, taking tagged bound views from their tags and the rest from sViewsWithIds, then
     * hands the array to the private constructor.
     */
    public BottomSheetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 as the count of observed local fields, matching the fifteen cases of
     * onFieldChange, and casts each slot to the view type the parent expects. If a layout change
     * moves a view to another slot, these indexes and the sViewsWithIds table must change with it.
     */
    private BottomSheetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[31]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[34]
            );
        // Clears the tags mapBindings used to locate the bound views. It then tags the root with
        // this binding and schedules the first full pass, which also attaches the name field's
        // text watcher.
        this.btnRename.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView10.setTag(null);
        this.textView101.setTag(null);
        this.textView102.setTag(null);
        this.textView11.setTag(null);
        this.textView112.setTag(null);
        this.textView13.setTag(null);
        this.textView142.setTag(null);
        this.textView15.setTag(null);
        this.textView152.setTag(null);
        this.textView18.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView72.setTag(null);
        this.textView81.setTag(null);
        this.textView82.setTag(null);
        this.tiet.setTag(null);
        this.til.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCity((com.galberio.daylightclock.data.CityData) variable);
        }
        else if (11 == variableId) {
            setVm((com.galberio.daylightclock.locations.DetailsViewModel) variable);
        }
        else if (6 == variableId) {
            setSunrise((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setSunset((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setNow((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable com.galberio.daylightclock.data.CityData City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.galberio.daylightclock.locations.DetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSunrise(@Nullable java.lang.String Sunrise) {
        this.mSunrise = Sunrise;
    }
    @Override
    public void setSunset(@Nullable java.lang.String Sunset) {
        this.mSunset = Sunset;
    }
    @Override
    public void setNow(@Nullable java.lang.String Now) {
        this.mNow = Now;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNightLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSolarNoon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSolarMidnight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsRenaming((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmGetTwilightType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAstronomical((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDayLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmNautical((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmOfficial((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmNewName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmToSunrise((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmToSunset((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmCivil((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change reported for an observed LiveData. Only then is bit 0x1
     * set and true returned, which tells the base class the binding is dirty. Each handler below
     * follows the same pattern with its own bit.
     */
    private boolean onChangeVmNightLength(androidx.lifecycle.MutableLiveData<java.lang.String> VmNightLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSolarNoon(androidx.lifecycle.MutableLiveData<java.lang.String> VmSolarNoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSolarMidnight(androidx.lifecycle.MutableLiveData<java.lang.String> VmSolarMidnight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives four outputs at once: the rename button's icon and text, and the visibility
     * of textView and til.
     */
    private boolean onChangeVmIsRenaming(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRenaming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetTwilightType(androidx.lifecycle.MutableLiveData<java.lang.String> VmGetTwilightType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAstronomical(androidx.lifecycle.MutableLiveData<java.lang.String> VmAstronomical, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayLength(androidx.lifecycle.MutableLiveData<java.lang.String> VmDayLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shares a block with the twilight type, so an isDay change rewrites both sunrise and
     * sunset captions but not the length caption.
     */
    private boolean onChangeVmIsDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNautical(androidx.lifecycle.MutableLiveData<java.lang.String> VmNautical, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfficial(androidx.lifecycle.MutableLiveData<java.lang.String> VmOfficial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only switches the "Now"/"Then" label in textView81.
     */
    private boolean onChangeVmIsToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is set both by outside changes to newName and by the inverse listener's own
     * setValue after each keystroke.
     */
    private boolean onChangeVmNewName(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToSunrise(androidx.lifecycle.MutableLiveData<java.lang.String> VmToSunrise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToSunset(androidx.lifecycle.MutableLiveData<java.lang.String> VmToSunset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCivil(androidx.lifecycle.MutableLiveData<java.lang.String> VmCivil, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // city
        com.galberio.daylightclock.data.CityData city = mCity;
        // vm
        com.galberio.daylightclock.locations.DetailsViewModel vm = mVm;
        // now
        java.lang.String now = mNow;
        // city.latitude
        java.lang.String cityLatitude = null;
        // city.longitude
        java.lang.String cityLongitude = null;
        // city.state
        java.lang.String cityState = null;
        // city.state.isEmpty()
        boolean cityStateEmpty = false;
        // city.timeZone
        java.lang.String cityTimeZone = null;
        // city.cityName
        java.lang.String cityCityName = null;
        // city.country
        java.lang.String cityCountry = null;
        // city.state + " "
        java.lang.String stateSpace = null;
        // city.state + " " + city.country
        java.lang.String statecountry = null;
        // city.state.isEmpty() ? city.country : city.state + " " + city.country
        java.lang.String cityPlace = null;
        // vm.nightLength
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNightLength = null;
        // vm.dayLength
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDayLength = null;
        // vm.nightLength.getValue()
        java.lang.String vmNightLengthValue = null;
        // vm.dayLength.getValue()
        java.lang.String vmDayLengthValue = null;
        // vm.dayLength / vm.nightLength
        java.lang.String vmDayLengthVmNightLength = null;
        // vm.solarNoon
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSolarNoon = null;
        // vm.solarMidnight
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSolarMidnight = null;
        // vm.solarNoon.getValue()
        java.lang.String vmSolarNoonValue = null;
        // vm.solarMidnight.getValue()
        java.lang.String vmSolarMidnightValue = null;
        // vm.solarNoon / vm.solarMidnight
        java.lang.String vmSolarNoonVmSolarMidnight = null;
        // vm.isRenaming
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRenaming = null;
        // vm.isRenaming.getValue()
        java.lang.Boolean vmIsRenamingValue = null;
        // renaming
        boolean renaming = false;
        // renaming ? View.INVISIBLE : View.VISIBLE
        int renamingViewINVISIBLEViewVISIBLE = 0;
        // renaming ? View.VISIBLE : View.INVISIBLE
        int renamingViewVISIBLEViewINVISIBLE = 0;
        // renaming ? R.drawable.ic_baseline_check_24 : R.drawable.ic_baseline_edit_24
        android.graphics.drawable.Drawable renamingDrawable = null;
        // renaming ? "done" : "rename"
        java.lang.String renamingDoneRename = null;
        // vm.twilightType
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTwilightType = null;
        // vm.isDay
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDay = null;
        // vm.twilightType.getValue()
        java.lang.String vmTwilightTypeValue = null;
        // vm.isDay.getValue()
        java.lang.Boolean vmIsDayValue = null;
        // vm.twilightType.getValue() + " Day / Night Length"
        java.lang.String vmTwilightTypeDayNightLength = null;
        // (isDay ? "Until " : "Since ") + vm.twilightType.getValue() + " Sunset"
        java.lang.String untilSinceSunset = null;
        // (isDay ? "Since " : "Until ") + vm.twilightType.getValue() + " Sunrise"
        java.lang.String sinceUntilSunrise = null;
        // vm.astronomical
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAstronomical = null;
        // vm.astronomical.getValue()
        java.lang.String vmAstronomicalValue = null;
        // vm.nautical
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNautical = null;
        // vm.nautical.getValue()
        java.lang.String vmNauticalValue = null;
        // vm.official
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOfficial = null;
        // vm.official.getValue()
        java.lang.String vmOfficialValue = null;
        // vm.isToday
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsToday = null;
        // vm.isToday.getValue()
        java.lang.Boolean vmIsTodayValue = null;
        // isToday ? "Now" : "Then"
        java.lang.String isTodayNowThen = null;
        // vm.newName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewName = null;
        // vm.newName.getValue()
        java.lang.String vmNewNameValue = null;
        // vm.toSunrise
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToSunrise = null;
        // vm.toSunrise.getValue()
        java.lang.String vmToSunriseValue = null;
        // vm.toSunset
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToSunset = null;
        // vm.toSunset.getValue()
        java.lang.String vmToSunsetValue = null;
        // vm.civil
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCivil = null;
        // vm.civil.getValue()
        java.lang.String vmCivilValue = null;

        // Mask 0x108000 means city changed or full rebind. When city is null, every city field
        // stays null and cityStateEmpty stays false.
        if ((dirtyFlags & 0x108000L) != 0) {

                if (city != null) {
                    // read city.latitude
                    cityLatitude = city.getLatitude();
                    // read city.longitude
                    cityLongitude = city.getLongitude();
                    // read city.state
                    cityState = city.getState();
                    // read city.timeZone
                    cityTimeZone = city.getTimeZone();
                    // read city.cityName
                    cityCityName = city.getCityName();
                }

                if (cityState != null) {
                    // read city.state.isEmpty()
                    cityStateEmpty = cityState.isEmpty();
                }
            // Records which side of the place conditional applies as a local bit: 0x1000000 for an
            // empty state, 0x800000 otherwise. These bits never reach mDirtyFlags; they gate the
            // country read and the concatenation further down. For example, state "" sets
            // 0x1000000.
            if((dirtyFlags & 0x108000L) != 0) {
                if(cityStateEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // 0x117fff covers full rebind, vm, and all fifteen LiveData bits (0x7fff). The inner
        // blocks narrow this to the fields each view needs.
        if ((dirtyFlags & 0x117fffL) != 0) {


            // Day and night length share one text, so a change to either (bit 0x1 or 0x40)
            // re-reads both. Both are registered under ids 0 and 6 even when vm is null; passing
            // null drops the observer held on the previous view model's LiveData.
            if ((dirtyFlags & 0x110041L) != 0) {

                    if (vm != null) {
                        // read vm.nightLength
                        vmNightLength = vm.getNightLength();
                        // read vm.dayLength
                        vmDayLength = vm.getDayLength();
                    }
                    updateLiveDataRegistration(0, vmNightLength);
                    updateLiveDataRegistration(6, vmDayLength);


                    // A missing LiveData or value still yields text, because Java string
                    // concatenation prints null. For example, dayLength "12h 3m" with nightLength
                    // unset gives "12h 3m / null".
                    if (vmNightLength != null) {
                        // read vm.nightLength.getValue()
                        vmNightLengthValue = vmNightLength.getValue();
                    }
                    if (vmDayLength != null) {
                        // read vm.dayLength.getValue()
                        vmDayLengthValue = vmDayLength.getValue();
                    }


                        // read vm.dayLength.getValue() + " / "
                        vmDayLengthVmNightLength = (vmDayLengthValue) + (" / ");
                    // read vm.dayLength / vm.nightLength + vm.nightLength.getValue()
                    vmDayLengthVmNightLength = (vmDayLengthVmNightLength) + (vmNightLengthValue);
            }
            // Solar noon and midnight (bits 0x2 and 0x4) form one "noon / midnight" string for
            // textView18. It is built like the day/night length, with the same null-to-"null"
            // concatenation.
            if ((dirtyFlags & 0x110006L) != 0) {

                    if (vm != null) {
                        // read vm.solarNoon
                        vmSolarNoon = vm.getSolarNoon();
                        // read vm.solarMidnight
                        vmSolarMidnight = vm.getSolarMidnight();
                    }
                    updateLiveDataRegistration(1, vmSolarNoon);
                    updateLiveDataRegistration(2, vmSolarMidnight);


                    if (vmSolarNoon != null) {
                        // read vm.solarNoon.getValue()
                        vmSolarNoonValue = vmSolarNoon.getValue();
                    }
                    if (vmSolarMidnight != null) {
                        // read vm.solarMidnight.getValue()
                        vmSolarMidnightValue = vmSolarMidnight.getValue();
                    }


                        // read vm.solarNoon.getValue() + " / "
                        vmSolarNoonVmSolarMidnight = (vmSolarNoonValue) + (" / ");
                    // read vm.solarNoon / vm.solarMidnight + vm.solarMidnight.getValue()
                    vmSolarNoonVmSolarMidnight = (vmSolarNoonVmSolarMidnight) + (vmSolarMidnightValue);
            }
            // safeUnbox turns a null isRenaming into false, so the sheet shows the non-renaming
            // state until the view model sets true. True gives the check icon and "done" on
            // btnRename, hides textView and shows til; false gives the edit icon, "rename" and the
            // reverse. Both icons are loaded through AppCompatResources with btnRename's context.
            if ((dirtyFlags & 0x110008L) != 0) {

                    if (vm != null) {
                        // read vm.isRenaming
                        vmIsRenaming = vm.getIsRenaming();
                    }
                    updateLiveDataRegistration(3, vmIsRenaming);


                    if (vmIsRenaming != null) {
                        // read vm.isRenaming.getValue()
                        vmIsRenamingValue = vmIsRenaming.getValue();
                    }

                    // read safeUnbox(vm.isRenaming.getValue())
                    renaming = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRenamingValue);
                // Branch bits for the four renaming conditionals; like every bit above 0x100000,
                // they exist only in this local copy of the flags.
                if((dirtyFlags & 0x110008L) != 0) {
                    if(renaming) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read renaming ? View.INVISIBLE : View.VISIBLE
                    renamingViewINVISIBLEViewVISIBLE = ((renaming) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read renaming ? View.VISIBLE : View.INVISIBLE
                    renamingViewVISIBLEViewINVISIBLE = ((renaming) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read renaming ? R.drawable.ic_baseline_check_24 : R.drawable.ic_baseline_edit_24
                    renamingDrawable = ((renaming) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRename.getContext(), R.drawable.ic_baseline_check_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRename.getContext(), R.drawable.ic_baseline_edit_24)));
                    // read renaming ? "done" : "rename"
                    renamingDoneRename = ((renaming) ? ("done") : ("rename"));
            }
            // Twilight type (0x10) and isDay (0x80) feed the sunrise and sunset captions, so a
            // change to either re-reads both values under ids 4 and 7.
            if ((dirtyFlags & 0x110090L) != 0) {

                    if (vm != null) {
                        // read vm.twilightType
                        vmTwilightType = vm.getTwilightType();
                        // read vm.isDay
                        vmIsDay = vm.getIsDay();
                    }
                    updateLiveDataRegistration(4, vmTwilightType);
                    updateLiveDataRegistration(7, vmIsDay);


                    if (vmTwilightType != null) {
                        // read vm.twilightType.getValue()
                        vmTwilightTypeValue = vmTwilightType.getValue();
                    }
                    if (vmIsDay != null) {
                        // read vm.isDay.getValue()
                        vmIsDayValue = vmIsDay.getValue();
                    }
                // The length caption depends only on the twilight type. Its narrower mask,
                // 0x110010, skips it when only isDay changed. For example, "Civil" gives "Civil
                // Day / Night Length".
                if ((dirtyFlags & 0x110010L) != 0) {
                    // read vm.twilightType.getValue() + " Day / Night Length"
                    vmTwilightTypeDayNightLength = (vmTwilightTypeValue) + (" Day / Night Length");
                }


                // read safeUnbox(vm.isDay.getValue())
                boolean isDay = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDayValue);
                // safeUnbox maps a null isDay to false, which selects the night wording. With type
                // "Civil", day gives "Until Civil Sunset" and "Since Civil Sunrise", while night
                // gives "Since Civil Sunset" and "Until Civil Sunrise".
                if((dirtyFlags & 0x110090L) != 0) {
                    if(isDay) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read (isDay ? "Until " : "Since ") + vm.twilightType.getValue() + " Sunset"
                    untilSinceSunset = (((isDay) ? ("Until ") : ("Since ")) + (vmTwilightTypeValue)) + (" Sunset");


                    // read (isDay ? "Since " : "Until ") + vm.twilightType.getValue() + " Sunrise"
                    sinceUntilSunrise = (((isDay) ? ("Since ") : ("Until ")) + (vmTwilightTypeValue)) + (" Sunrise");
            }
            // Each twilight time and each countdown has its own block and bit, so one changed
            // value re-reads and rewrites only its own LiveData and view. Here astronomical uses
            // bit 0x20 and id 5.
            if ((dirtyFlags & 0x110020L) != 0) {

                    if (vm != null) {
                        // read vm.astronomical
                        vmAstronomical = vm.getAstronomical();
                    }
                    updateLiveDataRegistration(5, vmAstronomical);


                    if (vmAstronomical != null) {
                        // read vm.astronomical.getValue()
                        vmAstronomicalValue = vmAstronomical.getValue();
                    }
            }
            // Nautical uses bit 0x100 and observer id 8, and its value is passed unchanged to
            // textView29.
            if ((dirtyFlags & 0x110100L) != 0) {

                    if (vm != null) {
                        // read vm.nautical
                        vmNautical = vm.getNautical();
                    }
                    updateLiveDataRegistration(8, vmNautical);


                    if (vmNautical != null) {
                        // read vm.nautical.getValue()
                        vmNauticalValue = vmNautical.getValue();
                    }
            }
            // Official uses bit 0x200 and observer id 9, and its value is passed unchanged to
            // textView27.
            if ((dirtyFlags & 0x110200L) != 0) {

                    if (vm != null) {
                        // read vm.official
                        vmOfficial = vm.getOfficial();
                    }
                    updateLiveDataRegistration(9, vmOfficial);


                    if (vmOfficial != null) {
                        // read vm.official.getValue()
                        vmOfficialValue = vmOfficial.getValue();
                    }
            }
            // A null isToday unboxes to false and shows "Then"; true shows "Now".
            if ((dirtyFlags & 0x110400L) != 0) {

                    if (vm != null) {
                        // read vm.isToday
                        vmIsToday = vm.getIsToday();
                    }
                    updateLiveDataRegistration(10, vmIsToday);


                    if (vmIsToday != null) {
                        // read vm.isToday.getValue()
                        vmIsTodayValue = vmIsToday.getValue();
                    }

                    // read safeUnbox(vm.isToday.getValue())
                    boolean isToday = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTodayValue);
                if((dirtyFlags & 0x110400L) != 0) {
                    if(isToday) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read isToday ? "Now" : "Then"
                    isTodayNowThen = ((isToday) ? ("Now") : ("Then"));
            }
            // This is the forward half of the two-way name field, with the view model's text going
            // to tiet; tietandroidTextAttrChanged carries edits the other way.
            if ((dirtyFlags & 0x110800L) != 0) {

                    if (vm != null) {
                        // read vm.newName
                        vmNewName = vm.getNewName();
                    }
                    updateLiveDataRegistration(11, vmNewName);


                    if (vmNewName != null) {
                        // read vm.newName.getValue()
                        vmNewNameValue = vmNewName.getValue();
                    }
            }
            // The time-to-sunrise (bit 0x1000) and time-to-sunset (bit 0x2000) strings are shown
            // exactly as the view model formats them.
            if ((dirtyFlags & 0x111000L) != 0) {

                    if (vm != null) {
                        // read vm.toSunrise
                        vmToSunrise = vm.getToSunrise();
                    }
                    updateLiveDataRegistration(12, vmToSunrise);


                    if (vmToSunrise != null) {
                        // read vm.toSunrise.getValue()
                        vmToSunriseValue = vmToSunrise.getValue();
                    }
            }
            if ((dirtyFlags & 0x112000L) != 0) {

                    if (vm != null) {
                        // read vm.toSunset
                        vmToSunset = vm.getToSunset();
                    }
                    updateLiveDataRegistration(13, vmToSunset);


                    if (vmToSunset != null) {
                        // read vm.toSunset.getValue()
                        vmToSunsetValue = vmToSunset.getValue();
                    }
            }
            // Civil uses bit 0x4000, the highest LiveData bit, and observer id 14.
            if ((dirtyFlags & 0x114000L) != 0) {

                    if (vm != null) {
                        // read vm.civil
                        vmCivil = vm.getCivil();
                    }
                    updateLiveDataRegistration(14, vmCivil);


                    if (vmCivil != null) {
                        // read vm.civil.getValue()
                        vmCivilValue = vmCivil.getValue();
                    }
            }
        }
        // Runs only for a non-empty state and appends a space; for example, "CA" gives "CA ".
        if ((dirtyFlags & 0x800000L) != 0) {


                // read city.state + " "
                stateSpace = (cityState) + (" ");
        }
        // Country is read for either branch bit, because both forms of the place text end with it.
        if ((dirtyFlags & 0x1800000L) != 0) {

                if (city != null) {
                    // read city.country
                    cityCountry = city.getCountry();
                }

            // Joins state and country, so "CA " and "USA" give "CA USA". For an empty state it is
            // skipped, and statecountry stays null but is not chosen.
            if ((dirtyFlags & 0x800000L) != 0) {
                // read city.state + " " + city.country
                statecountry = (stateSpace) + (cityCountry);
            }
        }
        // Picks the final place text: state "" with country "USA" gives "USA", and state "CA"
        // gives "CA USA".
        if ((dirtyFlags & 0x108000L) != 0) {

                // read city.state.isEmpty() ? city.country : city.state + " " + city.country
                cityPlace = ((cityStateEmpty) ? (cityCountry) : (statecountry));
        }
        // Applies the renaming outputs. textView and til swap visibility using INVISIBLE rather
        // than GONE, so both keep their space and the layout does not shift on toggling.
        if ((dirtyFlags & 0x110008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnRename, renamingDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRename, renamingDoneRename);
                this.textView.setVisibility(renamingViewINVISIBLEViewVISIBLE);
                this.til.setVisibility(renamingViewVISIBLEViewINVISIBLE);
        }
        // Writes the city texts: longitude to textView10, latitude to textView11, time zone to
        // textView13 and the place string to textView15.
        if ((dirtyFlags & 0x108000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, cityCityName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, cityLongitude);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, cityLatitude);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, cityTimeZone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, cityPlace);
        }
        // now is passed straight through from setNow, under mask 0x180000 (now or full rebind).
        if ((dirtyFlags & 0x180000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView101, now);
        }
        // Writes the combined "day / night" length string.
        if ((dirtyFlags & 0x110041L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView102, vmDayLengthVmNightLength);
        }
        if ((dirtyFlags & 0x111000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView112, vmToSunriseValue);
        }
        // Both captions are rewritten together because they share the isDay and twilight-type
        // inputs.
        if ((dirtyFlags & 0x110090L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView142, untilSinceSunset);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, sinceUntilSunrise);
        }
        if ((dirtyFlags & 0x112000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView152, vmToSunsetValue);
        }
        // Writes the combined "noon / midnight" string built above.
        if ((dirtyFlags & 0x110006L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, vmSolarNoonVmSolarMidnight);
        }
        if ((dirtyFlags & 0x110200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, vmOfficialValue);
        }
        if ((dirtyFlags & 0x114000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, vmCivilValue);
        }
        if ((dirtyFlags & 0x110100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, vmNauticalValue);
        }
        if ((dirtyFlags & 0x110020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, vmAstronomicalValue);
        }
        // Writes "Now" or "Then", as chosen in the isToday block.
        if ((dirtyFlags & 0x110400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView81, isTodayNowThen);
        }
        if ((dirtyFlags & 0x110010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, vmTwilightTypeDayNightLength);
        }
        // Writes the view model's name into the edit field; this also runs after each edit,
        // because the inverse listener's setValue marks bit 0x800.
        if ((dirtyFlags & 0x110800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiet, vmNewNameValue);
        }
        // Attaches the inverse listener as the only text callback, with no before-change or
        // on-change handlers. It is gated on 0x100000 alone, so it runs on full passes, the first
        // of which the constructor schedules through invalidateAll.
        if ((dirtyFlags & 0x100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietandroidTextAttrChanged);
        }
    }
}
