/*
 * Typed access to the locations_recycler_view layout: an ImageView, a ConstraintLayout field named
 * layout, and a TextView named name. It also holds one CityData layout variable. The static
 * inflate and bind overloads all resolve R.layout.locations_recycler_view, and the shorter
 * overloads supply the default component. A subclass provides the views and implements
 * setCityData.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;

public abstract class LocationsRecyclerViewBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked non-null, and the constructor sets each one once, so
   * callers can reuse them on every bind without a lookup.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  /**
   * Holds the CityData last given to setCityData. getCityData returns it, and it is null until the
   * setter runs.
   */
  @Bindable
  protected CityData mCityData;

  /**
   * The views must arrive in this parameter order, or a view would be stored in the wrong field.
   */
  protected LocationsRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.name = name;
  }

  /**
   * Abstract, so the subclass decides how a new CityData schedules a rebind of the views.
   */
  public abstract void setCityData(@Nullable CityData cityData);

  @Nullable
  public CityData getCityData() {
    return mCityData;
  }

  @NonNull
  public static LocationsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, passing root and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<LocationsRecyclerViewBinding>inflateInternal(inflater, R.layout.locations_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static LocationsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout params.
    return ViewDataBinding.<LocationsRecyclerViewBinding>inflateInternal(inflater, R.layout.locations_recycler_view, null, false, component);
  }

  public static LocationsRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationsRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from locations_recycler_view.
    return (LocationsRecyclerViewBinding)bind(component, view, R.layout.locations_recycler_view);
  }
}
