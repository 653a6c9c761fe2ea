/*
 * Lists cities, each with an add/remove button that edits the saved-location list in
 * SharedViewModel directly. The list starts with the saved cities, minus the first one lacking an
 * id, and setSearchCities swaps in search results. Each button's label and colour follow whether
 * its city is in the shared list. Without premium, adding past ten cities is refused with a
 * dialog.
 */
package com.galberio.daylightclock.search;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.databinding.SearchRecyclerViewBinding;
import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.utilities.ProHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchRvAdapter extends RecyclerView.Adapter<SearchRvAdapter.ViewHolder> {

    /**
     * The constructor fills this new list with a copy of the shared cities, so removing an entry
     * from it leaves the shared list unchanged.
     */
    private List<CityData> searchCities = new ArrayList<>();
    private final SharedViewModel sharedViewModel;
    private Activity activity;

    public SearchRvAdapter(Activity activity, SharedViewModel sharedViewModel) {
        this.activity = activity;
        this.sharedViewModel = sharedViewModel;
        searchCities.addAll(sharedViewModel.getListCities());

        // drop the first entry that has no city id
        int firstNullIdIndex = 0;
        for (CityData cityData : searchCities) {
            if (cityData.getCityId() == null) break;
            firstNullIdIndex++;
        }

        // Example: ids [a, null, b] stop the count at 1, and that entry is removed; with no null
        // id the index equals the size and nothing is removed.
        if (firstNullIdIndex < searchCities.size()){
            searchCities.remove(firstNullIdIndex);
        }

    }

    public void setSearchCities(List<CityData> searchCities) {
        // Keeps the caller's list itself rather than a copy, and redraws every row.
        this.searchCities = searchCities;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchRecyclerViewBinding binding = SearchRecyclerViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(searchCities.get(position));
        styleButton(holder, position);
        holder.binding.add.setOnClickListener(view -> {
            // Membership is tested with contains and remove, so it rests on CityData equality.
            // Removal is checked first, so a saved city can be removed even when the list is at
            // the limit.
            if (sharedViewModel.getListCities().contains(searchCities.get(position))) {
                sharedViewModel.getListCities().remove(searchCities.get(position));

            }else if (sharedViewModel.getListCities().size() >= 10 && !ProHelper.loadPremium(activity)){
                new MaterialAlertDialogBuilder(activity)
                        .setMessage("Please upgrade to the pro version to add more than 10 locations to the list.")
                        .setNegativeButton("Close", (dialogInterface, i) -> {
                        })
                        .show();
            } else {
                sharedViewModel.getListCities().add(searchCities.get(position));
            }
            // Restyles the row after the click so its label and colour follow the new membership.
            styleButton(holder, position);
        });
    }

    private void styleButton(ViewHolder holder, int position) {
        if (sharedViewModel.getListCities().contains(searchCities.get(position))) {
            holder.binding.add.setText("remove");
            holder.binding.add.setBackgroundColor(Color.parseColor("#FB642D"));
        } else {
            holder.binding.add.setText("add");
            holder.binding.add.setBackgroundColor(Color.parseColor("#FBC02D"));
        }
    }

    @Override
    public int getItemCount() {
        return searchCities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final SearchRecyclerViewBinding binding;

        public ViewHolder(SearchRecyclerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CityData cityData) {
            binding.setCityData(cityData);
            // Applies the new city to the views immediately instead of on the next frame, so a
            // recycled row shows the right data when it appears.
            binding.executePendingBindings();
        }
    }
}
