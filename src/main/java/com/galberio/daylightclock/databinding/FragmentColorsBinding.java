/*
 * Declares the binding type for the colors screen: final references to the views of
 * R.layout.fragment_colors plus one bindable Boolean, mThisLocationOnly. A concrete subclass
 * supplies the views through the constructor and decides in setThisLocationOnly how a new value
 * reaches the views. Every inflate and bind overload ends up at the same layout id. The shorter
 * overloads only fill in DataBindingUtil's default component, and the no-parent inflate forms pass
 * a null root with attachToRoot false.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.galberio.daylightclock.R;

public abstract class FragmentColorsBinding extends ViewDataBinding {
  @NonNull
  public final Chip allLocations;

  @NonNull
  public final FlexboxLayout constraintLayout;

  @NonNull
  public final MaterialButton day;

  @NonNull
  public final ImageView defaultCanvas;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialButton night;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final SeekBar seekBarBlue;

  @NonNull
  public final SeekBar seekBarGreen;

  @NonNull
  public final SeekBar seekBarRed;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final Chip thisOnly;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  @NonNull
  public final TextView tvDefault2;

  @NonNull
  public final TextView tvDefault3;

  @NonNull
  public final TextView tvDefault4;

  @NonNull
  public final MaterialButton undo;

  /**
   * Boxed and nullable: it stays null until a subclass setter stores a value, and
   * getThisLocationOnly returns it unchanged.
   */
  @Bindable
  protected Boolean mThisLocationOnly;

  /**
   * Assigns each view to the field of the same name, in parameter order. Several parameters share
   * a type (three SeekBars, four MaterialButtons, two Chips, two FlexboxLayouts), so a caller that
   * swaps two of them still compiles but wires the wrong view. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip allLocations, FlexboxLayout constraintLayout, MaterialButton day, ImageView defaultCanvas,
      FlexboxLayout flexboxLayout, LinearLayout linearLayout4, MaterialButton night,
      MaterialButton reset, SeekBar seekBarBlue, SeekBar seekBarGreen, SeekBar seekBarRed,
      TextView textView20, Chip thisOnly, MaterialButtonToggleGroup toggleButtonGroup,
      TextView tvDefault2, TextView tvDefault3, TextView tvDefault4, MaterialButton undo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLocations = allLocations;
    this.constraintLayout = constraintLayout;
    this.day = day;
    this.defaultCanvas = defaultCanvas;
    this.flexboxLayout = flexboxLayout;
    this.linearLayout4 = linearLayout4;
    this.night = night;
    this.reset = reset;
    this.seekBarBlue = seekBarBlue;
    this.seekBarGreen = seekBarGreen;
    this.seekBarRed = seekBarRed;
    this.textView20 = textView20;
    this.thisOnly = thisOnly;
    this.toggleButtonGroup = toggleButtonGroup;
    this.tvDefault2 = tvDefault2;
    this.tvDefault3 = tvDefault3;
    this.tvDefault4 = tvDefault4;
    this.undo = undo;
  }

  public abstract void setThisLocationOnly(@Nullable Boolean ThisLocationOnly);

  @Nullable
  public Boolean getThisLocationOnly() {
    return mThisLocationOnly;
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorsBinding>inflateInternal(inflater, R.layout.fragment_colors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, so the caller has to add
    // the root view itself.
    return ViewDataBinding.<FragmentColorsBinding>inflateInternal(inflater, R.layout.fragment_colors, null, false, component);
  }

  @NonNull
  public static FragmentColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from R.layout.fragment_colors
    // and narrows the result to this type.
    return (FragmentColorsBinding)bind(component, view, R.layout.fragment_colors);
  }
}
