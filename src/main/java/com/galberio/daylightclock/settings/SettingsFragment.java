/*
 * Settings screen that inflates a data-binding layout bound to a SettingsViewModel and offers a
 * button that opens the system battery-optimization settings list. Both view models are fetched
 * from the activity's ViewModelProvider, so they are shared with other fragments of the same
 * activity and outlive this fragment's view.
 */
package com.galberio.daylightclock.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galberio.daylightclock.databinding.FragmentSettingsBinding;
import com.galberio.daylightclock.locations.SharedViewModel;

public class SettingsFragment extends Fragment {

    private FragmentSettingsBinding binding;
    private SettingsViewModel settingsViewModel;
    private SharedViewModel sharedViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        // Setting the view's lifecycle owner lets bound LiveData values update the layout, and
        // stop doing so when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        settingsViewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        binding.setVm(settingsViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnBattery.setOnClickListener(view1 -> {
            Intent intent = new Intent();
            // This action string is the value of
            // Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, the system screen listing apps
            // and their battery-optimization state.
            intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            getActivity().startActivity(intent);
        });
    }

}
