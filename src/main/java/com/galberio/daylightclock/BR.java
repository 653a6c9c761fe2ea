/*
 * Assigns each bindable property name a fixed integer id, from _all at 0 up to vm at 11;
 * InnerBrLookup in DataBinderMapperImpl maps these same ids back to their names.
 */
package com.galberio.daylightclock;

public class BR {
  public static final int _all = 0;

  public static final int city = 1;

  public static final int cityData = 2;

  public static final int designsVm = 3;

  public static final int now = 4;

  public static final int settingsVm = 5;

  public static final int sunrise = 6;

  public static final int sunset = 7;

  public static final int textVisibility = 8;

  public static final int thisLocationOnly = 9;

  public static final int viewmodel = 10;

  public static final int vm = 11;
}
