/*
 * Typed access to the fragment_type layout: four chips, five text views and a SettingsViewModel
 * variable, vm. FragmentTypeBindingImpl keeps each chip's checked state in step with
 * vm.twilightType, and the text views are only mapped by id. The static inflate and bind overloads
 * all target R.layout.fragment_type, and the shorter ones pass the default component.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.settings.SettingsViewModel;

public abstract class FragmentTypeBinding extends ViewDataBinding {
  /**
   * FragmentTypeBindingImpl checks these chips from vm.twilightType: 0 checks cOfficial, 1 cCivil,
   * 2 cNautical and 3 cAstronomical.
   */
  @NonNull
  public final Chip cAstronomical;

  @NonNull
  public final Chip cCivil;

  @NonNull
  public final Chip cNautical;

  @NonNull
  public final Chip cOfficial;

  /**
   * None of the text views is bound to an expression. Each is mapped by its id only.
   */
  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvAstronomical;

  @NonNull
  public final TextView tvCivil;

  @NonNull
  public final TextView tvNautical;

  @NonNull
  public final TextView tvOfficial;

  /**
   * Holds the view model that setVm stored. getVm returns it, and it is null before the first
   * setVm.
   */
  @Bindable
  protected SettingsViewModel mVm;

  protected FragmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip cAstronomical, Chip cCivil, Chip cNautical, Chip cOfficial, TextView textView31,
      TextView tvAstronomical, TextView tvCivil, TextView tvNautical, TextView tvOfficial) {
    // _localFieldCount is 1 from FragmentTypeBindingImpl, which watches the twilightType LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.cAstronomical = cAstronomical;
    this.cCivil = cCivil;
    this.cNautical = cNautical;
    this.cOfficial = cOfficial;
    this.textView31 = textView31;
    this.tvAstronomical = tvAstronomical;
    this.tvCivil = tvCivil;
    this.tvNautical = tvNautical;
    this.tvOfficial = tvOfficial;
  }

  /**
   * The subclass marks vm dirty, signals property 11 and requests a rebind, so the chips refresh.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal. With attachToRoot true, the view is
    // added to root.
    return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, R.layout.fragment_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view.
    return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, R.layout.fragment_type, null, false, component);
  }

  public static FragmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_type.
    return (FragmentTypeBinding)bind(component, view, R.layout.fragment_type);
  }
}
