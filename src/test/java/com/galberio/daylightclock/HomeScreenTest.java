/*
 * Drives MainActivity through Robolectric, the way a user would, from a fresh install each time.
 * Cities are either seeded in the database before start or added to the shared view model's list
 * while the app runs. Results are read back from list rows, drawn clock bitmaps, dialogs and
 * toasts. Several tests destroy and restart the activity, and call restartProcess, to check what
 * survives on disk. Location cases use the shadow LocationManager with chosen providers,
 * permissions and simulated fixes.
 */
package com.galberio.daylightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.Database;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.moreui.MainActivity;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.C;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class HomeScreenTest extends AppTestBase {

    /**
     * Writes the GPS placeholder, Berlin and Tokyo straight into the database before the activity
     * starts. Berlin gets id 1 and Tokyo id 2, and the tests expect them in rows 1 and 2 below the
     * placeholder in row 0.
     */
    private void seedBerlinAndTokyo() {
        CityData tokyo = city("1850147", "Tokyo", "35.6895", "139.69171", "Asia/Tokyo");
        tokyo.setDatabaseId(2);
        CityData berlin = city("2950159", "Berlin", "52.52437", "13.41053", "Europe/Berlin");
        berlin.setDatabaseId(1);
        Database.getInstance(app).cityDao().insertAll(Arrays.asList(CityData.createGpsCity(null), berlin, tokyo));
    }

    @Test
    public void listColoursAndSettingsSurviveARestart() throws Exception {
        answeredStartUpDialogs();
        ActivityController<MainActivity> first = start();
        SharedViewModel shared = new ViewModelProvider(first.get()).get(SharedViewModel.class);
        CityData berlin = city("2950159", "Berlin", "52.52437", "13.41053", "Europe/Berlin");
        // Opaque green in ARGB, checked again on Berlin after the restart.
        berlin.setColorDay(0xFF00FF00);
        shared.getListCities().add(berlin);
        shared.getListCities().add(city("1850147", "Tokyo", "35.6895", "139.69171", "Asia/Tokyo"));
        new ViewModelProvider(first.get()).get(SettingsViewModel.class).setAmPmFormat(true);
        first.pause().stop().destroy();

        // a second save of the same entries replaces them
        ActivityController<MainActivity> second = start();
        new ViewModelProvider(second.get()).get(SharedViewModel.class).getListCities().get(2).setCityName("Edo");
        second.pause().stop().destroy();

        // Drops the open Database and view model factory, so the third start reads everything back
        // from the file, not from memory.
        restartProcess();
        MainActivity third = start().get();
        List<CityData> cities = new ViewModelProvider(third).get(SharedViewModel.class).getListCities();
        // Three entries: the GPS row, Berlin and the renamed Tokyo.
        assertEquals(3, cities.size());
        assertEquals(0xFF00FF00, (int) cities.get(1).getColorDay());
        assertTrue(new ViewModelProvider(third).get(SettingsViewModel.class).getAmPmFormat().getValue());
        RecyclerView list = list(third);
        // Row 0 is the GPS entry, listed as "My Location".
        assertEquals("My Location", rowName(list, 0));
        assertEquals("Berlin", rowName(list, 1));
        assertEquals("Edo", rowName(list, 2));
        // The renamed row still gets a drawn clock.
        assertNotNull(clock(list, 2));
    }

    @Test
    public void pickedDateAndCanvasModeRedrawTheClocks() {
        answeredStartUpDialogs();
        seedBerlinAndTokyo();
        MainActivity activity = start().get();
        SettingsViewModel settings = new ViewModelProvider(activity).get(SettingsViewModel.class);
        Bitmap today = clock(list(activity), 1);

        shadowOf(activity).clickMenuItem(R.id.calendar);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar halfAYear = Calendar.getInstance();
        halfAYear.add(Calendar.MONTH, 6);
        // Confirms through the dialog's own button, so the app's date listener runs just as on a
        // device.
        picker.updateDate(halfAYear.get(Calendar.YEAR), halfAYear.get(Calendar.MONTH), halfAYear.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Only the day of the year is compared, since adding six months can move into the next
        // year.
        assertEquals(halfAYear.get(Calendar.DAY_OF_YEAR), settings.getTime().get(Calendar.DAY_OF_YEAR));
        Bitmap otherDay = clock(list(activity), 1);
        // Six months apart, Berlin's daylight differs enough to change the pixels.
        assertFalse(today.sameAs(otherDay));

        shadowOf(activity).clickMenuItem(R.id.canvasMode);
        idle();
        // One tap on the canvas-mode item switches a fresh install to the moving clock.
        assertEquals(C.MOVING_CANVAS, (int) settings.getCanvasMode().getValue());
        assertFalse(otherDay.sameAs(clock(list(activity), 1)));
    }

    @Test
    public void dragReordersAndSwipeDeletesWithUndo() throws Exception {
        answeredStartUpDialogs();
        seedBerlinAndTokyo();
        MainActivity activity = start().get();
        RecyclerView list = list(activity);
        // Reads ItemTouchHelper's private callback to call onMove and onSwiped directly, without
        // simulating touch gestures. The helper must be the list's first item decoration.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(0));

        // Moving row 1 onto row 2 swaps Berlin and Tokyo.
        callback.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(2));
        idle();
        assertEquals("Tokyo", rowName(list, 1));
        assertEquals("Berlin", rowName(list, 2));

        // Row 1 now holds Tokyo, so the swipe deletes Tokyo and Berlin moves up.
        callback.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.START);
        idle();
        // The same list object is read again after undo, so the count of 3 shows it was changed in
        // place.
        List<CityData> cities = new ViewModelProvider(activity).get(SharedViewModel.class).getListCities();
        assertEquals(2, cities.size());
        assertEquals("Berlin", rowName(list, 1));
        // The snackbar message is searched for in the window's view tree.
        assertNotNull(findText(activity.getWindow().getDecorView(), "Entry deleted."));

        findText(activity.getWindow().getDecorView(), "undo").performClick();
        idle();
        assertEquals(3, cities.size());
        assertEquals("Tokyo", rowName(list, 1));
    }

    @Test
    public void myLocationAsksForPermissionAndGps() {
        answeredStartUpDialogs();
        MainActivity activity = start().get();
        activity.findViewById(R.id.iconGps).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Sends the permission result straight to the activity, with both result entries denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Location access denied.", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The coordinates text is a second way to start locating, besides the GPS icon.
        activity.findViewById(R.id.currentLocationCoordinates).performClick();
        idle();
        assertEquals("Please enable GPS.", ShadowToast.getTextOfLatestToast());

        // a GPS-only device
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.findViewById(R.id.iconGps).performClick();
        // With the network provider still off, the fix has to come from GPS.
        simulateLocation(locationManager, 64.13548, -21.89541);
        CityData gps = new ViewModelProvider(activity).get(SharedViewModel.class).getListCities().get(0);
        // The coordinates are stored as the decimal strings of the fix.
        assertEquals("64.13548", gps.getLatitude());
        assertEquals("-21.89541", gps.getLongitude());
        assertNotNull(clock(list(activity), 0));
    }

    @Test
    public void gpsUpdatesSettingLocatesAtStart() {
        answeredStartUpDialogs();
        SettingsData settingsData = new SettingsData();
        settingsData.setGpsUpdates(true);
        Database.getInstance(app).settingsDao().insert(settingsData);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity activity = start().get();
        simulateLocation(locationManager, 48.2, 16.37);
        assertEquals("48.2", new ViewModelProvider(activity).get(SharedViewModel.class).getListCities().get(0).getLatitude());
    }

    /**
     * Stamps the fix with the current time, so it is recent, and idles so listeners receive it.
     */
    private static void simulateLocation(LocationManager locationManager, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
        idle();
    }

    @Test
    public void clocksFollowTheMinute() {
        answeredStartUpDialogs();
        MainActivity activity = start().get();
        SettingsViewModel settings = new ViewModelProvider(activity).get(SettingsViewModel.class);
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MINUTE, -5);
        settings.setTime(earlier);
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        Calendar now = Calendar.getInstance();
        // Minutes of the day between now and the settings time, ignoring the date.
        int behind = (now.get(Calendar.HOUR_OF_DAY) - settings.getTime().get(Calendar.HOUR_OF_DAY)) * 60
                + now.get(Calendar.MINUTE) - settings.getTime().get(Calendar.MINUTE);
        // floorMod folds the midnight wrap: now 00:00 and settings 23:59 give -1439, which becomes
        // 1.
        assertTrue(Math.floorMod(behind, 1440) <= 1);
    }

    private static AlertDialog latestAlert() {
        // Throws ClassCastException if the newest dialog is not an AppCompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startUpDialogsPrivacyPolicyNewDesignAndReview() {
        // The first launch closes without an answer, so the second must show the policy again.
        start().pause().stop().destroy();
        assertEquals(C.PRIVACY_POLICY, message(latestAlert()));
        ActivityController<MainActivity> second = start();
        assertEquals(C.PRIVACY_POLICY, message(latestAlert()));
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        second.pause().stop().destroy();

        MainActivity third = start().get();
        assertEquals("A new design is available!", message(latestAlert()));
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The notice's positive button opens the designs screen.
        assertEquals(R.id.designsFragment, third.navController.getCurrentDestination().getId());

        AlertDialog shown = latestAlert();
        start();
        // Same instance, so that launch created no new dialog.
        assertTrue(shown == latestAlert());
        start();
        // This is the fifth launch in the test, where the review question appears.
        assertEquals("Do you like my app?", message(latestAlert()));
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Please consider giving a positive review to help other people find this app.", ShadowToast.getTextOfLatestToast());
    }
}
