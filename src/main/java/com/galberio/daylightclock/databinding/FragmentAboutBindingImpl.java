/*
 * Wires the about screen's inflated layout to a binding object that holds its views but binds no
 * variables. The constructor walks the view tree once through mapBindings, which uses
 * sViewsWithIds to put each identified view in a fixed array slot. It then hands those slots to
 * the superclass in that class's parameter order. mDirtyFlags is the only mutable state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, all while holding the lock on this.
 */
package com.galberio.daylightclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root
        // view, so the ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galberio.daylightclock.R.id.imageView2, 1);
        sViewsWithIds.put(com.galberio.daylightclock.R.id.textView4, 2);
        sViewsWithIds.put(com.galberio.daylightclock.R.id.textView5, 3);
        sViewsWithIds.put(com.galberio.daylightclock.R.id.tvVersion, 4);
        sViewsWithIds.put(com.galberio.daylightclock.R.id.btnRate, 5);
        sViewsWithIds.put(com.galberio.daylightclock.R.id.btnEmail, 6);
        sViewsWithIds.put(com.galberio.daylightclock.R.id.btnPrivacy, 7);
        sViewsWithIds.put(com.galberio.daylightclock.R.id.btnOptOut, 8);
        sViewsWithIds.put(com.galberio.daylightclock.R.id.btnLibraries, 9);
        sViewsWithIds.put(com.galberio.daylightclock.R.id.btnMore, 10);
    }

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must be larger than every slot in sViewsWithIds (the highest is 10),
        // or mapBindings has nowhere to store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag once mapping is done; setRootTag then ties this binding to root so
        // it can be looked up from the view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, and it stays that way
                // until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound in this layout, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
