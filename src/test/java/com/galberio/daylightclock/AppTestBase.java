/*
 * Robolectric base for the app tests, running with native graphics so that drawn clocks are real
 * bitmaps. Before each test, freshInstall first resets the process-wide singletons through
 * reflection, then deletes the database file and clears the app's preferences. That order lets the
 * next access open a new, empty store. The helpers start MainActivity and let its main looper run,
 * build city entries, and dig texts, rows and drawn clocks out of view trees.
 */
package com.galberio.daylightclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.Database;
import com.galberio.daylightclock.moreui.MainActivity;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.ProHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each test is a fresh install: no saved data, and none of the last test's singletons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    /**
     * The Robolectric application, reassigned before every test.
     */
    protected Application app;

    @Before
    public void freshInstall() throws Exception {
        // restartProcess runs before the file is deleted, so the open database is closed and
        // forgotten first. Without that, the singleton would keep serving the old connection.
        app = RuntimeEnvironment.getApplication();
        restartProcess();
        // Deletes the database file, which the app's Database class is expected to open under the
        // name "database".
        app.deleteDatabase("database");
        // commit writes synchronously, so the cleared preferences are in place before any activity
        // starts.
        app.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Drops what lives only as long as the app's process: the open database, the cached premium flag and
     * the view model factory, which keeps the first test's Application.
     */
    protected void restartProcess() throws Exception {
        // Reads the private static sInstance field by name. If a library update renames it,
        // getDeclaredField throws NoSuchFieldException and every test fails during setup.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // A null instance makes the next factory lookup build a new one for the current
        // Application, rather than reusing one that holds the first test's Application.
        factory.set(null, null);
        Field instance = Database.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Closes only an existing instance, then drops it so the next getInstance reopens the
        // file.
        if (instance.get(null) != null) ((Database) instance.get(null)).close();
        instance.set(null, null);
        Field premium = ProHelper.class.getDeclaredField("premium");
        premium.setAccessible(true);
        // Clears the cached premium value, so each test reads it afresh.
        premium.set(null, null);
    }

    /** Skips the start-up dialogs, as on a phone where they were answered before. */
    protected void answeredStartUpDialogs() {
        // commit, not apply, so the flags are stored before start() creates the activity that
        // checks them.
        app.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(C.PRIVACY_POLICY_ACCEPTED_KEY, true).putBoolean(C.DESIGNS_NOTIFIED_4, true).commit();
    }

    protected ActivityController<MainActivity> start() {
        // setup drives the activity through create, start, resume and visible. idle then runs the
        // work that those steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    protected static void idle() {
        // Advances the main looper's simulated clock by one second, running every task due by
        // then, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static CityData city(String id, String name, String latitude, String longitude, String timeZone) {
        // Builds an entry in memory only. The database id stays unset, and coordinates are kept as
        // strings.
        CityData cityData = new CityData();
        cityData.setCityId(id);
        cityData.setCityName(name);
        cityData.setLatitude(latitude);
        cityData.setLongitude(longitude);
        cityData.setTimeZone(timeZone);
        return cityData;
    }

    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // StartAppTest.collectTexts fills the list from the view and its children.
        StartAppTest.collectTexts(view, texts);
        return texts;
    }

    protected static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The daylight clock drawn as the background of a list row. */
    protected static Bitmap clock(RecyclerView list, int position) {
        // The row must be bound and laid out; otherwise findViewHolderForAdapterPosition returns
        // null and this throws. The cast also requires the clock to be set as a BitmapDrawable
        // background.
        return ((BitmapDrawable) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.imageView).getBackground()).getBitmap();
    }

    protected static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static String rowName(RecyclerView recyclerView, int position) {
        // Needs a bound row at that position, or the holder is null and this throws.
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.name)).getText().toString();
    }

    protected static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches by its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Depth-first, in child order. The first match wins, and null comes back if no
            // TextView holds exactly that text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
