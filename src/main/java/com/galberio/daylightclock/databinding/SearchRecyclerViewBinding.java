/*
 * Declares the binding for the search_recycler_view layout: it holds the CityData variable and
 * final references to six views, and offers static inflate and bind factories. Each factory ends
 * in ViewDataBinding with this layout id and casts the result to this type. The variants without a
 * component pass DataBindingUtil's default component. A subclass supplies setCityData and the
 * logic that turns CityData into view text.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;

public abstract class SearchRecyclerViewBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CityData mCityData;

  /**
   * The subclass resolves the views from its mapped array before calling this constructor;
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected SearchRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton add,
      MaterialCardView card, TextView coordinates, ConstraintLayout layout, TextView name, TextView region) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.card = card;
    this.coordinates = coordinates;
    this.layout = layout;
    this.name = name;
    this.region = region;
  }

  public abstract void setCityData(@Nullable CityData CityData);

  @Nullable
  public CityData getCityData() {
    // Returns the last value passed to setCityData, or null before any value is set.
    return mCityData;
  }

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView region;

  @NonNull
  public static SearchRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast holds only because this layout id is bound to this class.
    return (SearchRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_recycler_view, root,
        attachToRoot, component);
  }

  @NonNull
  public static SearchRecyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecyclerViewBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false gives a detached view with no parent layout parameters applied.
    return (SearchRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_recycler_view, null,
        false, component);
  }

  @NonNull
  public static SearchRecyclerViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecyclerViewBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the view must come from search_recycler_view, or the
    // cast fails.
    return (SearchRecyclerViewBinding) bind(component, view, R.layout.search_recycler_view);
  }
}
