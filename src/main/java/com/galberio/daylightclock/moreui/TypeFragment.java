/*
 * Lets the user pick a twilight type: each of the four chips calls
 * SettingsViewModel.setTwilightType with its own C constant, and the same view model is passed to
 * the layout as its vm variable.
 */
package com.galberio.daylightclock.moreui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galberio.daylightclock.databinding.FragmentTypeBinding;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.C;

public class TypeFragment extends Fragment {

    private FragmentTypeBinding binding;
    private SettingsViewModel vm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentTypeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Scoped to the activity, so this fragment shares one SettingsViewModel instance with
        // YearFragment and any other fragment of that activity that requests it.
        vm = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
        // Hands the view model to the layout's vm variable before the root view is returned.
        binding.setVm(vm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clicks only write the choice into the view model; no view is changed here directly.
        binding.cAstronomical.setOnClickListener(v -> {
            vm.setTwilightType(C.ASTRONOMICAL_CHIP);
        });
        binding.cNautical.setOnClickListener(v -> {
            vm.setTwilightType(C.NAUTICAL_CHIP);
        });
        binding.cCivil.setOnClickListener(v -> {
            vm.setTwilightType(C.CIVIL_CHIP);
        });
        binding.cOfficial.setOnClickListener(v -> {
            vm.setTwilightType(C.OFFICIAL_CHIP);
        });
    }
}
