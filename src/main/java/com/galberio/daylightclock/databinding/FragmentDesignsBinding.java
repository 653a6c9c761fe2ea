/*
 * Declares the binding type for the designs screen: final references to the views of
 * R.layout.fragment_designs and two bindable view-model slots, one SettingsViewModel and one
 * DesignsViewModel. The constructor is the only place the view fields are set, so each concrete
 * subclass must hand over all of them once, in parameter order. Setting the view models is left
 * abstract, while the getters just return whatever was last stored. The static inflate and bind
 * overloads all resolve to R.layout.fragment_designs. They differ only in how the parent is
 * handled and whether DataBindingUtil's default component is filled in.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.designs.DesignsViewModel;
import com.galberio.daylightclock.settings.SettingsViewModel;

public abstract class FragmentDesignsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blockCanvas;

  @NonNull
  public final ImageView blockTwilightCanvas;

  @NonNull
  public final ImageButton btnInfoBlocks;

  @NonNull
  public final ImageButton btnInfoBlocksTwilight;

  @NonNull
  public final ImageButton btnInfoDefault;

  @NonNull
  public final ImageButton btnInfoDefault2;

  @NonNull
  public final ImageButton btnInfoGradient;

  @NonNull
  public final ImageButton btnInfoGradientSmall;

  @NonNull
  public final Chip cBlocks;

  @NonNull
  public final Chip cBlocksTwilight;

  @NonNull
  public final Chip cClick2;

  @NonNull
  public final Chip cDefault;

  @NonNull
  public final Chip cGradient;

  @NonNull
  public final Chip cGradientSmall;

  @NonNull
  public final ImageView clickOnCanvas;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final ImageView defaultCanvas;

  @NonNull
  public final Chip details2;

  /**
   * Typed as a plain View, so whatever widget the layout places under this id fits the field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView gradientCanvas;

  @NonNull
  public final ImageView gradientSmallCanvas;

  @NonNull
  public final ImageView ivClick2Canvas;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvBlocks;

  @NonNull
  public final TextView tvBlocks2;

  @NonNull
  public final TextView tvClick2;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDefault5;

  @NonNull
  public final TextView tvGradient;

  @NonNull
  public final TextView tvGradient2;

  @NonNull
  public final TextView tvSettings;

  /**
   * Both view models start null and stay null until the matching abstract setter stores one;
   * getSettingsVm and getDesignsVm return them as stored.
   */
  @Bindable
  protected SettingsViewModel mSettingsVm;

  @Bindable
  protected DesignsViewModel mDesignsVm;

  /**
   * Parameters are sorted by name, the same as the fields. Six ImageButtons, seven Chips, seven
   * ImageViews and nine TextViews share types, so a subclass that passes two same-typed views in
   * swapped order still compiles but binds them to the wrong fields. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentDesignsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blockCanvas, ImageView blockTwilightCanvas, ImageButton btnInfoBlocks,
      ImageButton btnInfoBlocksTwilight, ImageButton btnInfoDefault, ImageButton btnInfoDefault2,
      ImageButton btnInfoGradient, ImageButton btnInfoGradientSmall, Chip cBlocks,
      Chip cBlocksTwilight, Chip cClick2, Chip cDefault, Chip cGradient, Chip cGradientSmall,
      ImageView clickOnCanvas, ConstraintLayout constraintlayout, MaterialCardView cvInfo,
      ImageView defaultCanvas, Chip details2, View divider, ImageView gradientCanvas,
      ImageView gradientSmallCanvas, ImageView ivClick2Canvas, TextView textView19, TextView tvBlocks,
      TextView tvBlocks2, TextView tvClick2, TextView tvDefault, TextView tvDefault5,
      TextView tvGradient, TextView tvGradient2, TextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCanvas = blockCanvas;
    this.blockTwilightCanvas = blockTwilightCanvas;
    this.btnInfoBlocks = btnInfoBlocks;
    this.btnInfoBlocksTwilight = btnInfoBlocksTwilight;
    this.btnInfoDefault = btnInfoDefault;
    this.btnInfoDefault2 = btnInfoDefault2;
    this.btnInfoGradient = btnInfoGradient;
    this.btnInfoGradientSmall = btnInfoGradientSmall;
    this.cBlocks = cBlocks;
    this.cBlocksTwilight = cBlocksTwilight;
    this.cClick2 = cClick2;
    this.cDefault = cDefault;
    this.cGradient = cGradient;
    this.cGradientSmall = cGradientSmall;
    this.clickOnCanvas = clickOnCanvas;
    this.constraintlayout = constraintlayout;
    this.cvInfo = cvInfo;
    this.defaultCanvas = defaultCanvas;
    this.details2 = details2;
    this.divider = divider;
    this.gradientCanvas = gradientCanvas;
    this.gradientSmallCanvas = gradientSmallCanvas;
    this.ivClick2Canvas = ivClick2Canvas;
    this.textView19 = textView19;
    this.tvBlocks = tvBlocks;
    this.tvBlocks2 = tvBlocks2;
    this.tvClick2 = tvClick2;
    this.tvDefault = tvDefault;
    this.tvDefault5 = tvDefault5;
    this.tvGradient = tvGradient;
    this.tvGradient2 = tvGradient2;
    this.tvSettings = tvSettings;
  }

  /**
   * Abstract so the subclass decides how a new SettingsViewModel is stored and pushed to the
   * views; null is allowed.
   */
  public abstract void setSettingsVm(@Nullable SettingsViewModel SettingsVm);

  @Nullable
  public SettingsViewModel getSettingsVm() {
    return mSettingsVm;
  }

  /**
   * Same contract as setSettingsVm, for the mDesignsVm slot that getDesignsVm returns.
   */
  public abstract void setDesignsVm(@Nullable DesignsViewModel DesignsVm);

  @Nullable
  public DesignsViewModel getDesignsVm() {
    return mDesignsVm;
  }

  @NonNull
  public static FragmentDesignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot true the inflated layout is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDesignsBinding>inflateInternal(inflater, R.layout.fragment_designs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDesignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentDesignsBinding>inflateInternal(inflater, R.layout.fragment_designs, null, false, component);
  }

  public static FragmentDesignsBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.fragment_designs, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDesignsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the designs layout id and narrows the result to this
    // type.
    return (FragmentDesignsBinding)bind(component, view, R.layout.fragment_designs);
  }
}
