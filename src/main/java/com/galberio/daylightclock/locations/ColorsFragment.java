/*
 * Lets the user edit the day and night colours of one location with red, green and blue seek bars,
 * or copy them to every location. The location is the shared view model's list entry at the
 * "position" argument. Every change goes through apply, which writes the colours to this city or
 * to all cities, reports them to the shared view model and redraws a preview from CanvasFactory.
 * showBars only moves the bars to the colour being edited and never writes colours back. Undo pops
 * the previous day and night pair from a stack that is pushed at the start of each drag and before
 * a reset.
 */
package com.galberio.daylightclock.locations;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.canvas.CanvasFactory;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.databinding.FragmentColorsBinding;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.ColorHelper;

import java.util.ArrayDeque;
import java.util.Deque;

public class ColorsFragment extends Fragment {

    private FragmentColorsBinding binding;
    private SharedViewModel sharedViewModel;
    private SettingsViewModel settingsViewModel;
    private CityData cityData;
    private int position;
    /**
     * True while the bars edit the day colour, false for night; the toggle group switches it.
     */
    private boolean editDay = true;
    // day and night colour before each change
    private final Deque<Integer[]> undoStack = new ArrayDeque<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentColorsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        settingsViewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
        // Missing arguments fall back to the first location.
        position = getArguments() == null ? 0 : getArguments().getInt("position");
        cityData = sharedViewModel.getListCities().get(position);
        binding.setThisLocationOnly(true);
        binding.thisOnly.setChecked(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toggleButtonGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                // Any checked button other than day means night. Only a newly checked button acts;
                // uncheck events are ignored.
                editDay = checkedId == R.id.day;
                showBars();
            }
        });

        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags apply colours. The setProgress calls in showBars report fromUser
                // false, so moving the bars there writes nothing back.
                if (fromUser) {
                    int color = Color.rgb(binding.seekBarRed.getProgress(), binding.seekBarGreen.getProgress(), binding.seekBarBlue.getProgress());
                    // Example: when editing night with the bars at 255, 128 and 0, the stored day
                    // colour is kept and night becomes Color.rgb(255, 128, 0).
                    apply(editDay ? color : cityData.getColorDay(), editDay ? cityData.getColorNight() : color);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // There is one undo entry per touch on a bar, not per progress step, so undo
                // returns to the colours from before the whole drag.
                undoStack.push(new Integer[]{cityData.getColorDay(), cityData.getColorNight()});
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.seekBarRed.setOnSeekBarChangeListener(listener);
        binding.seekBarGreen.setOnSeekBarChangeListener(listener);
        binding.seekBarBlue.setOnSeekBarChangeListener(listener);

        binding.undo.setOnClickListener(v -> {
            if (!undoStack.isEmpty()) {
                Integer[] colors = undoStack.pop();
                // The popped pair goes through apply, so it lands on every location if that option
                // is checked at undo time. showBars then resyncs the bars, because apply doesn't
                // move them.
                apply(colors[0], colors[1]);
                showBars();
            }
        });
        binding.reset.setOnClickListener(v -> {
            // This is pushed first so that undo can bring back the colours from before the reset;
            // apply then stores null for both.
            undoStack.push(new Integer[]{cityData.getColorDay(), cityData.getColorNight()});
            apply(null, null);
            showBars();
        });

        binding.thisOnly.setOnClickListener(v -> chooseAll(false));
        binding.allLocations.setOnClickListener(v -> chooseAll(true));

        showBars();
        drawPreview();
    }

    private void chooseAll(boolean all) {
        binding.setThisLocationOnly(!all);
        binding.thisOnly.setChecked(!all);
        binding.allLocations.setChecked(all);
        if (all) {
            // Switching to all locations copies this location's current pair to every location at
            // once. Switching back leaves the other locations' colours as they are.
            apply(cityData.getColorDay(), cityData.getColorNight());
        }
    }

    // sets the colours on this location, or on every location, and redraws the preview
    private void apply(Integer colorDay, Integer colorNight) {
        if (binding.allLocations.isChecked()) {
            for (CityData cd : sharedViewModel.getListCities()) {
                cd.setColorDay(colorDay);
                cd.setColorNight(colorNight);
            }
            // The list was changed in place and is handed back whole to the shared view model.
            sharedViewModel.setListCities(sharedViewModel.getListCities());
        } else {
            cityData.setColorDay(colorDay);
            cityData.setColorNight(colorNight);
            // Only this entry is reported, together with its index.
            sharedViewModel.setUpdatedPosition(cityData, position);
        }
        drawPreview();
    }

    private void showBars() {
        float[] color = ColorHelper.intToArray(editDay ? cityData.getColorDay() : cityData.getColorNight());
        // Indexes 1 to 3 of the helper's array feed red, green and blue; the cast drops any
        // fractions.
        binding.seekBarRed.setProgress((int) color[1]);
        binding.seekBarGreen.setProgress((int) color[2]);
        binding.seekBarBlue.setProgress((int) color[3]);
    }

    private void drawPreview() {
        binding.defaultCanvas.setBackground(new BitmapDrawable(getResources(),
                CanvasFactory.create(requireActivity(), cityData, settingsViewModel.toSettingsData())));
    }
}
