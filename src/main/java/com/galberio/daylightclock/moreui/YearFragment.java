/*
 * Shows the saved locations as year clocks. It takes a SettingsData from SettingsViewModel and
 * switches it to the year canvas mode. It then passes that data, with the activity-scoped
 * SharedViewModel, to a LocationsRvAdapter. Without premium, the adapter is limited to one row and
 * a preview label is shown. The options menu toggles horizontal and vertical lines, storing each
 * flag through SettingsData and passing the updated settings back to the adapter. Clicking a row
 * opens BottomSheetYear for that position.
 */
package com.galberio.daylightclock.moreui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.databinding.FragmentYearBinding;
import com.galberio.daylightclock.locations.LocationsRvAdapter;
import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.ProHelper;

public class YearFragment extends Fragment implements LocationsRvAdapter.ListClickCallback {

    private FragmentYearBinding binding;
    private SharedViewModel sharedViewModel;
    private SettingsViewModel settingsViewModel;
    private LocationsRvAdapter adapter;
    /**
     * Built in onViewCreated and reused by the menu callbacks, which read and write its line
     * flags.
     */
    private SettingsData settingsData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentYearBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        settingsViewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        settingsData = settingsViewModel.toSettingsData();
        // year clock canvas mode
        settingsData.setCanvasMode(C.YEAR_CANVAS);
        // The canvas mode is set before this line, so the adapter receives settings already in
        // C.YEAR_CANVAS mode.
        adapter = new LocationsRvAdapter(requireActivity(), sharedViewModel, settingsData, this);
        // Reads the flag ProFragment saves; when it is false only one location is listed and the
        // preview label appears.
        if (!ProHelper.loadPremium(getActivity())) {
            adapter.setLimit(1);
            binding.tvPreview.setVisibility(View.VISIBLE);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.options_menu_year, menu);
        // The icon reflects the stored flag: line2 when horizontal lines are shown, line1
        // otherwise; vertical lines use line4 or line3 the same way.
        int drawable = settingsData.getShowHorizontalLines(getActivity()) ? R.drawable.line2 : R.drawable.line1;
        menu.findItem(R.id.linesHorizontal).setIcon(drawable);
        drawable = settingsData.getShowVerticalLines(getActivity()) ? R.drawable.line4 : R.drawable.line3;
        menu.findItem(R.id.linesVertical).setIcon(drawable);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.linesHorizontal) {
            // Flips the stored flag, then reads it back to pick the icon, so the icon matches what
            // was saved. Example: lines shown becomes false, giving icon line1. The adapter then
            // gets the same SettingsData object.
            settingsData.setShowHorizontalLines(!settingsData.getShowHorizontalLines(getActivity()), getActivity());
            int drawable = settingsData.getShowHorizontalLines(getActivity()) ? R.drawable.line2 : R.drawable.line1;
            item.setIcon(drawable);
            adapter.updateSettings(settingsData);
        } else if (item.getItemId() == R.id.linesVertical) {
            settingsData.setShowVerticalLines(!settingsData.getShowVerticalLines(getActivity()), getActivity());
            int drawable = settingsData.getShowVerticalLines(getActivity()) ? R.drawable.line4 : R.drawable.line3;
            item.setIcon(drawable);
            adapter.updateSettings(settingsData);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void listClicked(int position) {
        // The clicked position goes to BottomSheetYear.newInstance, and the sheet is shown on the
        // activity's fragment manager under the tag "BottomSheetYear".
        BottomSheetYear.newInstance(position).show(requireActivity().getSupportFragmentManager(), "BottomSheetYear");
    }
}
