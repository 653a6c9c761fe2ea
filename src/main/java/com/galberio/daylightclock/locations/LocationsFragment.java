/*
 * Shows the saved cities as a list of canvas pictures and lets the user pick a date, switch the
 * canvas mode, open the add screen and fill in a GPS city from a single location fix. The fragment
 * shares SharedViewModel and SettingsViewModel with its activity, and LiveData observers pass
 * settings and position changes to LocationsRvAdapter, which redraws rows. A GPS request runs
 * through gpsClicked: it checks permission, asks for it if missing (a grant re-enters gpsClicked),
 * then requests one update that locationListener writes into the first city whose id is null, or
 * into a new city put at the head of the list. onPause cancels the pending update and the 5-second
 * progress timeout.
 */
package com.galberio.daylightclock.locations;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.databinding.FragmentLocationsBinding;
import com.galberio.daylightclock.moreui.BlueToast;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.Logger;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class LocationsFragment extends Fragment implements LocationsRvAdapter.ListClickCallback, DatePickerDialog.OnDateSetListener {

    public FragmentLocationsBinding binding;
    private SharedViewModel sharedViewModel;
    private SettingsViewModel settingsViewModel;
    private LocationsRvAdapter adapter;
    /**
     * Handler() binds to the looper of the thread that builds the fragment; it only schedules
     * hiding the progress spinner, and onPause clears it.
     */
    private final Handler gpsTimeoutHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d("onCreateView");
        binding = FragmentLocationsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner()); //allows to wait for data to load
        // Both ViewModels are scoped to the activity, so every fragment under the same activity
        // sees the same city list and settings.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        settingsViewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
        binding.setViewmodel(sharedViewModel);
        // Without setHasOptionsMenu, onCreateOptionsMenu is never called; invalidating rebuilds
        // the menu so the calendar icon shows the selected day.
        setHasOptionsMenu(true);
        requireActivity().invalidateOptionsMenu();
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Logger.d("onCreateOptionsMenu");
        Logger.d("1");
        inflater.inflate(R.menu.options_menu, menu);
        int canvasModeIcon = settingsViewModel.getCanvasMode().getValue()==C.STILL_CANVAS?R.drawable.ic_still_canvas:R.drawable.ic_moving_canvas;
        menu.findItem(R.id.canvasMode).setIcon(canvasModeIcon);

        //set current day of month
        Calendar now = Calendar.getInstance();
        // c is the selected time from the settings, which may differ from today; its day of month
        // is what the icon shows.
        Calendar c = settingsViewModel.getTime();
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_baseline_calendar_today_24);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        // CENTER alignment makes the x coordinate the middle of the text; the baseline sits at
        // 77.5% of the icon height, e.g. 48 px tall gives 37.2 px.
        canvas.drawText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)), canvas.getWidth()/2f, canvas.getHeight()*0.775f, paint);
        // A Drawable has empty bounds until set, so without this it would draw nothing onto the
        // bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        BitmapDrawable newIcon = new BitmapDrawable(getResources(), bitmap);

        //set yellow calendar if date is selected and not "now"
        if (now.get(Calendar.DAY_OF_YEAR) != c.get(Calendar.DAY_OF_YEAR) || now.get(Calendar.YEAR)!= c.get(Calendar.YEAR)) {
            newIcon.setTint(getResources().getColor(R.color.sun_yellow));
        }
        menu.findItem(R.id.calendar).setIcon(newIcon);
        Logger.d("2");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.calendar:
                Calendar c = settingsViewModel.getTime();
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes
                // unchanged; the picked date returns through onDateSet.
                new DatePickerDialog(requireActivity(), R.style.MyDatePickerDialogTheme, this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.canvasMode:
                settingsViewModel.changeCanvasMode();
                // The mode is read again after the toggle so the icon shows the new mode.
                int canvasModeIcon = settingsViewModel.getCanvasMode().getValue()==C.STILL_CANVAS?R.drawable.ic_still_canvas:R.drawable.ic_moving_canvas;
                item.setIcon(canvasModeIcon);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.d("onViewCreated");

        binding.floatingActionButton.setOnClickListener(view1 -> Navigation.findNavController(binding.getRoot()).navigate(R.id.action_locationsFragment_to_addFragment));

        binding.currentLocationCoordinates.setOnClickListener(view1 -> gpsClicked());
        binding.iconGps.setOnClickListener(view1 -> gpsClicked());

        // ADAPTER
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter starts with a snapshot of the settings; the observers below hand it a fresh
        // one on each change.
        adapter = new LocationsRvAdapter(requireActivity(), sharedViewModel, settingsViewModel.toSettingsData(), this);
        rv.setAdapter(adapter);

        // The callback gets the adapter, which implements ItemTouchHelperAdapter, so drags and
        // swipes end in onItemMoved and onItemDismiss.
        ItemTouchHelperCallback itemTouchHelperCallback = new ItemTouchHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(rv);

        // Observers tied to the view lifecycle are dropped when the view is destroyed; each change
        // rebinds every row with new settings.
        settingsViewModel.getCanvasMode().observe(getViewLifecycleOwner(), integer -> adapter.updateSettings(settingsViewModel.toSettingsData()));
        settingsViewModel.getCanvasDesign().observe(getViewLifecycleOwner(), s -> adapter.updateSettings(settingsViewModel.toSettingsData()));
        settingsViewModel.getTimeLive().observe(getViewLifecycleOwner(), calendar -> adapter.updateSettings(settingsViewModel.toSettingsData()));
        // SharedViewModel.setUpdatedPosition publishes the index of a replaced city, and only that
        // row is redrawn.
        sharedViewModel.getUpdatedPosition().observe(getViewLifecycleOwner(), integer -> adapter.updateCity(integer));

        // With this setting on, a location fix is requested as soon as the view is ready.
        if (settingsViewModel.getTempGpsUpdates()) {
            gpsClicked();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
        // settingsViewModel is assigned only in onCreateView, hence the null check; the time is
        // reset to now with the same call onDateSet uses for a picked date.
        if (settingsViewModel != null) {
            settingsViewModel.updateTimeComplete(Calendar.getInstance());
        }
        getActivity().invalidateOptionsMenu();
    }

    void gpsClicked() {
        // Each call posts its own runnable, so 5000 ms after any request the spinner hides even if
        // no fix has come; the request itself stays registered.
        gpsTimeoutHandler.postDelayed(() -> {
            Logger.d("postDelayed");
            binding.progress.setVisibility(View.GONE);
        }, 5000);
        //check permissions
        boolean hasPermissionFineLocation = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasPermissionCoarseLocation = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Logger.d("hasPermissionFineLocation" + hasPermissionFineLocation);
        Logger.d("hasPermissionCoarseLocation" + hasPermissionCoarseLocation);

        //request the permissions - results are handled in onRequestPermissionsResult
        if (hasPermissionFineLocation || hasPermissionCoarseLocation) {
            Logger.d(" didn't have to request permissions");
            //if I've made it this far I've got the permission
            LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            // At least one of the GPS or network providers must be on, otherwise the user only
            // gets a toast.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Logger.d("ProviderisEnabled");

                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setPowerRequirement(Criteria.POWER_HIGH);
                criteria.setAltitudeRequired(false);
                criteria.setBearingRequired(false);
                criteria.setSpeedRequired(false);
                criteria.setCostAllowed(true);
                criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
                criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
                // requestSingleUpdate delivers one fix from a provider that matches the criteria
                // to locationListener; a null looper means callbacks run on the calling thread's
                // looper.
                locationManager.requestSingleUpdate(criteria, locationListener, null);

                // Shown after the request; the fix, the timeout, onPause or a permission result
                // hides it again.
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                Logger.d("ProviderisnotEnabled");
                BlueToast.show(requireActivity(), "Please enable GPS.");
            }
        } else {
            // Request code 12345 is the value onRequestPermissionsResult matches.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 12345);
            Logger.d("requested permissions");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger.d("onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as on a cancelled dialog, skips both branches; only
        // grantResults[0], the fine-location answer given the request order, is checked.
        if (requestCode == 12345 && grantResults.length > 0) {
            Logger.d("12345");
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.d("PERMISSION_GRANTED");
                // Permission is now held, so gpsClicked goes straight to the location request.
                gpsClicked();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Logger.d("PERMISSION_DENIED");
                BlueToast.show(requireActivity(), "Location access denied.");
            }
        }
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * This one instance is both registered in gpsClicked and removed in onPause; removal only
     * works on the same object.
     */
    final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Logger.d("onLocationChanged");
            List<CityData> listCities = sharedViewModel.getListCities();
            int pos = 0;
            // pos counts the cities before the first one with a null id: for [A(id 3), GPS(null),
            // B] pos is 1 and that entry gets the fix and the device time zone.
            for (CityData cd : listCities) {
                if (cd.getCityId() == null) {
                    cd.setGpsData(location, TimeZone.getDefault());
                    break;
                } else {
                    pos++;
                }
            }
            Logger.d(String.valueOf(pos));
            //create new GPS data if not found
            if (pos == listCities.size()) {
                CityData cityData = CityData.createGpsCity(-1);
                cityData.setGpsData(location, TimeZone.getDefault());
                listCities.add(0, cityData);
                if (adapter!=null){
                    adapter.notifyItemInserted(0);
                }
            }
            // The same list object is published again so LiveData observers hear of the change.
            sharedViewModel.setListCities(listCities);
            if (adapter!=null) {
                adapter.updateCity(pos);
            }
            binding.progress.setVisibility(View.GONE);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) { Logger.d("Status Changed " + status);}
        @Override
        public void onProviderEnabled(String provider) { Logger.d("Provider Enabled" + provider);}
        @Override
        public void onProviderDisabled(String provider) { Logger.d("Provider Disabled" + provider);}
    };

    @Override
    public void onPause() {
        Logger.d("onPause");

        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // Removing the listener cancels a pending single update so no fix arrives while paused; a
        // null token drops every pending timeout runnable.
        locationManager.removeUpdates(locationListener);
        gpsTimeoutHandler.removeCallbacksAndMessages(null);
        binding.progress.setVisibility(View.GONE);
        
        super.onPause();
    }

    @Override
    public void listClicked(int position) {
        // A city without latitude, such as a GPS city before any fix, starts a location request
        // instead of opening details.
        if (sharedViewModel.getListCities().get(position).getLatitude() == null) {
            gpsClicked();
        } else {
            BottomSheetDetails bottomSheetDetails = BottomSheetDetails.newInstance(position);
            bottomSheetDetails.show(requireActivity().getSupportFragmentManager(), "BottomSheetDetails");
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Logger.d("onDateSet");
        // c starts from now, so the time of day stays current and only year, month and day change;
        // month is zero-based as DatePicker delivers it.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        settingsViewModel.updateTimeComplete(c);
        // Rebuilds the menu so the calendar icon shows the new day and tint.
        getActivity().invalidateOptionsMenu();
    }
}
