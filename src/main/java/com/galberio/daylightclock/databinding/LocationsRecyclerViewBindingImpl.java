/*
 * Binds one CityData to a list row and writes the city name into the name TextView, followed by ",
 * " and the state when the state is not empty. setCityData and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, derives the text and touches the view only when bit 0x1 or 0x2 was set. The
 * constructor maps the root's views into a three-slot array, clears their tags and then calls
 * invalidateAll, so the first binding pass always runs.
 */
package com.galberio.daylightclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;

public class LocationsRecyclerViewBindingImpl extends LocationsRecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image view, which has no binding expression, is listed by id; it lands in slot
        // 2, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.imageView, 2);
    }

    // ViewDataBinding constructor for bindables
    public LocationsRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slot 0 for the root layout, slot 1 for the name view and slot 2 for the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // ViewDataBinding constructor for non-bindables
    private LocationsRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // initialize non-bindables
        this.layout.setTag(null);
        // Tags are cleared after the views are mapped, so the views no longer carry the markers
        // used to find them.
        this.name.setTag(null);
        setRootTag(root);

        // invalidate for dirty flags readset
        invalidateAll();
    }

    // Invalidate all dirty flags
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop a pending 0x1, but that changes nothing:
                // executeBindings runs the same full pass for either bit of 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, the only pending work is a set dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the CityData variable, the same id that setCityData reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows this binding did
        // not take it.
        if (2 == variableId) {
            setCityData((CityData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCityData(@Nullable CityData CityData) {
        this.mCityData = CityData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field and flag are updated before listeners are notified and the rebind is queued,
        // so the next executeBindings pass sees the new value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setCityData that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityDataCityName = null;
        java.lang.String cityDataState = null;
        boolean cityDataStateIsEmpty = false;
        java.lang.String stateSuffix = null;
        java.lang.String nameText = null;
        CityData cityData = mCityData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cityData, both the city name and the state stay null.
                if (cityData != null) {
                    // read cityData.cityName
                    cityDataCityName = cityData.getCityName();
                    // read cityData.state
                    cityDataState = cityData.getState();
                }
            // A null state skips isEmpty and counts as not empty, which selects the 0x4 branch
            // below.
            if (cityDataState != null) {
                // read cityData.state.isEmpty()
                cityDataStateIsEmpty = cityDataState.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cityDataStateIsEmpty) {
                        // Bits 0x8 and 0x4 exist only in this local copy and steer whether
                        // stateSuffix is built.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // read (", ") + (cityData.state)
            stateSuffix = ", " + cityDataState;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: "Austin" with "Texas" gives "Austin, Texas", and with "" gives "Austin". A
            // null cityData gives "null, null" through string concatenation.
            nameText = cityDataCityName + ((cityDataStateIsEmpty) ? ("") : (stateSuffix));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, nameText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): cityData
        flag 1 (0x2L): null
        flag 2 (0x4L): cityData.state.isEmpty() is false
        flag 3 (0x8L): cityData.state.isEmpty() is true
        flag mapping end*/
}
