/*
 * Fills a search-result card from one CityData. The name view shows the city, then ", " and the
 * state plus country, or only the country when the state is empty; coordinates shows "(latitude,
 * longitude)" and region shows the time zone. setCityData sets bit 0x1 and invalidateAll sets 0x2,
 * and both request a rebind. executeBindings takes and clears the flags, reads the getters when
 * either bit is set, and adds local bit 0x4 or 0x8 to choose how the state is shown. It then
 * writes all three TextViews together.
 */
package com.galberio.daylightclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;

public class SearchRecyclerViewBindingImpl extends SearchRecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout and add have no binding expressions, so they are found by id and placed in slots
        // 4 and 5.
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.add, 5);
    }

    // ViewDataBinding constructor for bindables
    public SearchRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 card, 1 name, 2 region, 3 coordinates, 4 layout and 5 add, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // ViewDataBinding constructor for non-bindables
    private SearchRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // initialize non-bindables
        this.card.setTag(null);
        this.coordinates.setTag(null);
        this.name.setTag(null);
        this.region.setTag(null);
        setRootTag(root);

        // invalidate for dirty flags readset
        invalidateAll();
    }

    // Invalidate all dirty flags
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to force the full pass, because every branch in
                // executeBindings tests 0x3.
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
        // Id 2 routes to setCityData; any other id returns false so the caller can try elsewhere.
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityDataCountry = null;
        java.lang.String cityDataState = null;
        java.lang.String cityDataTimeZone = null;
        java.lang.String cityDataLatitude = null;
        java.lang.String cityDataLongitude = null;
        java.lang.String cityDataCityName = null;
        java.lang.String cityDataStatePlusCountry = null;
        java.lang.String cityNameWithComma = null;
        java.lang.String coordinatesText = null;
        java.lang.String nameText = null;
        CityData cityData = mCityData;
        boolean cityDataStateIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cityData, every read value stays null, and concatenation later turns
                // the nulls into "null" text.
                if (cityData != null) {
                    // read cityData.latitude
                    cityDataLatitude = cityData.getLatitude();
                    // read cityData.timeZone
                    cityDataTimeZone = cityData.getTimeZone();
                    // read cityData.longitude
                    cityDataLongitude = cityData.getLongitude();
                    // read cityData.cityName
                    cityDataCityName = cityData.getCityName();
                    // read cityData.state
                    cityDataState = cityData.getState();
                }

                // read (cityData.cityName) + (", ")
                cityNameWithComma = (cityDataCityName) + (", ");
            // A null state is treated as not empty, which selects bit 0x4 and the
            // state-plus-country text.
            if (cityDataState != null) {
                // read cityData.state.isEmpty()
                cityDataStateIsEmpty = cityDataState.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cityDataStateIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (((("(") + (cityData.latitude)) + (", ")) + (cityData.longitude)) + (")")
                coordinatesText = ("(") + (cityDataLatitude) + (", ") + (cityDataLongitude) + (")");
        }

        // Country is needed by both the 0x4 and 0x8 branches. Since one of them is always set
        // during a full pass, country is read whenever cityData is non-null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (cityData != null) {
                    // read cityData.country
                    cityDataCountry = cityData.getCountry();
                }
        }
        // Example: state "Texas" and country "US" give "Texas US".
        if ((dirtyFlags & 0x4L) != 0) {
            // read ((cityData.state) + (" ")) + (cityData.country)
            cityDataStatePlusCountry = (cityDataState) + (" ") + (cityDataCountry);
        }

        // Example: "Austin" with state "Texas" and country "US" gives "Austin, Texas US"; with
        // state "" it gives "Austin, US".
        if ((dirtyFlags & 0x3L) != 0) {
                // read ((cityData.cityName) + (", ")) + ((cityData.state.isEmpty()) ? (cityData.country) : (cityDataStatePlusCountry))
                nameText = (cityNameWithComma) + ((cityDataStateIsEmpty) ? (cityDataCountry) : (cityDataStatePlusCountry));
        }
        // All three views are updated together, even when only one value changed; region receives
        // the raw time zone string.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.coordinates, coordinatesText);
            TextViewBindingAdapter.setText(this.name, nameText);
            TextViewBindingAdapter.setText(this.region, cityDataTimeZone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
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
