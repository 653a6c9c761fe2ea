/*
 * Shows a bottom sheet of sun times for one saved city, chosen by its index in the activity-scoped
 * shared city list. onCreateView reads that city and the current settings. It computes sunrise,
 * sunset, durations, solar noon and midnight, and four twilight ranges in the city's time zone,
 * then pushes them into the binding and a fragment-scoped DetailsViewModel. The same method wires
 * the share, rename and colors buttons. Renaming toggles through changeEditMode, which writes a
 * changed name back to the shared view model at the same index.
 */
package com.galberio.daylightclock.locations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.canvas.CanvasFactory;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.databinding.BottomSheetDetailsBinding;
import com.galberio.daylightclock.moreui.MainActivity;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.CalendarHelper;
import com.galberio.daylightclock.utilities.DurationHelper;
import com.galberio.daylightclock.utilities.Logger;
import com.galberio.daylightclock.utilities.SharingHelper;
import com.galberio.daylightclock.utilities.SunCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import java.util.Calendar;
import java.util.TimeZone;

@SuppressWarnings("ConstantConditions")
public class BottomSheetDetails extends BottomSheetDialogFragment {

    private BottomSheetDetailsBinding binding;
    /**
     * Scoped to this fragment, so the rename state and computed strings outlive a configuration
     * change; the other two view models are scoped to the activity and shared with other screens.
     */
    private DetailsViewModel detailsViewModel;
    private SharedViewModel sharedViewModel;
    private SettingsViewModel settingsViewModel;

    private CityData cityData;
    /**
     * Read from the arguments; the colors button and changeEditMode reuse it to address the same
     * slot in the shared list.
     */
    private int position;

    /**
     * Stores the list index in the arguments under "position" so it is restored with the fragment;
     * onCreateView reads it back with the same key.
     */
    public static BottomSheetDetails newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        BottomSheetDetails fragment = new BottomSheetDetails();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetDetailsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        detailsViewModel = new ViewModelProvider(this).get(DetailsViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        settingsViewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);

        // Without arguments no city is loaded and only the colors button is wired, with position
        // left at 0.
        if (getArguments() == null)
            return binding.getRoot();

        position = getArguments().getInt("position");
        cityData = sharedViewModel.getListCities()
                .get(position);
        SettingsData settingsData = settingsViewModel.toSettingsData();

        // All computation and the share and rename listeners need a city, settings and a latitude;
        // if any is missing, the sheet shows without them.
        if (cityData != null && settingsData != null && cityData.getLatitude() != null) {
            try {
                // A latitude such as "-72.5" gives 72.5, which is above 69 and shows the warning;
                // a value that fails to parse is swallowed and leaves the warning hidden.
                if (Math.abs(Float.parseFloat(cityData.getLatitude())) > 69)
                    binding.tvLatitudeTooHigh.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {

            }

            // Prefills the draft with the city name only while newName is still empty, so a name
            // typed before a configuration change is kept by the fragment-scoped view model.
            if (detailsViewModel.getNewName().getValue() != null && detailsViewModel.getNewName().getValue().isEmpty())
                detailsViewModel.setNewName(cityData.getCityName());
            binding.setCity(cityData);
            binding.setVm(detailsViewModel);

            Location location = new Location(cityData.getLatitude(), cityData.getLongitude());
            // Works on a clone of the settings time, then switches its zone to the city's; the
            // instant stays the same, so month, day and clock fields read as city local time.
            Calendar calendar = settingsData.getTimeClone();
            TimeZone timeZone = TimeZone.getTimeZone(cityData.getTimeZone());
            calendar.setTimeZone(timeZone);
            SunCalculator sunCalculator = new SunCalculator(location, timeZone, settingsData);

            String time = CalendarHelper.monthAsString(calendar.get(Calendar.MONTH)) + " "
                    + calendar.get(Calendar.DAY_OF_MONTH) + ", "
                    + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), calendar);
            Calendar sunriseCalendar = sunCalculator.getSunriseCalendar(calendar);
            Calendar sunsetCalendar = sunCalculator.getSunsetCalendar(calendar);
            String sunrise = CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunriseCalendar);
            String sunset = CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunsetCalendar);

            // DurationHelper compares the current time with this date's sunrise and sunset to
            // decide day or night and to derive day length, the time to each event and its
            // percentage.
            DurationHelper durationHelper = new DurationHelper(calendar, sunriseCalendar, sunsetCalendar);

            boolean isItDay = durationHelper.isItDay();
            String dayLength = durationHelper.getDayLength();
            long durationToSunrise = durationHelper.getTimeToSunrise();
            long durationToSunset = durationHelper.getTimeToSunset();
            // Each duration string ends with its percentage in brackets, as in a formatted
            // duration followed by " (25%)".
            String toSunrise = CalendarHelper.getFormattedDuration(durationToSunrise)
                    + " (" + durationHelper.getPercentage(durationToSunrise) + "%)";
            String toSunset = CalendarHelper.getFormattedDuration(durationToSunset)
                    + " (" + durationHelper.getPercentage(durationToSunset) + "%)";
            String solarNoon = durationHelper.getSolarNoon(settingsData.getAmPmFormat());
            String solarMidnight = durationHelper.getSolarMidnight(settingsData.getAmPmFormat());

            binding.setNow(time);
            binding.setSunrise(sunrise);
            binding.setSunset(sunset);
            detailsViewModel.setIsDay(isItDay);
            detailsViewModel.setDayLength(dayLength);
            detailsViewModel.setToSunrise(toSunrise);
            detailsViewModel.setToSunset(toSunset);
            detailsViewModel.setSolarNoon(solarNoon);
            detailsViewModel.setSolarMidnight(solarMidnight);

            String nightDuration = durationHelper.getNightLength();
            detailsViewModel.setNightLength(nightDuration);

            // Each twilight kind asks the calculator for its start and end on the city's date and
            // formats the pair as one range string for the view model.
            Calendar officialSunriseCalendar = sunCalculator.getOfficialSunriseCalendarForDate(calendar);
            Calendar officialSunsetCalendar = sunCalculator.getOfficialSunsetCalendarForDate(calendar);
            String officialTwilight = CalendarHelper.getFormattedSrToSs(settingsData.getAmPmFormat(),
                    officialSunriseCalendar, officialSunsetCalendar);
            detailsViewModel.setOfficial(officialTwilight);
            Calendar civilSunriseCalendar = sunCalculator.getCivilSunriseCalendarForDate(calendar);
            Calendar civilSunsetCalendar = sunCalculator.getCivilSunsetCalendarForDate(calendar);
            String civilTwilight = CalendarHelper.getFormattedSrToSs(settingsData.getAmPmFormat(),
                    civilSunriseCalendar, civilSunsetCalendar);
            detailsViewModel.setCivil(civilTwilight);
            Calendar nauticalSunriseCalendar = sunCalculator.getNauticalSunriseCalendarForDate(calendar);
            Calendar nauticalSunsetCalendar = sunCalculator.getNauticalSunsetCalendarForDate(calendar);
            String nauticalTwilight = CalendarHelper.getFormattedSrToSs(settingsData.getAmPmFormat(),
                    nauticalSunriseCalendar, nauticalSunsetCalendar);
            detailsViewModel.setNautical(nauticalTwilight);
            Calendar astronomicalSunriseCalendar = sunCalculator.getAstronomicalSunriseCalendarForDate(calendar);
            Calendar astronomicalSunsetCalendar = sunCalculator.getAstronomicalSunsetCalendarForDate(calendar);
            String astronomicalTwilight = CalendarHelper.getFormattedSrToSs(settingsData.getAmPmFormat(),
                    astronomicalSunriseCalendar, astronomicalSunsetCalendar);
            detailsViewModel.setAstronomical(astronomicalTwilight);


            // Maps the selected twilight chip to a short label: official gives "O.", civil "C.",
            // nautical "N.", astronomical "A.", and any other value gives an empty label.
            String twilightType = settingsData.getTwilightType() == C.OFFICIAL_CHIP ? "O." : settingsData.getTwilightType() == C.CIVIL_CHIP ? "C."
                    : settingsData.getTwilightType() == C.NAUTICAL_CHIP ? "N." : settingsData.getTwilightType() == C.ASTRONOMICAL_CHIP ? "A." : "";
            detailsViewModel.setTwilightType(twilightType);

            // isToday is true only when the device's current date and the settings time share both
            // the day of year and the year; the same day of year in a different year gives false.
            Calendar todayCalendar = Calendar.getInstance();
            Calendar settingsTime = settingsViewModel.getTime();
            boolean isToday = todayCalendar.get(Calendar.DAY_OF_YEAR) == settingsTime.get(Calendar.DAY_OF_YEAR) &&
                    todayCalendar.get(Calendar.YEAR) == settingsTime.get(Calendar.YEAR);

            detailsViewModel.setIsToday(isToday);

            // At click time this renders a fresh image from the current settings, saves it and
            // shares it with a text summary. The time and duration strings are the ones captured
            // when the view was built, while the twilight times are recalculated from the same
            // calendar.
            binding.btnShare.setOnClickListener(view ->
                    SharingHelper.shareImageUri(SharingHelper.saveImage(
                            CanvasFactory.create(
                                    requireActivity().getApplication(),
                                    cityData,
                                    settingsViewModel.toSettingsData()),
                            requireActivity()),
                            "Daylight Clock of " + cityData.getCityName() +
                                    "\nNow: " + time +
                                    "\n" + (isItDay ? "Since Sunrise: " : "Until Sunrise: ") + toSunrise +
                                    "\n" + (isItDay ? "Until Sunset: " : "Since Sunset: ") + toSunset +
                                    "\nSolar Noon: " + solarNoon +
                                    "\nDay Length: " + dayLength +
                                    "\nOfficial Sunrise: " + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunCalculator.getOfficialSunriseCalendarForDate(calendar)) +
                                    "\nOfficial Sunset: " + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunCalculator.getOfficialSunsetCalendarForDate(calendar)) +
                                    "\nCivil Sunrise: " + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunCalculator.getCivilSunriseCalendarForDate(calendar)) +
                                    "\nCivil Sunset: " + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunCalculator.getCivilSunsetCalendarForDate(calendar)) +
                                    "\nNautical Sunrise: " + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunCalculator.getNauticalSunriseCalendarForDate(calendar)) +
                                    "\nNautical Sunset: " + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunCalculator.getNauticalSunsetCalendarForDate(calendar)) +
                                    "\nAstronomical Sunrise: " + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunCalculator.getAstronomicalSunriseCalendarForDate(calendar)) +
                                    "\nAstronomical Sunset: " + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), sunCalculator.getAstronomicalSunsetCalendarForDate(calendar)) +
                                    "\nLongitude: " + cityData.getLongitude() +
                                    "\nLatitude: " + cityData.getLatitude() +
                                    "\n\nFree Download: https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName(),
                            requireActivity()));

            // The rename button, the field's end icon and the keyboard Done action all toggle edit
            // mode; other editor actions return false so their default handling still runs.
            binding.btnRename.setOnClickListener(view -> changeEditMode());
            binding.til.setEndIconOnClickListener(view -> changeEditMode());
            binding.tiet.setOnEditorActionListener((view, actionId, keyEvent) -> {
                if (actionId != EditorInfo.IME_ACTION_DONE)
                    return false;
                changeEditMode();
                return true;
            });
        }

        // Wired even when no city was loaded. It passes the same position to the colors screen and
        // closes the sheet; the cast requires the host activity to be MainActivity.
        binding.btnColors.setOnClickListener(view -> {
            Bundle args = new Bundle();
            args.putInt("position", position);

            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.navController.navigate(R.id.action_locationsFragment_to_colorsFragment, args);
            dismiss();
        });

        return binding.getRoot();
    }

    /**
     * Flips the renaming flag. Entering edit mode focuses the field and asks for the keyboard;
     * leaving it hides the keyboard and commits a changed name.
     */
    private void changeEditMode() {
        // getIsRenaming starts at false, so the unboxing here has a value.
        Boolean isRenaming = !detailsViewModel.getIsRenaming().getValue();
        detailsViewModel.setIsRenaming(isRenaming);

        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isRenaming) {
            Logger.d("isRenaming");
            binding.tiet.requestFocus();
            imm.showSoftInput(binding.tiet, InputMethodManager.SHOW_IMPLICIT);
        } else {
            Logger.d("else");
            imm.hideSoftInputFromWindow(binding.tiet.getWindowToken(), 0);

            // A name equal to the current one is ignored. A different name replaces the city name,
            // clears country and state, empties a non-null city id, rebinds the city and publishes
            // it at the stored position through the shared view model.
            if (!detailsViewModel.getNewName().getValue().equals(cityData.getCityName())) {
                cityData.setCityName(detailsViewModel.getNewName().getValue());
                cityData.setCountry("");
                cityData.setState("");

                if (cityData.getCityId() != null)
                    cityData.setCityId("");

                binding.setCity(cityData);
                sharedViewModel.setUpdatedPosition(cityData, position);
            }
        }
    }
}
