/*
 * Searches a bundled city CSV and lists the matches for adding to the saved locations. The search
 * icon and the keyboard's search action both call performSearch, which hides the keyboard and
 * starts a Search AsyncTask with the trimmed query. The task's background step scans the asset row
 * by row, and its result goes to SearchRvAdapter on the main thread. The progress indicator is
 * shown in onPreExecute and hidden after the result or on cancellation, and onDestroy cancels the
 * task last started.
 */
package com.galberio.daylightclock.search;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.databinding.FragmentSearchBinding;
import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.Logger;
import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchFragment extends Fragment {

    FragmentSearchBinding binding;
    RecyclerView recyclerView;
    SearchRvAdapter adapter;
    /**
     * Holds only the most recently started task, which is the one onDestroy cancels.
     */
    Search asyncSearch;
    SharedViewModel sharedViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentSearchBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchRvAdapter(getActivity(), sharedViewModel);
        recyclerView.setAdapter(adapter);

        binding.searchLayout.setEndIconOnClickListener(v -> performSearch());

        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

        // The adapter starts from the shared city list, so zero items means no locations are saved
        // yet; in that case the input gets focus and the keyboard opens at once.
        if (adapter.getItemCount() == 0) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            binding.searchInput.requestFocus();
            imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void performSearch() {
        binding.searchInput.clearFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        asyncSearch = new Search();
        String text = String.valueOf(binding.searchInput.getText());
        // strip removes leading and trailing whitespace, so " par " searches for "par". An empty
        // query still runs: indexOf("") is 0, so every row matches and the first 101 rows come
        // back.
        asyncSearch.execute(text.strip());
    }

    @Override
    public void onDestroy() {
        if (asyncSearch != null) {
            if (!asyncSearch.isCancelled()) {
                asyncSearch.cancel(true);
            }
        }
        super.onDestroy();
    }

    class Search extends AsyncTask<String, Void, List<CityData>> {

        @Override
        protected void onPreExecute() {
            binding.progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<CityData> doInBackground(String... params) {

            List<CityData> newCities = new ArrayList<>();

            try {
                long startTime = System.currentTimeMillis();
                // Opens the asset named by C.CITIES_DB_FILE through the activity, so the fragment
                // must still be attached while the scan runs.
                CSVReader reader = new CSVReader(new InputStreamReader(
                        requireActivity().getAssets().open(C.CITIES_DB_FILE)));
                String[] nextLine;

                while ((nextLine = reader.readNext()) != null) {

                    // The check runs before the row is matched, so at most 101 cities are
                    // collected: once the 101st match is added, the next row ends the loop.
                    // isCancelled lets onDestroy stop the scan between rows.
                    if (newCities.size() > 100 || isCancelled()) break;

                    // Columns 1 and 7 are lower-cased and joined without a separator, so every row
                    // needs at least eight columns. The match index becomes the row's distance:
                    // "par" gives 0 for "Paris" and 4 for "Montparnasse".
                    String strToSearch = nextLine[1].toLowerCase() + nextLine[7].toLowerCase();
                    int foundPositionInString = strToSearch.indexOf(params[0].toLowerCase());

                    if (foundPositionInString > -1) {

                        CityData cityData = new CityData();

                        // Column order read here: 0 id, 1 name, 2 latitude, 3 longitude, 4
                        // country, 5 state, 6 time zone.
                        cityData.setCityId(nextLine[0]);
                        cityData.setCityName(nextLine[1]);
                        cityData.setLatitude(nextLine[2]);
                        cityData.setLongitude(nextLine[3]);
                        cityData.setCountry(nextLine[4]);
                        cityData.setState(nextLine[5]);
                        cityData.setTimeZone(nextLine[6]);
                        cityData.setDistance(foundPositionInString);

                        newCities.add(cityData);
                    }
                }
                reader.close();

                // Sorts by ascending match index so names that start with the query come first;
                // Collections.sort is stable, so equal indexes keep their file order.
                Collections.sort(newCities, (cityData1, cityData2) ->
                        cityData1.getDistance().compareTo(cityData2.getDistance()));

                Logger.d("search took (ms): " + (System.currentTimeMillis() - startTime));

            } catch (IOException | CsvValidationException e) {
                // On a read or CSV error, the rows collected up to that point are returned
                // unsorted.
                e.printStackTrace();
            }

            return newCities;
        }

        @Override
        protected void onPostExecute(List<CityData> newCities) {
            // Runs on the main thread and replaces the adapter's list with the new result.
            adapter.setSearchCities(newCities);
            binding.progress.setVisibility(View.GONE);
        }

        @Override
        protected void onCancelled() {
            // A cancelled task never reaches onPostExecute, so only the progress indicator is
            // reset here.
            binding.progress.setVisibility(View.GONE);
        }
    }
}
