/*
 * Gives typed access to the views of the bottom_sheet_details layout and holds five values the
 * layout's expressions read: a CityData, three strings and a DetailsViewModel. Callers inflate or
 * bind through the static methods, then supply values through setCity, setNow, setSunrise,
 * setSunset and setVm. Those setters are abstract, so storing a value and refreshing the views is
 * left to the concrete subclass, while the getters here only return the stored fields. The view
 * fields are fixed at construction and never reassigned.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.locations.DetailsViewModel;

public abstract class BottomSheetDetailsBinding extends ViewDataBinding {
  /**
   * Exposed so callers can attach click listeners; nothing in this class registers any.
   */
  @NonNull
  public final Button btnColors;

  @NonNull
  public final Button btnRename;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final View center;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  /**
   * Kept as fields only; reading, validating or clearing the entered text is left to callers.
   */
  @NonNull
  public final TextInputEditText tiet;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextView tvLatitudeTooHigh;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Read through getCity; holds null until a setter stores a value.
   */
  @Bindable
  protected CityData mCity;

  /**
   * Passed in as ready strings, so this class does no formatting of its own.
   */
  @Bindable
  protected String mNow;

  @Bindable
  protected String mSunrise;

  @Bindable
  protected String mSunset;

  /**
   * Lets layout expressions reach a DetailsViewModel; null until setVm stores one.
   */
  @Bindable
  protected DetailsViewModel mVm;

  /**
   * Stores each view handed in by the subclass; most parameters share the TextView type, so
   * arguments passed in the wrong order would still compile but wire fields to the wrong views.
   */
  protected BottomSheetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnColors, Button btnRename, Button btnShare, View center, LinearLayout linearLayout,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout31, LinearLayout linearLayout32, TextView textView,
      TextView textView10, TextView textView101, TextView textView102, TextView textView11,
      TextView textView112, TextView textView12, TextView textView13, TextView textView14,
      TextView textView142, TextView textView15, TextView textView152, TextView textView17,
      TextView textView18, TextView textView22, TextView textView23, TextView textView24,
      TextView textView26, TextView textView27, TextView textView28, TextView textView29,
      TextView textView30, TextView textView7, TextView textView72, TextView textView8,
      TextView textView81, TextView textView82, TextInputEditText tiet, TextInputLayout til,
      TextView tvLatitudeTooHigh, View view, View view2, View view3, View view4) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColors = btnColors;
    this.btnRename = btnRename;
    this.btnShare = btnShare;
    this.center = center;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout31 = linearLayout31;
    this.linearLayout32 = linearLayout32;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView11 = textView11;
    this.textView112 = textView112;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView142 = textView142;
    this.textView15 = textView15;
    this.textView152 = textView152;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView7 = textView7;
    this.textView72 = textView72;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.tiet = tiet;
    this.til = til;
    this.tvLatitudeTooHigh = tvLatitudeTooHigh;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract, so the concrete binding decides how a new city reaches the views; getCity below just
   * returns mCity, which is null before any value is stored.
   */
  public abstract void setCity(@Nullable CityData city);

  @Nullable
  public CityData getCity() {
    return mCity;
  }

  /**
   * Same pattern as setCity for the three strings: the subclass stores them and the matching
   * getter returns the stored field.
   */
  public abstract void setNow(@Nullable String now);

  @Nullable
  public String getNow() {
    return mNow;
  }

  public abstract void setSunrise(@Nullable String sunrise);

  @Nullable
  public String getSunrise() {
    return mSunrise;
  }

  public abstract void setSunset(@Nullable String sunset);

  @Nullable
  public String getSunset() {
    return mSunset;
  }

  /**
   * The subclass does the storing; getVm returns mVm unchanged, null before any set.
   */
  public abstract void setVm(@Nullable DetailsViewModel vm);

  @Nullable
  public DetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass attachToRoot true only when root should receive the
    // inflated view at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not taken from any container, and the
    // view comes back detached.
    return ViewDataBinding.<BottomSheetDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_details, null, false, component);
  }

  public static BottomSheetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from bottom_sheet_details; ViewDataBinding.bind builds the binding for that
    // layout id and the result is cast to this type.
    return (BottomSheetDetailsBinding)bind(component, view, R.layout.bottom_sheet_details);
  }
}
