/*
 * Bottom sheet that shows, for one location from the shared list, the date and time of four yearly
 * events from SolsticesAndEquinoxes, plus the day length for two of them. The position comes from
 * the argument that newInstance stores. The settings view model supplies the 12 or 24 hour choice
 * and the settings passed to the calculators. All the text is filled once, in onCreateView.
 */
package com.galberio.daylightclock.moreui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.databinding.BottomSheetYearBinding;
import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.CalendarHelper;
import com.galberio.daylightclock.utilities.DurationHelper;
import com.galberio.daylightclock.utilities.SolsticesAndEquinoxes;
import com.galberio.daylightclock.utilities.SunCalculator;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.luckycatlabs.sunrisesunset.dto.Location;

import java.util.Calendar;
import java.util.TimeZone;

// the solstices and equinoxes of this year for one location
public class BottomSheetYear extends BottomSheetDialogFragment {

    public static BottomSheetYear newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        BottomSheetYear fragment = new BottomSheetYear();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetYearBinding binding = BottomSheetYearBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        SharedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        SettingsData settingsData = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class).toSettingsData();
        // requireArguments throws if the sheet was created without arguments, so create it through
        // newInstance.
        CityData cityData = sharedViewModel.getListCities().get(requireArguments().getInt("position"));
        binding.setCity(cityData);

        // Without a latitude no events are computed, and all four date views read N/A.
        Calendar[] events = cityData.getLatitude() == null ? null : new SolsticesAndEquinoxes().getThisYear(cityData, settingsData);
        TextView[] dates = {binding.textView101, binding.textView112, binding.textView152, binding.textView102};
        // Parallel to dates: only the second and fourth events get a day length, and the null
        // slots are skipped.
        TextView[] dayLengths = {null, binding.textView27, null, binding.textView28};
        // Built only when events exist, so the day-length step never meets a null calculator.
        SunCalculator sunCalculator = events == null ? null : new SunCalculator(
                new Location(cityData.getLatitude(), cityData.getLongitude()), TimeZone.getTimeZone(cityData.getTimeZone()), settingsData);
        for (int i = 0; i < dates.length; i++) {
            if (events == null) {
                dates[i].setText("N/A");
                continue;
            }
            Calendar event = events[i];
            // Shows the month name from the zero-based Calendar.MONTH, then the day of the month,
            // then the event's time in its own zone in 12 or 24 hour form as the settings choose.
            dates[i].setText(CalendarHelper.monthAsString(event.get(Calendar.MONTH)) + " " + event.get(Calendar.DAY_OF_MONTH)
                    + ", " + CalendarHelper.getFormattedTime(settingsData.getAmPmFormat(), event));
            if (dayLengths[i] != null) {
                // The day length comes from sunrise and sunset on the event's own day.
                DurationHelper durationHelper = new DurationHelper(event,
                        sunCalculator.getSunriseCalendar(event), sunCalculator.getSunsetCalendar(event));
                dayLengths[i].setText(durationHelper.getDayLength());
            }
        }
        return binding.getRoot();
    }
}
