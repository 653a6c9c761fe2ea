/*
 * Gives typed access to the views of the bottom_sheet_year layout and holds one bindable value, a
 * CityData, that the layout's expressions read. The static inflate and bind methods build the
 * binding for that layout, with the overloads that lack a component forwarding
 * DataBindingUtil.getDefaultComponent(). setCity is abstract, so storing the city and updating the
 * views is done by the concrete subclass, while getCity only returns the stored field.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;

public abstract class BottomSheetYearBinding extends ViewDataBinding {
  @NonNull
  public final View center;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Stays null until setCity stores a city; getCity returns it as is.
   */
  @Bindable
  protected CityData mCity;

  /**
   * Takes every view already located by the subclass; most parameters are TextViews, so an
   * argument swapped in the caller would compile yet bind a field to the wrong view.
   */
  protected BottomSheetYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View center, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout31, LinearLayout linearLayout32, TextView textView,
      TextView textView101, TextView textView102, TextView textView112, TextView textView142,
      TextView textView152, TextView textView22, TextView textView23, TextView textView27,
      TextView textView28, TextView textView72, TextView textView81, TextView textView82,
      View view2, View view4) {
    // _localFieldCount is forwarded to ViewDataBinding to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout31 = linearLayout31;
    this.linearLayout32 = linearLayout32;
    this.textView = textView;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView112 = textView112;
    this.textView142 = textView142;
    this.textView152 = textView152;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView72 = textView72;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.view2 = view2;
    this.view4 = view4;
  }

  /**
   * The only variable this layout binds; a null city is accepted.
   */
  public abstract void setCity(@Nullable CityData city);

  @Nullable
  public CityData getCity() {
    return mCity;
  }

  @NonNull
  public static BottomSheetYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetYearBinding>inflateInternal(inflater, R.layout.bottom_sheet_year, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller gets a detached root to place itself.
    return ViewDataBinding.<BottomSheetYearBinding>inflateInternal(inflater, R.layout.bottom_sheet_year, null, false, component);
  }

  public static BottomSheetYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from bottom_sheet_year, the layout id passed to
    // ViewDataBinding.bind.
    return (BottomSheetYearBinding)bind(component, view, R.layout.bottom_sheet_year);
  }
}
