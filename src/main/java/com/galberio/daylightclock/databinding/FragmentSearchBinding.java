/*
 * Typed access to the views of the fragment_search layout, plus one Integer layout variable,
 * textVisibility. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_search. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The view references and the variable setter come
 * from a concrete subclass, which the library creates for this layout during inflation.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galberio.daylightclock.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and the constructor sets it once. Callers can
   * use it directly and need no findViewById lookup.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Holds the last value given to setTextVisibility. It stays null until that setter runs, and
   * getTextVisibility reads it back.
   */
  @Bindable
  protected Integer mTextVisibility;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView recyclerView, TextInputEditText searchInput,
      TextInputLayout searchLayout, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.textView2 = textView2;
  }

  /**
   * Abstract, so the subclass decides whether a new value schedules a rebind;
   * FragmentSearchBindingImpl only stores it.
   */
  public abstract void setTextVisibility(@Nullable Integer textVisibility);

  @Nullable
  public Integer getTextVisibility() {
    return mTextVisibility;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass straight through. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
