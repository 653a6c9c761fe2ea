/*
 * List adapter for the widget configuration screen. It shows each city in the list it was given
 * and reports the tapped city through ListClickCallback. Each row is a data-binding layout kept in
 * a ViewHolder.
 */
package com.galberio.daylightclock.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.databinding.WidgetConfigurationRecyclerViewBinding;

import java.util.ArrayList;
import java.util.List;

public class WidgetConfigurationRvAdapter extends RecyclerView.Adapter<WidgetConfigurationRvAdapter.ViewHolder> {
    private final List<CityData> cities;
    private final ListClickCallback listClickCallback;

    // interface to send the chosen city back to the configure activity
    public interface ListClickCallback {
        void onClick(CityData cityData);
    }

    public WidgetConfigurationRvAdapter(List<CityData> cities, ListClickCallback listClickCallback) {
        // A null list becomes an empty one, so the screen shows no rows instead of failing. A
        // given list is kept as the same object, so a caller that changes it must notify the
        // adapter.
        this.cities = cities == null ? new ArrayList<>() : cities;
        this.listClickCallback = listClickCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WidgetConfigurationRecyclerViewBinding binding = WidgetConfigurationRecyclerViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityData cityData = cities.get(position);
        holder.binding.setCityData(cityData);
        // Binds at once, so a recycled row shows the new city before layout rather than one frame
        // later.
        holder.binding.executePendingBindings();
        // Both the add button and the whole row report the same city. The listeners are set on
        // every bind because holders are reused for other positions.
        holder.binding.add.setOnClickListener(view -> listClickCallback.onClick(cityData));
        holder.binding.getRoot().setOnClickListener(view -> listClickCallback.onClick(cityData));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final WidgetConfigurationRecyclerViewBinding binding;

        public ViewHolder(WidgetConfigurationRecyclerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
