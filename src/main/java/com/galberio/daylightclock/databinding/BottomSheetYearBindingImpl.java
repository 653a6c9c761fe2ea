/*
 * Shows the city name of a bottom_sheet_year binding in textView. Construction maps the layout's
 * views into an array, passes them to the parent constructor and marks everything dirty. setCity
 * stores the city, sets a dirty bit and asks for a rebind; executeBindings later reads and clears
 * the bits and writes city.getCityName(), or null without a city, into textView. The mDirtyFlags
 * bits, guarded by synchronized(this), are the state shared between the setters and the binding
 * pass.
 */
package com.galberio.daylightclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galberio.daylightclock.R;

public class BottomSheetYearBindingImpl extends BottomSheetYearBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 2 to 20; slots 0 and 1 are
        // absent here and are filled by mapBindings from the root and the tagged text view rather
        // than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center, 2);
        sViewsWithIds.put(R.id.linearLayout32, 3);
        sViewsWithIds.put(R.id.textView27, 4);
        sViewsWithIds.put(R.id.textView28, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.textView22, 7);
        sViewsWithIds.put(R.id.textView23, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.linearLayout1, 11);
        sViewsWithIds.put(R.id.textView81, 12);
        sViewsWithIds.put(R.id.textView72, 13);
        sViewsWithIds.put(R.id.textView142, 14);
        sViewsWithIds.put(R.id.textView82, 15);
        sViewsWithIds.put(R.id.linearLayout31, 16);
        sViewsWithIds.put(R.id.textView101, 17);
        sViewsWithIds.put(R.id.textView112, 18);
        sViewsWithIds.put(R.id.textView152, 19);
        sViewsWithIds.put(R.id.textView102, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomSheetYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: the root at 0, the text view at 1 and the 19
        // id-mapped views at 2 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these two views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 stands for a full rebind, and when the
                // constructor calls this it also replaces the all-ones starting value of
                // mDirtyFlags.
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
        // 1 is the binding id of the city variable
        if (1 == variableId) {
            setCity((com.galberio.daylightclock.data.CityData) variable);
        }
        else {
            // Any id other than 1 is not a variable of this layout, so nothing is stored and false
            // tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable com.galberio.daylightclock.data.CityData City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of a change to id 1, then schedules executeBindings rather than
        // writing the text now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, since its local field count is 0, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setCity arriving during this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galberio.daylightclock.data.CityData city = mCity;
        java.lang.String cityCityName = null;

        // 0x3 covers both the city bit and the full-rebind bit: for example, bits 0x1 after
        // setCity or 0x2 after invalidateAll both give a nonzero mask and refresh the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (city != null) {
                    // read city.cityName
                    cityCityName = city.getCityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, cityCityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): null
    flag mapping end*/
}
