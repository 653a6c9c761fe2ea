/*
 * Typed access to the 26 views of the fragment_settings layout: one button, eleven chips and
 * fourteen text views. It also holds a single SettingsViewModel variable, vm. The static inflate
 * and bind overloads all resolve R.layout.fragment_settings, and the shorter ones fill in the
 * default component. A subclass supplies the views through the protected constructor and
 * implements setVm.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and the constructor sets it once, so click
   * handlers and checks can use it directly. btnBattery is the only Button; every other clickable
   * reference here is a Chip.
   */
  @NonNull
  public final Button btnBattery;

  @NonNull
  public final Chip cDefault;

  @NonNull
  public final Chip cHourNumbers;

  @NonNull
  public final Chip cMnNnSymbols;

  @NonNull
  public final Chip cSmallClock;

  @NonNull
  public final Chip cSrSsSymbols;

  /**
   * frequentUpdates through frequentUpdates5 and thisOnly are separate Chip references. Renaming
   * one means changing the constructor's parameter order as well.
   */
  @NonNull
  public final Chip frequentUpdates;

  @NonNull
  public final Chip frequentUpdates2;

  @NonNull
  public final Chip frequentUpdates3;

  @NonNull
  public final Chip frequentUpdates4;

  @NonNull
  public final Chip frequentUpdates5;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Chip thisOnly;

  @NonNull
  public final TextView tvOfficial2;

  @NonNull
  public final TextView tvUpdates;

  @NonNull
  public final TextView tvUpdates10;

  @NonNull
  public final TextView tvUpdates2;

  @NonNull
  public final TextView tvUpdates3;

  @NonNull
  public final TextView tvUpdates4;

  @NonNull
  public final TextView tvUpdates5;

  @NonNull
  public final TextView tvUpdates6;

  @NonNull
  public final TextView tvUpdates7;

  @NonNull
  public final TextView tvUpdates8;

  @NonNull
  public final TextView tvUpdates9;

  /**
   * Holds the view model last passed to setVm. getVm returns it, and it stays null until the
   * setter runs.
   */
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * The parameters are assigned by name, not by position in the layout. A subclass must pass the
   * views in exactly this order, or a chip would land in the wrong field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBattery, Chip cDefault, Chip cHourNumbers, Chip cMnNnSymbols, Chip cSmallClock,
      Chip cSrSsSymbols, Chip frequentUpdates, Chip frequentUpdates2, Chip frequentUpdates3,
      Chip frequentUpdates4, Chip frequentUpdates5, TextView textView16, TextView textView6,
      TextView textView9, Chip thisOnly, TextView tvOfficial2, TextView tvUpdates,
      TextView tvUpdates10, TextView tvUpdates2, TextView tvUpdates3, TextView tvUpdates4,
      TextView tvUpdates5, TextView tvUpdates6, TextView tvUpdates7, TextView tvUpdates8,
      TextView tvUpdates9) {
    // _localFieldCount tells the base class how many observable fields the subclass registers and
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBattery = btnBattery;
    this.cDefault = cDefault;
    this.cHourNumbers = cHourNumbers;
    this.cMnNnSymbols = cMnNnSymbols;
    this.cSmallClock = cSmallClock;
    this.cSrSsSymbols = cSrSsSymbols;
    this.frequentUpdates = frequentUpdates;
    this.frequentUpdates2 = frequentUpdates2;
    this.frequentUpdates3 = frequentUpdates3;
    this.frequentUpdates4 = frequentUpdates4;
    this.frequentUpdates5 = frequentUpdates5;
    this.textView16 = textView16;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.thisOnly = thisOnly;
    this.tvOfficial2 = tvOfficial2;
    this.tvUpdates = tvUpdates;
    this.tvUpdates10 = tvUpdates10;
    this.tvUpdates2 = tvUpdates2;
    this.tvUpdates3 = tvUpdates3;
    this.tvUpdates4 = tvUpdates4;
    this.tvUpdates5 = tvUpdates5;
    this.tvUpdates6 = tvUpdates6;
    this.tvUpdates7 = tvUpdates7;
    this.tvUpdates8 = tvUpdates8;
    this.tvUpdates9 = tvUpdates9;
  }

  /**
   * Abstract, so the subclass decides how a new view model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to the library. With attachToRoot true, the new view is
    // added under root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
