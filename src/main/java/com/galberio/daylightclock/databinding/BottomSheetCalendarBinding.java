/*
 * Gives typed access to the three views of the bottom_sheet_calendar layout, either by inflating
 * it or by wrapping a view already inflated from it. The constructor only stores the views it is
 * handed. Each overload without a component argument forwards to its partner with
 * DataBindingUtil.getDefaultComponent(), and those pass the layout id to ViewDataBinding to build
 * the concrete binding.
 */
package com.galberio.daylightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galberio.daylightclock.R;

public abstract class BottomSheetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  protected BottomSheetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.textView = textView;
    this.view = view;
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated layout is added to root as part of
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCalendarBinding>inflateInternal(inflater, R.layout.bottom_sheet_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is unattached and the caller must add it
    // to a container.
    return ViewDataBinding.<BottomSheetCalendarBinding>inflateInternal(inflater, R.layout.bottom_sheet_calendar, null, false, component);
  }

  public static BottomSheetCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from bottom_sheet_calendar, because ViewDataBinding.bind
    // builds the binding for that layout id.
    return (BottomSheetCalendarBinding)bind(component, view, R.layout.bottom_sheet_calendar);
  }
}
