/*
 * Concrete binding for fragment_type. It drives the checked state of four chips from the Integer
 * LiveData returned by vm.getTwilightType(). setVm and LiveData changes both set bits in a
 * synchronized long of dirty flags and lead to a rebind. executeBindings takes and clears those
 * flags under the lock, registers the current LiveData as local field 0, and reads its value. It
 * then checks the chip matching that value and unchecks the other three.
 */
package com.galberio.daylightclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.Chip;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.settings.SettingsViewModel;

public class FragmentTypeBindingImpl extends FragmentTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the five id'd text views are listed here, in slots 5 to 9. The private constructor
        // takes the chips from slots 1 to 4 and the root ScrollView from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView31, 5);
        sViewsWithIds.put(R.id.tvOfficial, 6);
        sViewsWithIds.put(R.id.tvCivil, 7);
        sViewsWithIds.put(R.id.tvNautical, 8);
        sViewsWithIds.put(R.id.tvAstronomical, 9);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, four chips and five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the twilightType LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (Chip) bindings[4]
            , (Chip) bindings[2]
            , (Chip) bindings[3]
            , (Chip) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.cAstronomical.setTag(null);
        this.cCivil.setTag(null);
        this.cNautical.setTag(null);
        this.cOfficial.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings sets all four chips.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for the whole layout. It falls inside the 0x7 mask that
                // executeBindings tests, so every chip is recomputed.
                mDirtyFlags = 0x4L;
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
        // 11: id of the vm variable
        if (11 == variableId) {
            setVm((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) records a new vm. The next executeBindings then re-reads
            // getTwilightType() and swaps the LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        // 11 is the vm variable id, matching setVariable, so listeners on this binding learn that
        // vm changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // ...). Any other id is not watched and returns false.
                return onChangeVmTwilightType((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTwilightType(MutableLiveData<Integer> VmTwilightType, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) marks the LiveData value as changed. Returning true asks the
                    // base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel vm = mVm;
        int viewModelTwilightTypeValue = 0;
        MutableLiveData<Integer> vmTwilightType = null;
        Integer vmTwilightTypeGetValue = null;
        boolean vmTwilightTypeGetValueInt1 = false;
        boolean vmTwilightTypeGetValueInt0 = false;
        boolean vmTwilightTypeGetValueInt3 = false;
        boolean vmTwilightTypeGetValueInt2 = false;

        // The 0x7 mask covers all three flags, so a change to vm, to its LiveData or to the whole
        // layout recomputes every chip.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.twilightType
                    vmTwilightType = vm.getTwilightType();
                }
                // Registers the current LiveData, or clears registration when vm is null, so later
                // value changes reach onFieldChange. LiveData is observed only while the binding
                // has a lifecycle owner.
                updateLiveDataRegistration(0, vmTwilightType);


                // A null vm, LiveData or value leaves the Integer null, and safeUnbox turns that
                // into 0. Example: a value of 2 checks only cNautical, null checks only cOfficial,
                // and 7 checks none.
                if (vmTwilightType != null) {
                    // read vm.twilightType.getValue()
                    vmTwilightTypeGetValue = vmTwilightType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.twilightType.getValue())
                viewModelTwilightTypeValue = ViewDataBinding.safeUnbox(vmTwilightTypeGetValue);
            // read vm.twilightType.getValue().intValue() == 1
            vmTwilightTypeGetValueInt1 = (viewModelTwilightTypeValue) == (1);
            // read vm.twilightType.getValue().intValue() == 0
            vmTwilightTypeGetValueInt0 = (viewModelTwilightTypeValue) == (0);
            // read vm.twilightType.getValue().intValue() == 3
            vmTwilightTypeGetValueInt3 = (viewModelTwilightTypeValue) == (3);
            // read vm.twilightType.getValue().intValue() == 2
            vmTwilightTypeGetValueInt2 = (viewModelTwilightTypeValue) == (2);
        }
        // All four chips are set in the same pass from one value, so at most one of them ends up
        // checked.
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cAstronomical, vmTwilightTypeGetValueInt3);
            CompoundButtonBindingAdapter.setChecked(this.cCivil, vmTwilightTypeGetValueInt1);
            CompoundButtonBindingAdapter.setChecked(this.cNautical, vmTwilightTypeGetValueInt2);
            CompoundButtonBindingAdapter.setChecked(this.cOfficial, vmTwilightTypeGetValueInt0);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.twilightType
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
