/*
 * Robolectric tests that drive the main activity through the city search screen, the details sheet
 * of a list row, sharing, and the colours screen. They check both the views and the city list in
 * SharedViewModel, which they read and change directly. Every test starts with startWithCities,
 * which fills the activity and controller fields the other helpers read, so it must run first. The
 * list already holds one entry at start, so the first test finds Toronto at index 1 and a size of
 * 2, and extra cities begin at index 1.
 */
package com.galberio.daylightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.Database;
import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.moreui.MainActivity;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.ColorHelper;
import com.galberio.daylightclock.utilities.ProHelper;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchAndDetailsTest extends AppTestBase {

    private MainActivity activity;
    /**
     * Kept so a test can drive the lifecycle itself; the rename test pauses it to make the list be
     * saved.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    /**
     * ViewModelProvider returns one SharedViewModel instance per owner, so using the activity as
     * owner reaches the same model the screens use.
     */
    private List<CityData> cities() {
        return new ViewModelProvider(activity).get(SharedViewModel.class).getListCities();
    }

    /**
     * Types the text and fires the keyboard's search action. It then polls while the progress view
     * is visible: up to 100 rounds of a 50 ms sleep plus idle, about 5 seconds at most. The sleep
     * gives background work real time and idle runs what it posts to the main looper. If progress
     * still shows after that, the rows present are read anyway, in adapter order.
     */
    private List<String> search(String text) throws InterruptedException {
        TextInputEditText input = activity.findViewById(R.id.searchInput);
        input.setText(text);
        // Calls the editor listener directly, as pressing the search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View progress = activity.findViewById(R.id.progress);
        for (int i = 0; i < 100 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(rowName(list, i));
        }
        return names;
    }

    /**
     * Start-up dialog answers are prepared before start() so they are in place when the activity
     * launches. Extra cities are appended after the starting entry.
     */
    private void startWithCities(CityData... extra) {
        answeredStartUpDialogs();
        controller = start();
        activity = controller.get();
        for (CityData cityData : extra) cities().add(cityData);
        // The list was changed behind the adapter's back, so without this notify and the idle that
        // follows, the rows would still show the old contents.
        list(activity).getAdapter().notifyDataSetChanged();
        idle();
    }

    /**
     * The navigation check here makes a later failure point at the search, not at reaching the
     * screen.
     */
    private void openSearch() {
        activity.findViewById(R.id.floatingActionButton).performClick();
        idle();
        assertEquals(R.id.addFragment, activity.navController.getCurrentDestination().getId());
    }

    /**
     * Positions are search-result rows, not saved-list indexes. findViewHolderForAdapterPosition
     * gives null for a row not laid out, so only visible rows work.
     */
    private Button addButton(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.add);
    }

    @Test
    public void searchListsBestMatchesFirstAndAddsAndRemovesCities() throws Exception {
        startWithCities();
        openSearch();
        // Rows are ranked by where "ro" occurs in the name: Rome at 0, Toronto at 2, Cairo at 3,
        // Nairobi at 4. Matching ignores case, and "LONDRES" finds London by a name other than the
        // one shown.
        assertEquals(List.of("Rome, Lazio Italy", "Toronto, Ontario Canada", "Cairo, Cairo Egypt", "Nairobi, Nairobi Kenya"), search("ro"));
        assertEquals(List.of("London, England United Kingdom"), search("LONDRES"));
        assertEquals(List.of(), search("xyzzy"));

        // Row 1 (Toronto) is added, so its button reads "remove". Row 0 (Rome) is clicked twice,
        // added then removed. That leaves 1 + 1 = 2 cities, with Toronto at index 1.
        search("ro");
        addButton(1).performClick();
        assertEquals("remove", addButton(1).getText().toString());
        addButton(0).performClick();
        addButton(0).performClick();
        assertEquals("add", addButton(0).getText().toString());
        assertEquals(2, cities().size());
        assertEquals("America/Toronto", cities().get(1).getTimeZone());

        // Back on the list, the row shows "Toronto, Ontario" without the country the search row
        // carried.
        activity.onBackPressed();
        idle();
        assertEquals("Toronto, Ontario", rowName(list(activity), 1));
        assertNotNull(clock(list(activity), 1));
    }

    @Test
    public void freeVersionKeepsTenLocations() throws Exception {
        // Nine extras plus the starting entry make ten. The Tokyo add is refused with the upgrade
        // dialog, and the size stays 10.
        CityData[] nine = new CityData[9];
        for (int i = 0; i < 9; i++) nine[i] = city("id" + i, "City " + i, "10", "10", "UTC");
        startWithCities(nine);
        openSearch();
        search("tokyo");
        addButton(0).performClick();
        idle();
        assertEquals(10, cities().size());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please upgrade to the pro version to add more than 10 locations to the list.", message.getText().toString());

        // The limit is checked on each click, so once the premium flag is saved the same button
        // adds a city, giving 11.
        ProHelper.savePremium(activity, true);
        addButton(0).performClick();
        assertEquals(11, cities().size());
    }

    /**
     * Clicking a row opens a dialog. The root view of its share button gives access to every view
     * on the sheet.
     */
    private View openDetails(int position) {
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.btnShare).getRootView();
    }

    @Test
    public void detailsShowTheTimesOfTheCityAndWarnAboveSixtyNineDegrees() {
        // Tokyo at 35.7° stays below the limit, while Longyearbyen at 78.2° is above sixty-nine
        // degrees, so only the second sheet shows tvLatitudeTooHigh.
        startWithCities(city("1850147", "Tokyo", "35.6895", "139.69171", "Asia/Tokyo"),
                city("2729907", "Longyearbyen", "78.2186", "15.64007", "Arctic/Longyearbyen"));
        View sheet = openDetails(1);
        assertEquals("Tokyo", ((TextView) sheet.findViewById(R.id.textView)).getText().toString());
        assertEquals("Asia/Tokyo", ((TextView) sheet.findViewById(R.id.textView13)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.tvLatitudeTooHigh).getVisibility());
        // official sunrise and sunset in Tokyo's own time: morning and afternoon
        String official = ((TextView) sheet.findViewById(R.id.textView27)).getText().toString();
        // Only the hour ranges are pinned (04–07 for sunrise, 16–19 for sunset), so the check does
        // not tie itself to one date.
        assertTrue(official, official.matches("0[4-7]:\\d\\d - 1[6-9]:\\d\\d"));
        // These values change with the date, so only their being non-empty is checked.
        for (int id : new int[]{R.id.textView28, R.id.textView29, R.id.textView30, R.id.textView101, R.id.textView102,
                R.id.textView112, R.id.textView152, R.id.textView18}) {
            assertFalse(((TextView) sheet.findViewById(id)).getText().toString().isEmpty());
        }
        // The first sheet is closed before the second one is opened.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(View.VISIBLE, openDetails(2).findViewById(R.id.tvLatitudeTooHigh).getVisibility());
    }

    @Test
    public void renameThroughEditIconAndKeyboardPersists() {
        startWithCities(city("1850147", "Tokyo", "35.6895", "139.69171", "Asia/Tokyo"));
        View sheet = openDetails(1);
        // The edit icon reveals the til input; the DONE action then commits the name to the model,
        // the list row and the open sheet together.
        sheet.findViewById(R.id.btnRename).performClick();
        idle();
        TextInputEditText input = sheet.findViewById(R.id.tiet);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.til).getVisibility());
        input.setText("Home");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals("Home", cities().get(1).getCityName());
        assertEquals("Home", rowName(list(activity), 1));
        assertEquals("Home", ((TextView) sheet.findViewById(R.id.textView)).getText().toString());

        // The saved list is read at index 1 too, so it keeps the on-screen order.
        controller.pause(); // leaving the app saves the list
        assertEquals("Home", Database.getInstance(app).cityDao().getAllCities().get(1).getCityName());
    }

    @Test
    public void shareSavesTheClockImageAndOpensAChooser() {
        startWithCities(city("1850147", "Tokyo", "35.6895", "139.69171", "Asia/Tokyo"));
        openDetails(1).findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Daylight Clock of Tokyo\nNow: "));
        // The stream is a content URI for images/Daylight Clock.png under the cache directory,
        // with the space encoded as %20; the file must be non-empty.
        assertEquals("content://com.galberio.daylightclock.fileprovider/images/Daylight%20Clock.png",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(new File(app.getCacheDir(), "images/Daylight Clock.png").length() > 0);
    }

    /**
     * Imitates a finger drag by calling the hidden AbsSeekBar and ProgressBar methods by
     * reflection. It calls start tracking, then the internal progress set, then stop tracking, so
     * listeners get both tracking callbacks and a change marked as from the user, which
     * setProgress alone would not give. A failed lookup becomes an AssertionError, so the test
     * fails rather than passing quietly.
     */
    private static void drag(SeekBar seekBar, int value) {
        seekBar.setPressed(true);
        try {
            java.lang.reflect.Method start = android.widget.AbsSeekBar.class.getDeclaredMethod("onStartTrackingTouch");
            start.setAccessible(true);
            start.invoke(seekBar);
            java.lang.reflect.Method set = android.widget.ProgressBar.class.getDeclaredMethod("setProgressInternal", int.class, boolean.class, boolean.class);
            set.setAccessible(true);
            // The arguments are the new progress, fromUser true, and no animation.
            set.invoke(seekBar, value, true, false);
            java.lang.reflect.Method stop = android.widget.AbsSeekBar.class.getDeclaredMethod("onStopTrackingTouch");
            stop.setAccessible(true);
            stop.invoke(seekBar);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void coloursScreenEditsOneOrAllLocationsWithUndoAndReset() {
        startWithCities(city("1850147", "Tokyo", "35.6895", "139.69171", "Asia/Tokyo"),
                city("2950159", "Berlin", "52.52437", "13.41053", "Europe/Berlin"));
        openDetails(1).findViewById(R.id.btnColors).performClick();
        idle();
        assertEquals(R.id.colorsFragment, activity.navController.getCurrentDestination().getId());
        CityData tokyo = cities().get(1);
        CityData berlin = cities().get(2);
        int defaultDay = tokyo.getColorDay();
        SeekBar red = activity.findViewById(R.id.seekBarRed);
        // Index 1 of ColorHelper.intToArray is the value the red bar shows, for the day colour
        // here and for C.NIGHT_COLOR later.
        assertEquals((int) ColorHelper.intToArray(defaultDay)[1], red.getProgress());
        // Kept to prove that the preview is redrawn after the drag.
        android.graphics.Bitmap preview = ((BitmapDrawable) activity.findViewById(R.id.defaultCanvas).getBackground()).getBitmap();

        // By default an edit changes only this location: Tokyo's red becomes 10 and Berlin keeps
        // the default.
        drag(red, 10);
        assertEquals(10, (int) ColorHelper.intToArray(tokyo.getColorDay())[1]);
        assertEquals(defaultDay, (int) berlin.getColorDay());
        assertFalse(preview.sameAs(((BitmapDrawable) activity.findViewById(R.id.defaultCanvas).getBackground()).getBitmap()));

        // Switching to night loads the night colour into the bars before the drag to 200.
        activity.findViewById(R.id.night).performClick();
        assertEquals((int) C.NIGHT_COLOR[1], red.getProgress());
        drag(red, 200);
        assertEquals(200, (int) ColorHelper.intToArray(tokyo.getColorNight())[1]);
        // Undo reverts only the last change, night red 200, and leaves the earlier day red 10.
        activity.findViewById(R.id.undo).performClick();
        assertEquals((int) C.NIGHT_COLOR[1], (int) ColorHelper.intToArray(tokyo.getColorNight())[1]);
        assertEquals(10, (int) ColorHelper.intToArray(tokyo.getColorDay())[1]);

        // Choosing all locations copies Tokyo's day colour to Berlin; reset then returns both to
        // the default day colour.
        activity.findViewById(R.id.allLocations).performClick();
        assertEquals(tokyo.getColorDay(), berlin.getColorDay());
        activity.findViewById(R.id.reset).performClick();
        assertEquals(defaultDay, (int) tokyo.getColorDay());
        assertEquals(defaultDay, (int) berlin.getColorDay());

        // After switching back to this location only, a day drag to 99 again changes Tokyo alone.
        activity.findViewById(R.id.thisOnly).performClick();
        activity.findViewById(R.id.day).performClick();
        drag(red, 99);
        assertEquals(99, (int) ColorHelper.intToArray(tokyo.getColorDay())[1]);
        assertEquals(defaultDay, (int) berlin.getColorDay());
    }
}
