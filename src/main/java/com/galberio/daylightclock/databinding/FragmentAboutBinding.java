/*
 * Typed holder for the views of the about screen layout. Each public field is one view from that
 * layout, set once in the constructor, so a binding object always points at one view tree. The
 * static factories either inflate the layout fresh or attach to a view that is already inflated.
 * The overloads without a component forward to their counterparts with the default component from
 * DataBindingUtil, so callers normally never pass one.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galberio.daylightclock.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnLibraries;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnOptOut;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvVersion;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmail, Button btnLibraries, Button btnMore,
      Button btnOptOut, Button btnPrivacy, Button btnRate,
      ConstraintLayout constraintLayout, ImageView imageView2, TextView textView4,
      TextView textView5, TextView tvVersion) {
    // The first three arguments go straight to ViewDataBinding; each view argument is stored as it
    // is.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.btnLibraries = btnLibraries;
    this.btnMore = btnMore;
    this.btnOptOut = btnOptOut;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root has no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_about.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
