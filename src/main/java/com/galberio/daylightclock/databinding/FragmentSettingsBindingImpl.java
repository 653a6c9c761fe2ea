/*
 * Connects a settings layout to a SettingsViewModel with two-way binding: eleven checkable views
 * each mirror one Boolean MutableLiveData on the view model, and checking or unchecking a view
 * writes its new state back to that LiveData. The constructor takes the views from a 27-slot array
 * filled from the inflated layout and marks the whole binding dirty. setVm, the LiveData change
 * callbacks and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the
 * affected LiveData, re-registers their observers and pushes the values into the views. The
 * inverse listeners read mVm each time they fire, so replacing the view model needs no new
 * listeners.
 */
package com.galberio.daylightclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galberio.daylightclock.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings has
     * no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views that have an id but take part
        // in no binding expression; these fill slots 12 to 26, while slot 0 (the root ScrollView)
        // and slots 1 to 11 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOfficial2, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.textView16, 15);
        sViewsWithIds.put(R.id.tvUpdates, 16);
        sViewsWithIds.put(R.id.tvUpdates9, 17);
        sViewsWithIds.put(R.id.tvUpdates10, 18);
        sViewsWithIds.put(R.id.tvUpdates2, 19);
        sViewsWithIds.put(R.id.tvUpdates3, 20);
        sViewsWithIds.put(R.id.tvUpdates5, 21);
        sViewsWithIds.put(R.id.tvUpdates6, 22);
        sViewsWithIds.put(R.id.tvUpdates7, 23);
        sViewsWithIds.put(R.id.tvUpdates8, 24);
        sViewsWithIds.put(R.id.tvUpdates4, 25);
        // btnBattery takes the last slot, 26, which is why mapBindings is asked for an array of 27
        // entries.
        sViewsWithIds.put(R.id.btnBattery, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cDefaultandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when cDefault's checked state changes and copies it into vm.amPmFormat; mVm is
            // read at this moment, not when the listener was attached, so the value goes to
            // whatever view model is current.
            boolean localCDefaultAndroidChecked = cDefault.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.getAmPmFormat()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAmPmFormat = null;
            // vm != null? vm.getAmPmFormat() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAmPmFormatGet = null;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;


            // When no view model is set, or its getter returns null, nothing is written and the
            // user's change stays only on the view until the next rebind overwrites it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmAmPmFormat = vm1.getAmPmFormat();

                vmAmPmFormatGet = vmAmPmFormat;
            }
            // setValue is the main-thread setter of MutableLiveData, which fits because this runs
            // from the view's change callback; it fires the observer on local field 1, which sets
            // bit 0x2 and later calls setChecked with the value the view already shows.
            if (vmAmPmFormatGet != null) {
                // read vm.amPmFormat
                // read vm.amPmFormat.setValue(((java.lang.Boolean) localCDefaultAndroidChecked))
                vmAmPmFormatGet.setValue(((boolean) localCDefaultAndroidChecked));
            }
        }
    };
    /**
     * Two-way link for cHourNumbers: writes its checked state into vm.hourNumbers, which is
     * observed as local field 10 (dirty bit 0x400), so the write-back comes round as a rebind of
     * this same view.
     */
    private InverseBindingListener cHourNumbersandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localCHourNumbersAndroidChecked = cHourNumbers.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;
            // vm.getHourNumbers()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHourNumbers = null;
            // vm != null? vm.getHourNumbers() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHourNumbersGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmHourNumbers = vm1.getHourNumbers();

                vmHourNumbersGet = vmHourNumbers;
            }
            if (vmHourNumbersGet != null) {
                // read vm.hourNumbers
                // read vm.hourNumbers.setValue(((java.lang.Boolean) localCHourNumbersAndroidChecked))
                vmHourNumbersGet.setValue(((boolean) localCHourNumbersAndroidChecked));
            }
        }
    };
    /**
     * Two-way link for cMnNnSymbols: writes into vm.mnNnSymbols, observed as local field 0 (dirty
     * bit 0x1).
     */
    private InverseBindingListener cMnNnSymbolsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localCMnNnSymbolsAndroidChecked = cMnNnSymbols.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.getMnNnSymbols()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMnNnSymbols = null;
            // vm != null? vm.getMnNnSymbols() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMnNnSymbolsGet = null;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmMnNnSymbols = vm1.getMnNnSymbols();

                vmMnNnSymbolsGet = vmMnNnSymbols;
            }
            // A null LiveData from getMnNnSymbols is treated the same as a missing view model: the
            // change is dropped without error.
            if (vmMnNnSymbolsGet != null) {
                // read vm.mnNnSymbols
                // read vm.mnNnSymbols.setValue(((java.lang.Boolean) localCMnNnSymbolsAndroidChecked))
                vmMnNnSymbolsGet.setValue(((boolean) localCMnNnSymbolsAndroidChecked));
            }
        }
    };
    /**
     * Two-way link for cSmallClock: writes into vm.smallClock, observed as local field 3 (dirty
     * bit 0x8).
     */
    private InverseBindingListener cSmallClockandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localCSmallClockAndroidChecked = cSmallClock.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.getSmallClock()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSmallClock = null;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;
            // vm != null? vm.getSmallClock() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSmallClockGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmSmallClock = vm1.getSmallClock();

                vmSmallClockGet = vmSmallClock;
            }
            if (vmSmallClockGet != null) {
                // read vm.smallClock
                // read vm.smallClock.setValue(((java.lang.Boolean) localCSmallClockAndroidChecked))
                vmSmallClockGet.setValue(((boolean) localCSmallClockAndroidChecked));
            }
        }
    };
    /**
     * Two-way link for cSrSsSymbols: writes into vm.srSsSymbols, observed as local field 5 (dirty
     * bit 0x20).
     */
    private InverseBindingListener cSrSsSymbolsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localCSrSsSymbolsAndroidChecked = cSrSsSymbols.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;
            // vm.getSrSsSymbols()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSrSsSymbols = null;
            // vm != null? vm.getSrSsSymbols() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSrSsSymbolsGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmSrSsSymbols = vm1.getSrSsSymbols();

                vmSrSsSymbolsGet = vmSrSsSymbols;
            }
            if (vmSrSsSymbolsGet != null) {
                // read vm.srSsSymbols
                // read vm.srSsSymbols.setValue(((java.lang.Boolean) localCSrSsSymbolsAndroidChecked))
                vmSrSsSymbolsGet.setValue(((boolean) localCSrSsSymbolsAndroidChecked));
            }
        }
    };
    /**
     * Two-way link for frequentUpdates: writes into vm.frequentUpdates, observed as local field 6
     * (dirty bit 0x40).
     */
    private InverseBindingListener frequentUpdatesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localFrequentUpdatesAndroidChecked = frequentUpdates.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getFrequentUpdates()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFrequentUpdates = null;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;
            // vm != null? vm.getFrequentUpdates() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFrequentUpdatesGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmFrequentUpdates = vm1.getFrequentUpdates();

                vmFrequentUpdatesGet = vmFrequentUpdates;
            }
            if (vmFrequentUpdatesGet != null) {
                // read vm.frequentUpdates
                // read vm.frequentUpdates.setValue(((java.lang.Boolean) localFrequentUpdatesAndroidChecked))
                vmFrequentUpdatesGet.setValue(((boolean) localFrequentUpdatesAndroidChecked));
            }
        }
    };
    /**
     * Two-way link for frequentUpdates2, whose state is stored in vm.gpsUpdates rather than a
     * LiveData of the same name; gpsUpdates is observed as local field 8 (dirty bit 0x100).
     */
    private InverseBindingListener frequentUpdates2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localFrequentUpdates2AndroidChecked = frequentUpdates2.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;
            // vm != null? vm.getGpsUpdates() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGpsUpdatesGet = null;
            // vm != null ? vm.getGpsUpdates()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGpsUpdates = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmGpsUpdates = vm1.getGpsUpdates();

                vmGpsUpdatesGet = vmGpsUpdates;
            }
            if (vmGpsUpdatesGet != null) {
                // read vm.gpsUpdates
                // read vm.gpsUpdates.setValue(((java.lang.Boolean) localFrequentUpdates2AndroidChecked))
                vmGpsUpdatesGet.setValue(((boolean) localFrequentUpdates2AndroidChecked));
            }
        }
    };
    /**
     * Two-way link for frequentUpdates3: writes into vm.debuggingSymbol, observed as local field 7
     * (dirty bit 0x80).
     */
    private InverseBindingListener frequentUpdates3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localFrequentUpdates3AndroidChecked = frequentUpdates3.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.getDebuggingSymbol()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDebuggingSymbol = null;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;
            // vm != null? vm.getDebuggingSymbol() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDebuggingSymbolGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmDebuggingSymbol = vm1.getDebuggingSymbol();

                vmDebuggingSymbolGet = vmDebuggingSymbol;
            }
            if (vmDebuggingSymbolGet != null) {
                // read vm.debuggingSymbol
                // read vm.debuggingSymbol.setValue(((java.lang.Boolean) localFrequentUpdates3AndroidChecked))
                vmDebuggingSymbolGet.setValue(((boolean) localFrequentUpdates3AndroidChecked));
            }
        }
    };
    /**
     * Two-way link for frequentUpdates4: writes into vm.largeText, observed as local field 4
     * (dirty bit 0x10).
     */
    private InverseBindingListener frequentUpdates4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localFrequentUpdates4AndroidChecked = frequentUpdates4.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;
            // vm != null? vm.getLargeText() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLargeTextGet = null;
            // vm != null ? vm.getLargeText()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLargeText = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmLargeText = vm1.getLargeText();

                vmLargeTextGet = vmLargeText;
            }
            if (vmLargeTextGet != null) {
                // read vm.largeText
                // read vm.largeText.setValue(((java.lang.Boolean) localFrequentUpdates4AndroidChecked))
                vmLargeTextGet.setValue(((boolean) localFrequentUpdates4AndroidChecked));
            }
        }
    };
    /**
     * Two-way link for frequentUpdates5: writes into vm.debuggingCounter, observed as local field
     * 2 (dirty bit 0x4).
     */
    private InverseBindingListener frequentUpdates5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localFrequentUpdates5AndroidChecked = frequentUpdates5.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.getDebuggingCounter()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDebuggingCounter = null;
            // vm != null? vm.getDebuggingCounter() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDebuggingCounterGet = null;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmDebuggingCounter = vm1.getDebuggingCounter();

                vmDebuggingCounterGet = vmDebuggingCounter;
            }
            if (vmDebuggingCounterGet != null) {
                // read vm.debuggingCounter
                // read vm.debuggingCounter.setValue(((java.lang.Boolean) localFrequentUpdates5AndroidChecked))
                vmDebuggingCounterGet.setValue(((boolean) localFrequentUpdates5AndroidChecked));
            }
        }
    };
    /**
     * Two-way link for thisOnly: writes into vm.showName, observed as local field 9 (dirty bit
     * 0x200).
     */
    private InverseBindingListener thisOnlyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean localThisOnlyAndroidChecked = thisOnly.isChecked();
            com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.getShowName()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowName = null;
            // vm
            com.galberio.daylightclock.settings.SettingsViewModel vm1 = null;
            // vm != null? vm.getShowName() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowNameGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1 = vm;

                vmShowName = vm1.getShowName();

                vmShowNameGet = vmShowName;
            }
            if (vmShowNameGet != null) {
                // read vm.showName
                // read vm.showName.setValue(((java.lang.Boolean) localThisOnlyAndroidChecked))
                vmShowNameGet.setValue(((boolean) localThisOnlyAndroidChecked));
            }
        }
    };

    /**
     * Bits 0 to 10 flag a change in the LiveData with that local field id, bit 11 (0x800) a new
     * view model and bit 12 (0x1000) a full rebind; every access goes through synchronized(this).
     * The starting -1L sets every bit until the constructor's invalidateAll replaces it with
     * 0x1000.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root once and fills a 27-entry array, placing tagged
     * bound views by their index and id-only views by the slots in sViewsWithIds.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so the array is built before the superclass
        // constructor runs, since that constructor receives the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed local fields, matching ids 0 to 10 used by
        // updateLiveDataRegistration and onFieldChange; adding another observed LiveData needs a
        // new id, a new dirty bit and a larger count here.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[26]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            );
        // mapBindings has already used the layout tags to locate these views, so the tags are
        // cleared and left free for other uses.
        this.cDefault.setTag(null);
        this.cHourNumbers.setTag(null);
        this.cMnNnSymbols.setTag(null);
        this.cSmallClock.setTag(null);
        this.cSrSsSymbols.setTag(null);
        this.frequentUpdates.setTag(null);
        this.frequentUpdates2.setTag(null);
        this.frequentUpdates3.setTag(null);
        this.frequentUpdates4.setTag(null);
        this.frequentUpdates5.setTag(null);
        // The root ScrollView is kept only here and not passed to the superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.thisOnly.setTag(null);
        // Ties this binding object to the root view so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches listeners and fills every
        // view from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are dropped, which loses nothing
                // because every mask tested in executeBindings includes 0x1000, so all views
                // refresh and all listeners are reattached.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; views are not updated before this method returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only 0x1000, counts as pending; executeBindings is the only
            // place that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one this binding knows; any other id returns false so the
        // caller can tell the variable was not accepted, and a value of the wrong type fails in
        // the cast.
        if (11 == variableId) {
            setVm((com.galberio.daylightclock.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galberio.daylightclock.settings.SettingsViewModel Vm) {
        // The field is written before the bit is set, so the rebind triggered below reads the new
        // view model; bit 0x800 is in every LiveData mask, so a new view model re-reads and
        // re-registers all eleven LiveData objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that the view model changed, using the same id 11 as
        // setVariable.
        notifyPropertyChanged(11);
        // Passing null here is allowed: every LiveData read checks vm first, the observers get
        // unregistered and each view is set to unchecked through safeUnbox.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by an observed LiveData when its value changes; the local field id is the first
        // argument given to updateLiveDataRegistration in executeBindings, and the returned true
        // tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMnNnSymbols((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAmPmFormat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDebuggingCounter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSmallClock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLargeText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSrSsSymbols((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmFrequentUpdates((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmDebuggingSymbol((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmGpsUpdates((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmShowName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmHourNumbers((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 10 is not an observed field and causes no rebind.
        return false;
    }
    private boolean onChangeVmMnNnSymbols(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMnNnSymbols, int fieldId) {
        // Only field id 0 marks the LiveData as changed; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmPmFormat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAmPmFormat, int fieldId) {
        // amPmFormat, local field 1, sets bit 0x2, which only the 0x1802 blocks test, so only
        // cDefault is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebuggingCounter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDebuggingCounter, int fieldId) {
        // debuggingCounter, local field 2, sets bit 0x4, refreshing only frequentUpdates5 through
        // mask 0x1804.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmallClock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSmallClock, int fieldId) {
        // smallClock, local field 3, sets bit 0x8, refreshing only cSmallClock through mask
        // 0x1808.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLargeText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLargeText, int fieldId) {
        // largeText, local field 4, sets bit 0x10, refreshing only frequentUpdates4 through mask
        // 0x1810.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSrSsSymbols(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSrSsSymbols, int fieldId) {
        // srSsSymbols, local field 5, sets bit 0x20, refreshing only cSrSsSymbols through mask
        // 0x1820.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFrequentUpdates(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFrequentUpdates, int fieldId) {
        // frequentUpdates, local field 6, sets bit 0x40, refreshing only the frequentUpdates view
        // through mask 0x1840.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebuggingSymbol(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDebuggingSymbol, int fieldId) {
        // debuggingSymbol, local field 7, sets bit 0x80, refreshing only frequentUpdates3 through
        // mask 0x1880.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGpsUpdates(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGpsUpdates, int fieldId) {
        // gpsUpdates, local field 8, sets bit 0x100, refreshing only frequentUpdates2 through mask
        // 0x1900.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowName, int fieldId) {
        // showName, local field 9, sets bit 0x200, refreshing only thisOnly through mask 0x1a00.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHourNumbers(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHourNumbers, int fieldId) {
        // hourNumbers, local field 10, sets bit 0x400, refreshing only cHourNumbers through mask
        // 0x1c00.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Applies every change recorded since the last pass: each LiveData whose bit is set is
        // re-read and re-observed, then the matching view is set.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so a change that arrives while this
            // pass runs sets a fresh bit and is picked up by the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmMnNnSymbolsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAmPmFormat = null;
        java.lang.Boolean vmAmPmFormatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDebuggingCounter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMnNnSymbols = null;
        java.lang.Boolean vmLargeTextGetValue = null;
        java.lang.Boolean vmShowNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGpsUpdates = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFrequentUpdates = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHourNumbers = null;
        java.lang.Boolean vmSrSsSymbolsGetValue = null;
        boolean vmMnNnSymbolsValueUnboxed = false;
        java.lang.Boolean vmFrequentUpdatesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLargeText = null;
        boolean vmGpsUpdatesValueUnboxed = false;
        java.lang.Boolean vmDebuggingSymbolGetValue = null;
        boolean vmLargeTextValueUnboxed = false;
        java.lang.Boolean vmGpsUpdatesGetValue = null;
        boolean vmHourNumbersValueUnboxed = false;
        // mVm is read once so every block in this pass uses the same view model even if setVm runs
        // meanwhile.
        com.galberio.daylightclock.settings.SettingsViewModel vm = mVm;
        java.lang.Boolean vmSmallClockGetValue = null;
        boolean vmAmPmFormatValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDebuggingSymbol = null;
        boolean vmSrSsSymbolsValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSrSsSymbols = null;
        java.lang.Boolean vmHourNumbersGetValue = null;
        boolean vmDebuggingCounterValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSmallClock = null;
        java.lang.Boolean vmDebuggingCounterGetValue = null;
        boolean vmDebuggingSymbolValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowName = null;
        boolean vmShowNameValueUnboxed = false;
        boolean vmFrequentUpdatesValueUnboxed = false;
        boolean vmSmallClockValueUnboxed = false;

        // 0x1fff covers all 13 bits; with none set there is nothing to read and no view is
        // touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the field's own bit plus 0x800 and 0x1000; for example, a change to
            // mnNnSymbols alone gives dirtyFlags 0x1, so 0x1 & 0x1801 is nonzero here, while 0x1 &
            // 0x1802 is zero and amPmFormat is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read vm != null ? vm.getMnNnSymbols()
                    vmMnNnSymbols = (vm != null) ? vm.getMnNnSymbols() : null;
                    // Moves the observer for local field 0 onto the current LiveData, dropping the
                    // one on any earlier object; with null, field 0 is left unobserved, so a
                    // replaced view model no longer drives these views.
                    updateLiveDataRegistration(0, vmMnNnSymbols);

                    // read vm.getMnNnSymbols().getValue()
                vmMnNnSymbolsGetValue = (vmMnNnSymbols != null ? vmMnNnSymbols.getValue() : null);

                    // safeUnbox maps a null Boolean, from a missing view model, a missing LiveData
                    // or a LiveData not yet given a value, to false, so the view shows unchecked.
                    vmMnNnSymbolsValueUnboxed = ViewDataBinding.safeUnbox(vmMnNnSymbolsGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read vm != null ? vm.getAmPmFormat()
                    vmAmPmFormat = (vm != null) ? vm.getAmPmFormat() : null;
                    // Same read-and-observe step as above for amPmFormat on local field 1; the
                    // same pattern repeats for fields 2 to 10 below.
                    updateLiveDataRegistration(1, vmAmPmFormat);

                    // read vm.getAmPmFormat().getValue()
                vmAmPmFormatGetValue = (vmAmPmFormat != null ? vmAmPmFormat.getValue() : null);

                    vmAmPmFormatValueUnboxed = ViewDataBinding.safeUnbox(vmAmPmFormatGetValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read vm != null ? vm.getDebuggingCounter()
                    vmDebuggingCounter = (vm != null) ? vm.getDebuggingCounter() : null;
                    updateLiveDataRegistration(2, vmDebuggingCounter);

                    // read vm.getDebuggingCounter().getValue()
                vmDebuggingCounterGetValue = (vmDebuggingCounter != null ? vmDebuggingCounter.getValue() : null);

                    vmDebuggingCounterValueUnboxed = ViewDataBinding.safeUnbox(vmDebuggingCounterGetValue);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read vm != null ? vm.getSmallClock()
                    vmSmallClock = (vm != null) ? vm.getSmallClock() : null;
                    updateLiveDataRegistration(3, vmSmallClock);

                    // read vm.getSmallClock().getValue()
                vmSmallClockGetValue = (vmSmallClock != null ? vmSmallClock.getValue() : null);

                    vmSmallClockValueUnboxed = ViewDataBinding.safeUnbox(vmSmallClockGetValue);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read vm != null ? vm.getLargeText()
                    vmLargeText = (vm != null) ? vm.getLargeText() : null;
                    updateLiveDataRegistration(4, vmLargeText);

                    // read vm.getLargeText().getValue()
                vmLargeTextGetValue = (vmLargeText != null ? vmLargeText.getValue() : null);

                    vmLargeTextValueUnboxed = ViewDataBinding.safeUnbox(vmLargeTextGetValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read vm != null ? vm.getSrSsSymbols()
                    vmSrSsSymbols = (vm != null) ? vm.getSrSsSymbols() : null;
                    updateLiveDataRegistration(5, vmSrSsSymbols);

                    // read vm.getSrSsSymbols().getValue()
                vmSrSsSymbolsGetValue = (vmSrSsSymbols != null ? vmSrSsSymbols.getValue() : null);

                    vmSrSsSymbolsValueUnboxed = ViewDataBinding.safeUnbox(vmSrSsSymbolsGetValue);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read vm != null ? vm.getFrequentUpdates()
                    vmFrequentUpdates = (vm != null) ? vm.getFrequentUpdates() : null;
                    updateLiveDataRegistration(6, vmFrequentUpdates);

                    // read vm.getFrequentUpdates().getValue()
                vmFrequentUpdatesGetValue = (vmFrequentUpdates != null ? vmFrequentUpdates.getValue() : null);

                    vmFrequentUpdatesValueUnboxed = ViewDataBinding.safeUnbox(vmFrequentUpdatesGetValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read vm != null ? vm.getDebuggingSymbol()
                    vmDebuggingSymbol = (vm != null) ? vm.getDebuggingSymbol() : null;
                    updateLiveDataRegistration(7, vmDebuggingSymbol);

                    // read vm.getDebuggingSymbol().getValue()
                vmDebuggingSymbolGetValue = (vmDebuggingSymbol != null ? vmDebuggingSymbol.getValue() : null);

                    vmDebuggingSymbolValueUnboxed = ViewDataBinding.safeUnbox(vmDebuggingSymbolGetValue);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read vm != null ? vm.getGpsUpdates()
                    vmGpsUpdates = (vm != null) ? vm.getGpsUpdates() : null;
                    // gpsUpdates feeds the view named frequentUpdates2 further down, not a view of
                    // its own name.
                    updateLiveDataRegistration(8, vmGpsUpdates);

                    // read vm.getGpsUpdates().getValue()
                vmGpsUpdatesGetValue = (vmGpsUpdates != null ? vmGpsUpdates.getValue() : null);

                    vmGpsUpdatesValueUnboxed = ViewDataBinding.safeUnbox(vmGpsUpdatesGetValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read vm != null ? vm.getShowName()
                    vmShowName = (vm != null) ? vm.getShowName() : null;
                    updateLiveDataRegistration(9, vmShowName);

                    // read vm.getShowName().getValue()
                vmShowNameGetValue = (vmShowName != null ? vmShowName.getValue() : null);

                    vmShowNameValueUnboxed = ViewDataBinding.safeUnbox(vmShowNameGetValue);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read vm != null ? vm.getHourNumbers()
                    vmHourNumbers = (vm != null) ? vm.getHourNumbers() : null;
                    updateLiveDataRegistration(10, vmHourNumbers);

                    // read vm.getHourNumbers().getValue()
                vmHourNumbersGetValue = (vmHourNumbers != null ? vmHourNumbers.getValue() : null);

                    vmHourNumbersValueUnboxed = ViewDataBinding.safeUnbox(vmHourNumbersGetValue);
            }
        }
        // setChecked is applied only when the value differs from the view's current state, so
        // echoing a value that came from the view itself does not fire its listener again and no
        // write-back loop starts.
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cDefault, vmAmPmFormatValueUnboxed);
        }
        // Listeners are attached only on a full rebind (bit 0x1000), which happens through
        // invalidateAll; a later setVm does not reattach them because each listener reads mVm when
        // it fires.
        if ((dirtyFlags & 0x1000L) != 0) {
            // The null OnCheckedChangeListener means the inverse listener is the only callback on
            // each view, so any other change listener set directly on these views is replaced on a
            // full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cDefault, (null), cDefaultandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cHourNumbers, (null), cHourNumbersandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cMnNnSymbols, (null), cMnNnSymbolsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cSmallClock, (null), cSmallClockandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cSrSsSymbols, (null), cSrSsSymbolsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.frequentUpdates, (null), frequentUpdatesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.frequentUpdates2, (null), frequentUpdates2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.frequentUpdates3, (null), frequentUpdates3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.frequentUpdates4, (null), frequentUpdates4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.frequentUpdates5, (null), frequentUpdates5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thisOnly, (null), thisOnlyandroidCheckedAttrChanged);
        }
        // cHourNumbers follows hourNumbers, bit 0x400.
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cHourNumbers, vmHourNumbersValueUnboxed);
        }
        // cMnNnSymbols follows mnNnSymbols, bit 0x1.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cMnNnSymbols, vmMnNnSymbolsValueUnboxed);
        }
        // cSmallClock follows smallClock, bit 0x8.
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cSmallClock, vmSmallClockValueUnboxed);
        }
        // cSrSsSymbols follows srSsSymbols, bit 0x20.
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cSrSsSymbols, vmSrSsSymbolsValueUnboxed);
        }
        // The frequentUpdates view follows the frequentUpdates LiveData, bit 0x40.
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frequentUpdates, vmFrequentUpdatesValueUnboxed);
        }
        // frequentUpdates2 is driven by gpsUpdates, bit 0x100, matching the LiveData its inverse
        // listener writes to.
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frequentUpdates2, vmGpsUpdatesValueUnboxed);
        }
        // frequentUpdates3 is driven by debuggingSymbol, bit 0x80.
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frequentUpdates3, vmDebuggingSymbolValueUnboxed);
        }
        // frequentUpdates4 is driven by largeText, bit 0x10.
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frequentUpdates4, vmLargeTextValueUnboxed);
        }
        // frequentUpdates5 is driven by debuggingCounter, bit 0x4.
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frequentUpdates5, vmDebuggingCounterValueUnboxed);
        }
        // thisOnly is driven by showName, bit 0x200; it is the last of the eleven views, and every
        // view is set in each pass that carries bit 0x800 or 0x1000.
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thisOnly, vmShowNameValueUnboxed);
        }
    }
}
