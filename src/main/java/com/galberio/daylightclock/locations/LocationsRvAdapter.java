/*
 * Binds the shared city list to RecyclerView rows: each bind sets the city on the row binding and
 * renders a CanvasFactory bitmap, drawn with the current SettingsData, as the row background. Rows
 * read sVm.getListCities() directly, so changes to that list must be matched by the right notify
 * call. Drags swap entries and swipes remove them, with undo offered in a Snackbar. Clicks go to
 * ListClickCallback with the row's position at click time.
 */
package com.galberio.daylightclock.locations;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.galberio.daylightclock.canvas.CanvasFactory;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.databinding.LocationsRecyclerViewBinding;
import com.galberio.daylightclock.utilities.Logger;

import java.util.Collections;
import java.util.List;

public class LocationsRvAdapter extends RecyclerView.Adapter<LocationsRvAdapter.ViewHolder> implements ItemTouchHelperCallback.ItemTouchHelperAdapter {
    private SettingsData settingsData;
    private final Activity context;
    private final SharedViewModel sVm;
    /**
     * A limit of zero or more is returned as the item count unchanged, so it must not exceed the
     * list size.
     */
    private int limit=-1; // a negative limit shows all cities
    private final ListClickCallback listClickCallback;

    // interface to handle clicks and send back to parent fragment
    public interface ListClickCallback {
        void listClicked(int position);
    }

    public LocationsRvAdapter(Activity context, SharedViewModel sVm, SettingsData settingsData, ListClickCallback listClickCallback) {
        this.context = context;
        this.sVm = sVm;
        this.settingsData = settingsData;
        this.listClickCallback = listClickCallback;
    }

    // limits the number of shown items
    public void setLimit(int limit){
        this.limit=limit;
    }

    // refreshes the GPS city
    public void updateGpsCity(){
        // Relies on the GPS city being at position 0.
        notifyItemChanged(0);
    }
    // refreshes the city at the given position
    public void updateCity(int pos){
        notifyItemChanged(pos);
    }
    // refreshes all cities
    public void updateCities(){
        notifyDataSetChanged();
    }

    // callback for settings update - updates all items
    public void updateSettings(SettingsData settingsData){
        this.settingsData = settingsData;
        // Settings change every row's canvas, so the whole range is rebound.
        notifyItemRangeChanged(0, getItemCount());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LocationsRecyclerViewBinding binding = LocationsRecyclerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        CityData data = sVm.getListCities().get(position);
        holder.bind(data);

        //create the canvas and update the background image
        Bitmap bitmap = CanvasFactory.create(context, data, settingsData);
        Logger.d("Bitmap build");
        BitmapDrawable background = new BitmapDrawable(context.getResources(), bitmap);
        holder.binding.imageView.setBackground(background);

        // getLayoutPosition is read when clicked, not when bound, so the index stays right after
        // moves and removals.
        holder.binding.getRoot().setOnClickListener(view -> listClickCallback.listClicked(holder.getLayoutPosition()));
    }

    @Override
    public int getItemCount() {
        // With limit -1 and four cities the count is 4; with limit 2 it is 2.
        return limit <=-1 ? sVm.getListCities().size() : limit;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
        List<CityData> listCities = sVm.getListCities();
        // Only the two entries trade places in the shared list, which is then published again.
        Collections.swap(listCities, fromPosition, toPosition);
        sVm.setListCities(listCities);
    }

    @Override
    public void onItemDismiss(final int position) {
        // The entry is kept before removal so undo can put it back at the same index.
        final CityData cityData = sVm.getListCities().get(position);
        sVm.getListCities().remove(position);
        Logger.d(cityData.toString());
        notifyItemRemoved(position);
        // SNACKBAR
        Snackbar snackbar = Snackbar.make(context.findViewById(android.R.id.content), "Entry deleted.", Snackbar.LENGTH_LONG);
        snackbar.setAction("undo", view -> {
            // Removal and undo change the list in place without setListCities, so LiveData
            // observers are not told.
            sVm.getListCities().add(position, cityData);
            notifyItemInserted(position);
        });
        snackbar.show();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LocationsRecyclerViewBinding binding;

        public ViewHolder(LocationsRecyclerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CityData cd) {
            binding.setCityData(cd);
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show its previous city.
            binding.executePendingBindings();
        } 
    }
}
