/*
 * Binds the designs layout to a settings view model, where two chips show and edit the Boolean
 * LiveData values clickDesign2 and textCanvasOnClick in both directions and every other view is
 * only looked up by id. Setting the view model, or a change in either LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * updates only the chips whose bits are set. When the user toggles a chip, its inverse listener
 * writes the checked state back into the matching LiveData, and that change returns through
 * onFieldChange to schedule the next rebind. The listeners are attached only on a full bind, which
 * the constructor's invalidateAll starts.
 */
package com.galberio.daylightclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galberio.daylightclock.R;

public class FragmentDesignsBindingImpl extends FragmentDesignsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every slot from this layout alone.
        sIncludes = null;
        // Maps each id-bearing view to its slot in the array that mapBindings fills, covering
        // slots 3 to 32; slot 0 is the root, and slots 1 and 2 are the two chips with binding
        // expressions, which are found through their layout tags rather than this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintlayout, 3);
        sViewsWithIds.put(R.id.clickOnCanvas, 4);
        sViewsWithIds.put(R.id.ivClick2Canvas, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tvSettings, 7);
        sViewsWithIds.put(R.id.tvGradient, 8);
        sViewsWithIds.put(R.id.tvGradient2, 9);
        sViewsWithIds.put(R.id.tvBlocks, 10);
        sViewsWithIds.put(R.id.tvBlocks2, 11);
        sViewsWithIds.put(R.id.tvDefault, 12);
        sViewsWithIds.put(R.id.tvDefault5, 13);
        sViewsWithIds.put(R.id.tvClick2, 14);
        sViewsWithIds.put(R.id.defaultCanvas, 15);
        sViewsWithIds.put(R.id.blockCanvas, 16);
        sViewsWithIds.put(R.id.blockTwilightCanvas, 17);
        sViewsWithIds.put(R.id.gradientCanvas, 18);
        sViewsWithIds.put(R.id.gradientSmallCanvas, 19);
        sViewsWithIds.put(R.id.cDefault, 20);
        sViewsWithIds.put(R.id.cBlocks, 21);
        sViewsWithIds.put(R.id.cBlocksTwilight, 22);
        sViewsWithIds.put(R.id.cGradient, 23);
        sViewsWithIds.put(R.id.cGradientSmall, 24);
        sViewsWithIds.put(R.id.cvInfo, 25);
        sViewsWithIds.put(R.id.textView19, 26);
        sViewsWithIds.put(R.id.btnInfoDefault, 27);
        sViewsWithIds.put(R.id.btnInfoDefault2, 28);
        sViewsWithIds.put(R.id.btnInfoBlocks, 29);
        sViewsWithIds.put(R.id.btnInfoBlocksTwilight, 30);
        sViewsWithIds.put(R.id.btnInfoGradient, 31);
        sViewsWithIds.put(R.id.btnInfoGradientSmall, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cClick2androidCheckedAttrChanged = new InverseBindingListener() {
        // Called when cClick2's checked state changes: it copies isChecked into the settings
        // clickDesign2 LiveData, and does nothing if either the view model or that LiveData is
        // null, so a toggle made while no view model is set is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.clickDesign2
            boolean viewmodelClickDesign2 = cClick2.isChecked();
            // viewmodel
            com.galberio.daylightclock.settings.SettingsViewModel viewmodel = mSettingsVm;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.clickDesign2
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelClickDesign2Androidx0lifecycleMutableLiveDataJavaLangBoolean = null;
                // viewmodel.getClickDesign2()
                viewmodelClickDesign2Androidx0lifecycleMutableLiveDataJavaLangBoolean = viewmodel.getClickDesign2();
                // viewmodel.clickDesign2 != null
                boolean viewmodelClickDesign2Androidx0lifecycleMutableLiveDataJavaLangBooleanJavaLangObjectNull = false;
                viewmodelClickDesign2Androidx0lifecycleMutableLiveDataJavaLangBooleanJavaLangObjectNull = (viewmodelClickDesign2Androidx0lifecycleMutableLiveDataJavaLangBoolean) != (null);
                if (viewmodelClickDesign2Androidx0lifecycleMutableLiveDataJavaLangBooleanJavaLangObjectNull) {
                    // This is setValue rather than postValue, so it runs synchronously on the
                    // calling view thread; once this LiveData is registered in slot 0, the change
                    // comes back through onFieldChange as local field 0 and sets bit 0x1.
                    viewmodelClickDesign2Androidx0lifecycleMutableLiveDataJavaLangBoolean.setValue(((boolean) viewmodelClickDesign2));
                }
            }
        }
    };
    private InverseBindingListener details2androidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back for details2 into textCanvasOnClick, behind the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewmodel.textCanvasOnClick
            boolean viewmodelTextCanvasOnClick = details2.isChecked();
            // viewmodel
            com.galberio.daylightclock.settings.SettingsViewModel viewmodel = mSettingsVm;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.textCanvasOnClick
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelTextCanvasOnClickAndroidx0lifecycleMutableLiveDataJavaLangBoolean = null;
                // viewmodel.getTextCanvasOnClick()
                viewmodelTextCanvasOnClickAndroidx0lifecycleMutableLiveDataJavaLangBoolean = viewmodel.getTextCanvasOnClick();
                // viewmodel.textCanvasOnClick != null
                boolean viewmodelTextCanvasOnClickAndroidx0lifecycleMutableLiveDataJavaLangBooleanJavaLangObjectNull = false;
                viewmodelTextCanvasOnClickAndroidx0lifecycleMutableLiveDataJavaLangBooleanJavaLangObjectNull = (viewmodelTextCanvasOnClickAndroidx0lifecycleMutableLiveDataJavaLangBoolean) != (null);
                if (viewmodelTextCanvasOnClickAndroidx0lifecycleMutableLiveDataJavaLangBooleanJavaLangObjectNull) {
                    // This LiveData is registered in slot 1, so its change comes back as local
                    // field 1 and sets bit 0x2.
                    viewmodelTextCanvasOnClickAndroidx0lifecycleMutableLiveDataJavaLangBoolean.setValue(((boolean) viewmodelTextCanvasOnClick));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 33-slot array, indexes 0 to 32, which the private
     * constructor unpacks into typed views.
     */
    public FragmentDesignsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentDesignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 for clickDesign2 and slot 1 for
        // textCanvasOnClick, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[32]
            , (com.google.android.material.chip.Chip) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[22]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings once they have been resolved
        // into fields.
        this.cClick2.setTag(null);
        this.details2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so the same view can later be mapped back to it.
        setRootTag(root);
        // Forces a full first pass so that the listeners get attached and both chips get filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit: it is in both masks, 0x19 and 0x1a, so both chips
                // refresh, and it alone gates attaching the inverse listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit still waiting for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 3 goes to setDesignsVm and 5 to setSettingsVm, while any
        // other id returns false with no side effects; a value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setDesignsVm((com.galberio.daylightclock.designs.DesignsViewModel) variable);
        }
        else if (5 == variableId) {
            setSettingsVm((com.galberio.daylightclock.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesignsVm(@Nullable com.galberio.daylightclock.designs.DesignsViewModel DesignsVm) {
        // Stores the reference only, with no dirty bit, notification or rebind, since
        // executeBindings reads nothing from it.
        this.mDesignsVm = DesignsVm;
    }
    @Override
    public void setSettingsVm(@Nullable com.galberio.daylightclock.settings.SettingsViewModel SettingsVm) {
        this.mSettingsVm = SettingsVm;
        synchronized(this) {
            // Bit 0x8 is in both masks, so the next pass rereads both LiveData objects and moves
            // the observer registrations to the new view model; from a clean state, 0x8 & 0x19 and
            // 0x8 & 0x1a are nonzero but 0x8 & 0x10 is zero, so the listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        // Id 5 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it now, so several setter calls can fold
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes LiveData callbacks by slot; true tells the base class that a rebind is needed,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsVmClickDesign2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingsVmTextCanvasOnClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsVmClickDesign2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsVmClickDesign2, int fieldId) {
        // Only fieldId 0, the notification for the whole value, counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x19 but not in 0x1a, so only cClick2 is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsVmTextCanvasOnClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsVmTextCanvasOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x1a only, so only details2 is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during this pass start
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsVmClickDesign20 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingsVmClickDesign2 = null;
        java.lang.String clickDesign2Text = null;
        java.lang.Boolean settingsVmClickDesign2GetValue = null;
        // Read once so the whole pass uses one view model even if setSettingsVm runs meanwhile.
        com.galberio.daylightclock.settings.SettingsViewModel settingsVm = mSettingsVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsVmTextCanvasOnClick0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingsVmTextCanvasOnClick = null;
        java.lang.String textCanvasOnClickText = null;
        java.lang.Boolean settingsVmTextCanvasOnClickGetValue = null;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, meaning any bit that makes at least one chip need
        // recomputing.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full bind, a new view model, or a change in
            // clickDesign2.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (settingsVm != null) {
                        // read settings.clickDesign2
                        settingsVmClickDesign2 = settingsVm.getClickDesign2();
                    }
                // Runs even when the LiveData is null, and registering null in slot 0 drops any
                // observer left on a previous LiveData.
                updateLiveDataRegistration(0, settingsVmClickDesign2);


                // If the LiveData is null the value stays null, and safeUnbox below turns null
                // into false, so with no view model the chip is unchecked and labelled Activate.
                if (settingsVmClickDesign2 != null) {
                    // read settings.clickDesign2.getValue()
                    settingsVmClickDesign2GetValue = settingsVmClickDesign2.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(settings.clickDesign2.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSettingsVmClickDesign20 = androidx.databinding.ViewDataBinding.safeUnbox(settingsVmClickDesign2GetValue);
            // Records in the local snapshot only which label branch was taken, 0x40 for true and
            // 0x20 for false; mDirtyFlags is not touched.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSettingsVmClickDesign20) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (safeUnbox(settings.clickDesign2.getValue())) ? "Activated" : "Activate"
                clickDesign2Text = ((androidxDatabindingViewDataBindingSafeUnboxSettingsVmClickDesign20) ? ("Activated") : ("Activate"));
            }
            // 0x1a is 0x10 | 0x8 | 0x2: a full bind, a new view model, or a change in
            // textCanvasOnClick.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (settingsVm != null) {
                        // read settings.textCanvasOnClick
                        settingsVmTextCanvasOnClick = settingsVm.getTextCanvasOnClick();
                    }
                // Slot 1 matches case 1 of onFieldChange, so later changes set bit 0x2.
                updateLiveDataRegistration(1, settingsVmTextCanvasOnClick);


                if (settingsVmTextCanvasOnClick != null) {
                    // read settings.textCanvasOnClick.getValue()
                    settingsVmTextCanvasOnClickGetValue = settingsVmTextCanvasOnClick.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(settings.textCanvasOnClick.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSettingsVmTextCanvasOnClick0 = androidx.databinding.ViewDataBinding.safeUnbox(settingsVmTextCanvasOnClickGetValue);
            // Same branch record for details2: 0x100 for true and 0x80 for false.
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSettingsVmTextCanvasOnClick0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (safeUnbox(settings.textCanvasOnClick.getValue())) ? "Activated" : "Activate"
                textCanvasOnClickText = ((androidxDatabindingViewDataBindingSafeUnboxSettingsVmTextCanvasOnClick0) ? ("Activated") : ("Activate"));
            }
        }
        // Writes the state and label into cClick2; when this mask's bits are clear, nothing is
        // written and the chip keeps what it shows.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cClick2, androidxDatabindingViewDataBindingSafeUnboxSettingsVmClickDesign20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cClick2, clickDesign2Text);
        }
        // Runs only on a full bind, from the constructor or a later invalidateAll; the null
        // argument chains no extra OnCheckedChangeListener, so only the inverse listener reacts to
        // user toggles.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cClick2, (android.widget.CompoundButton.OnCheckedChangeListener)null, cClick2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.details2, (android.widget.CompoundButton.OnCheckedChangeListener)null, details2androidCheckedAttrChanged);
        }
        // Same update for details2 from textCanvasOnClick.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.details2, androidxDatabindingViewDataBindingSafeUnboxSettingsVmTextCanvasOnClick0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details2, textCanvasOnClickText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
