/*
 * Concrete binding for the colors screen that finds its views once and stores the thisLocationOnly
 * variable without pushing it into any view. The constructor lets mapBindings fill a 19-slot array
 * from sViewsWithIds. It passes slots 1 to 18 to the superclass in that class's field order and
 * keeps slot 0, the root ScrollView, for itself. setVariable routes the variable id to
 * setThisLocationOnly; mDirtyFlags is set by invalidateAll and cleared by executeBindings under
 * the lock on this.
 */
package com.galberio.daylightclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galberio.daylightclock.R;

public class FragmentColorsBindingImpl extends FragmentColorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's view order, not the superclass's field order, which is
        // why the constructor's casts jump around; for example, allLocations reads slot 16 and
        // constraintLayout reads slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.defaultCanvas, 2);
        sViewsWithIds.put(R.id.toggle_button_group, 3);
        sViewsWithIds.put(R.id.day, 4);
        sViewsWithIds.put(R.id.night, 5);
        sViewsWithIds.put(R.id.linearLayout4, 6);
        sViewsWithIds.put(R.id.tvDefault2, 7);
        sViewsWithIds.put(R.id.seekBarRed, 8);
        sViewsWithIds.put(R.id.tvDefault3, 9);
        sViewsWithIds.put(R.id.seekBarGreen, 10);
        sViewsWithIds.put(R.id.tvDefault4, 11);
        sViewsWithIds.put(R.id.seekBarBlue, 12);
        sViewsWithIds.put(R.id.flexboxLayout, 13);
        sViewsWithIds.put(R.id.textView20, 14);
        sViewsWithIds.put(R.id.thisOnly, 15);
        sViewsWithIds.put(R.id.allLocations, 16);
        sViewsWithIds.put(R.id.undo, 17);
        sViewsWithIds.put(R.id.reset, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: index 0 for the root plus the 18 mapped ids, whose highest slot is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            );
        // The root is not one of the superclass's fields, so it is kept here; its tag is cleared
        // and setRootTag links this binding to root before the first rebind is requested.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 9 is the generated binding id of thisLocationOnly
        if (9 == variableId) {
            // A null variable is accepted; any non-Boolean object makes the cast throw
            // ClassCastException.
            setThisLocationOnly((Boolean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setThisLocationOnly(@Nullable Boolean ThisLocationOnly) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it, so no view changes.
        this.mThisLocationOnly = ThisLocationOnly;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
