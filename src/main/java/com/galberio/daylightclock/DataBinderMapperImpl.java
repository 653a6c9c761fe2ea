/*
 * Maps layout resource ids and view tags to the binding class for each of fifteen layouts.
 * getDataBinder turns a resource id into a small private code through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the one accepted string for that layout before it
 * builds the binding. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids back into property names. The three
 * places that list layouts (the lookup table, the switch and InnerLayoutIdLookup) hold the same
 * fifteen entries and are matched against each other, and collectDependencies adds the base
 * adapters mapper.
 */
package com.galberio.daylightclock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galberio.daylightclock.databinding.BottomSheetCalendarBindingImpl;
import com.galberio.daylightclock.databinding.BottomSheetDetailsBindingImpl;
import com.galberio.daylightclock.databinding.BottomSheetYearBindingImpl;
import com.galberio.daylightclock.databinding.FragmentAboutBindingImpl;
import com.galberio.daylightclock.databinding.FragmentColorsBindingImpl;
import com.galberio.daylightclock.databinding.FragmentDesignsBindingImpl;
import com.galberio.daylightclock.databinding.FragmentLocationsBindingImpl;
import com.galberio.daylightclock.databinding.FragmentProBindingImpl;
import com.galberio.daylightclock.databinding.FragmentSearchBindingImpl;
import com.galberio.daylightclock.databinding.FragmentSettingsBindingImpl;
import com.galberio.daylightclock.databinding.FragmentTypeBindingImpl;
import com.galberio.daylightclock.databinding.FragmentYearBindingImpl;
import com.galberio.daylightclock.databinding.LocationsRecyclerViewBindingImpl;
import com.galberio.daylightclock.databinding.SearchRecyclerViewBindingImpl;
import com.galberio.daylightclock.databinding.WidgetConfigurationRecyclerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ codes run from 1 to 15 and are separate from R.layout resource ids; none is 0,
   * because 0 is what the lookup table returns for an unknown layout.
   */
  private static final int LAYOUT_BOTTOMSHEETCALENDAR = 1;

  private static final int LAYOUT_BOTTOMSHEETDETAILS = 2;

  private static final int LAYOUT_BOTTOMSHEETYEAR = 3;

  private static final int LAYOUT_FRAGMENTABOUT = 4;

  private static final int LAYOUT_FRAGMENTCOLORS = 5;

  private static final int LAYOUT_FRAGMENTDESIGNS = 6;

  private static final int LAYOUT_FRAGMENTLOCATIONS = 7;

  private static final int LAYOUT_FRAGMENTPRO = 8;

  private static final int LAYOUT_FRAGMENTSEARCH = 9;

  private static final int LAYOUT_FRAGMENTSETTINGS = 10;

  private static final int LAYOUT_FRAGMENTTYPE = 11;

  private static final int LAYOUT_FRAGMENTYEAR = 12;

  private static final int LAYOUT_LOCATIONSRECYCLERVIEW = 13;

  private static final int LAYOUT_SEARCHRECYCLERVIEW = 14;

  private static final int LAYOUT_WIDGETCONFIGURATIONRECYCLERVIEW = 15;

  /**
   * Keyed by R.layout id and valued by a LAYOUT_ code; the capacity of 15 matches the number of
   * puts below, and SparseIntArray.get yields 0 for any key that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // The static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_calendar, LAYOUT_BOTTOMSHEETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_details, LAYOUT_BOTTOMSHEETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_year, LAYOUT_BOTTOMSHEETYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colors, LAYOUT_FRAGMENTCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_designs, LAYOUT_FRAGMENTDESIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations, LAYOUT_FRAGMENTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro, LAYOUT_FRAGMENTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year, LAYOUT_FRAGMENTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locations_recycler_view, LAYOUT_LOCATIONSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recycler_view, LAYOUT_SEARCHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_configuration_recycler_view, LAYOUT_WIDGETCONFIGURATIONRECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, which fails the > 0 test and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout with no tag at all is treated as an error rather than as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from fragment_pro maps to code 8, which selects
      // LAYOUT_FRAGMENTPRO; the tag "layout/fragment_pro_0" builds FragmentProBindingImpl, and any
      // other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCALENDAR: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // instead of throwing ClassCastException; only the "_0" form of each tag is accepted.
          if ("layout/bottom_sheet_calendar_0".equals(tag)) {
            return new BottomSheetCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDETAILS: {
          if ("layout/bottom_sheet_details_0".equals(tag)) {
            return new BottomSheetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETYEAR: {
          if ("layout/bottom_sheet_year_0".equals(tag)) {
            return new BottomSheetYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_year is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORS: {
          if ("layout/fragment_colors_0".equals(tag)) {
            return new FragmentColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_colors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIGNS: {
          if ("layout/fragment_designs_0".equals(tag)) {
            return new FragmentDesignsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONS: {
          if ("layout/fragment_locations_0".equals(tag)) {
            return new FragmentLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRO: {
          if ("layout/fragment_pro_0".equals(tag)) {
            return new FragmentProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPE: {
          if ("layout/fragment_type_0".equals(tag)) {
            return new FragmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEAR: {
          if ("layout/fragment_year_0".equals(tag)) {
            return new FragmentYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSRECYCLERVIEW: {
          if ("layout/locations_recycler_view_0".equals(tag)) {
            return new LocationsRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locations_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRECYCLERVIEW: {
          if ("layout/search_recycler_view_0".equals(tag)) {
            return new SearchRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCONFIGURATIONRECYCLERVIEW: {
          if ("layout/widget_configuration_recycler_view_0".equals(tag)) {
            return new WidgetConfigurationRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_configuration_recycler_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped layouts, because every code from 1 to 15 has a case, and each case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so tags on the other views in the array play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is filled when the class is first used, which happens on the
   * first convertBrIdToString call; its pairs repeat the ids and names declared in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "city");
      sKeys.put(2, "cityData");
      sKeys.put(3, "designsVm");
      sKeys.put(4, "now");
      sKeys.put(5, "settingsVm");
      sKeys.put(6, "sunrise");
      sKeys.put(7, "sunset");
      sKeys.put(8, "textVisibility");
      sKeys.put(9, "thisLocationOnly");
      sKeys.put(10, "viewmodel");
      sKeys.put(11, "vm");
    }
  }

  /**
   * Its keys are exactly the tag strings the switch accepts, and its values are R.layout resource
   * ids, not LAYOUT_ codes; it is filled on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/bottom_sheet_calendar_0", R.layout.bottom_sheet_calendar);
      sKeys.put("layout/bottom_sheet_details_0", R.layout.bottom_sheet_details);
      sKeys.put("layout/bottom_sheet_year_0", R.layout.bottom_sheet_year);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_colors_0", R.layout.fragment_colors);
      sKeys.put("layout/fragment_designs_0", R.layout.fragment_designs);
      sKeys.put("layout/fragment_locations_0", R.layout.fragment_locations);
      sKeys.put("layout/fragment_pro_0", R.layout.fragment_pro);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_type_0", R.layout.fragment_type);
      sKeys.put("layout/fragment_year_0", R.layout.fragment_year);
      sKeys.put("layout/locations_recycler_view_0", R.layout.locations_recycler_view);
      sKeys.put("layout/search_recycler_view_0", R.layout.search_recycler_view);
      sKeys.put("layout/widget_configuration_recycler_view_0", R.layout.widget_configuration_recycler_view);
    }
  }
}
