/*
 * Declares the view handles and the view model variable for the locations layout, and offers
 * static factories that either inflate R.layout.fragment_locations or bind an existing view of it,
 * returning the concrete binding that the data binding library creates. Overloads without a
 * component argument forward DataBindingUtil's default component. The view fields are set once by
 * the constructor, and mViewmodel is written by the subclass's setViewmodel.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.locations.SharedViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentLocationsBinding extends ViewDataBinding {
    public final TextView currentLocationCoordinates;
    public final ImageButton floatingActionButton;
    public final ImageView iconGps;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    @Bindable
    protected SharedViewModel mViewmodel;
    /**
     * The subclass passes the views it resolved from the mapped bindings array, and
     * _localFieldCount is the number of observable slots it needs.
     */
    protected FragmentLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView currentLocationCoordinates, ImageButton floatingActionButton, ImageView iconGps,
                                       ProgressBar progress, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocationCoordinates = currentLocationCoordinates;
        this.floatingActionButton = floatingActionButton;
        this.iconGps = iconGps;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewmodel(@Nullable SharedViewModel viewmodel);
    @Nullable
    public SharedViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns its binding as
        // this type.
        return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, R.layout.fragment_locations, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, R.layout.fragment_locations, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentLocationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of R.layout.fragment_locations for the library to produce this
        // binding type.
        return (FragmentLocationsBinding)bind(component, view, R.layout.fragment_locations);
    }
}
