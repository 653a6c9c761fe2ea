/*
 * Tests the drawer screens of MainActivity with Robolectric: design previews and the premium gate,
 * twilight type, the year list and its sheet, settings that must persist, the pro and about
 * screens, stored purchases, and the ad that precedes frequent widget updates. startWith sets the
 * premium flag and adds cities after start, then tests move between screens through the navigation
 * drawer. Each test reads results from the nav controller's destination, views, dialogs, toasts,
 * and started activities or services.
 */
package com.galberio.daylightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.designs.PurchaseStorage;
import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.moreui.MainActivity;
import com.galberio.daylightclock.service.ClockService;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.ProHelper;
import com.galberio.daylightclock.utilities.SolsticesAndEquinoxes;
import com.android.billingclient.api.Purchase;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class MoreScreensTest extends AppTestBase {

    /**
     * Both are set by startWith, and reassigned when a test restarts the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Premium is saved after the activity starts. Cities are appended after the GPS entry, so the
     * first of them is row 1. The adapter is told directly because the list was changed behind its
     * back.
     */
    private void startWith(boolean premium, CityData... cities) {
        answeredStartUpDialogs();
        controller = start();
        activity = controller.get();
        ProHelper.savePremium(activity, premium);
        List<CityData> list = new ViewModelProvider(activity).get(SharedViewModel.class).getListCities();
        for (CityData cityData : cities) list.add(cityData);
        // The list is changed directly, so the adapter must be told before its rows are laid out.
        list(activity).getAdapter().notifyDataSetChanged();
        idle();
    }

    private SettingsViewModel settings() {
        return new ViewModelProvider(activity).get(SettingsViewModel.class);
    }

    private void openFromDrawer(int id) {
        NavigationView drawer = activity.findViewById(R.id.navView);
        // performIdentifierAction selects the item as a tap would. The assertion then checks that
        // navigation reached that destination.
        drawer.getMenu().performIdentifierAction(id, 0);
        idle();
        assertEquals(id, activity.navController.getCurrentDestination().getId());
    }

    private static CityData berlin() {
        return city("2950159", "Berlin", "52.52437", "13.41053", "Europe/Berlin");
    }

    private static void click(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    @Test
    public void designsArePremiumOnly() {
        startWith(false, berlin());
        openFromDrawer(R.id.designsFragment);
        for (int id : new int[]{R.id.defaultCanvas, R.id.blockCanvas, R.id.blockTwilightCanvas, R.id.gradientCanvas,
                R.id.gradientSmallCanvas, R.id.clickOnCanvas, R.id.ivClick2Canvas}) {
            assertTrue(activity.findViewById(id).getBackground() instanceof BitmapDrawable);
        }
        activity.findViewById(R.id.cGradient).performClick();
        idle();
        // The premium check runs before the design is stored.
        assertEquals("Please upgrade to the pro version to use this feature.", message(ShadowDialog.getLatestDialog()));
        assertEquals(C.DEFAULT_DESIGN, settings().getCanvasDesign().getValue());
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(R.id.proFragment, activity.navController.getCurrentDestination().getId());

        ProHelper.savePremium(activity, true);
        openFromDrawer(R.id.designsFragment);
        Chip gradient = activity.findViewById(R.id.cGradient);
        gradient.performClick();
        assertEquals(C.GRADIENT_DESIGN, settings().getCanvasDesign().getValue());
        assertEquals("Selected", gradient.getText().toString());
        assertEquals("Select", ((Chip) activity.findViewById(R.id.cDefault)).getText().toString());

        activity.findViewById(R.id.tvSettings).performClick();
        idle();
        assertEquals(R.id.settingsFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void twilightTypeChipsSetTheType() {
        startWith(false, berlin());
        Bitmap official = clock(list(activity), 1);
        openFromDrawer(R.id.typeFragment);
        activity.findViewById(R.id.cAstronomical).performClick();
        idle();
        assertEquals(C.ASTRONOMICAL_CHIP, (int) settings().getTwilightType().getValue());
        assertTrue(((Chip) activity.findViewById(R.id.cAstronomical)).isChecked());
        assertFalse(((Chip) activity.findViewById(R.id.cOfficial)).isChecked());

        openFromDrawer(R.id.locationsFragment);
        Bitmap astronomical = clock(list(activity), 1);
        assertFalse(official.sameAs(astronomical));
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // getRootView climbs from the sheet's text view to the root of the dialog's window, where
        // the later lookups search.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.textView82).getRootView();
        assertTrue(((TextView) sheet.findViewById(R.id.textView82)).getText().toString().startsWith("A."));
    }

    @Test
    public void yearScreenShowsOneLocationWithoutPremiumAndOpensTheYearSheet() {
        startWith(false, berlin(), city("1850147", "Tokyo", "35.6895", "139.69171", "Asia/Tokyo"));
        openFromDrawer(R.id.yearFragment);
        RecyclerView years = activity.findViewById(R.id.recyclerView);
        assertEquals(1, years.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvPreview).getVisibility());

        ProHelper.savePremium(activity, true);
        openFromDrawer(R.id.yearFragment);
        years = activity.findViewById(R.id.recyclerView);
        assertEquals(3, years.getAdapter().getItemCount());
        Bitmap withLines = clock(years, 1);
        shadowOf(activity).clickMenuItem(R.id.linesHorizontal);
        idle();
        // A new SettingsData reads the stored value through the activity, so the menu tap must
        // have written it there.
        assertFalse(new SettingsData().getShowHorizontalLines(activity));
        assertFalse(withLines.sameAs(clock(years, 1)));

        years.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.textView101).getRootView();
        assertEquals("Berlin", ((TextView) sheet.findViewById(R.id.textView)).getText().toString());
        Calendar[] events = new SolsticesAndEquinoxes().getThisYear(berlin(), new SettingsData());
        String march = ((TextView) sheet.findViewById(R.id.textView101)).getText().toString();
        // getThisYear can return null. The sheet then shows "N/A", and the date checks are
        // skipped.
        if (events == null) {
            assertEquals("N/A", march);
        } else {
            // The March equinox falls on the 19th to the 21st, shown as "Month day, HH:mm".
            assertTrue(march, march.matches("March (19|20|21), \\d\\d:\\d\\d"));
            assertTrue(((TextView) sheet.findViewById(R.id.textView102)).getText().toString().startsWith("December 2"));
            // in Berlin the June solstice day is long and the December one short
            assertTrue(((TextView) sheet.findViewById(R.id.textView27)).getText().toString().startsWith("16h"));
            assertTrue(((TextView) sheet.findViewById(R.id.textView28)).getText().toString().startsWith("7h"));
        }
    }

    @Test
    public void yearTableIsInTheCitysZone() {
        Calendar[] events = new SolsticesAndEquinoxes().getThisYear(berlin(), new SettingsData());
        if (events == null) return; // no table for this year
        assertEquals("Europe/Berlin", events[0].getTimeZone().getID());
        Calendar tokyo = new SolsticesAndEquinoxes().getThisYear(city("1", "Tokyo", "35", "139", "Asia/Tokyo"), new SettingsData())[0];
        // The same instant, even though Tokyo's coordinates differ from Berlin's.
        assertEquals(events[0].getTimeInMillis(), tokyo.getTimeInMillis());
        // At the March equinox, Berlin is on UTC+1 and Tokyo on UTC+9, so the hour moves 8 ahead.
        // The % 24 wraps, for example 20 + 8 = 28, which becomes 4.
        assertEquals((events[0].get(Calendar.HOUR_OF_DAY) + 8) % 24, tokyo.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void settingsChipsChangeTheClocksAndPersist() throws Exception {
        startWith(false, berlin());
        Bitmap before = clock(list(activity), 1);
        openFromDrawer(R.id.settingsFragment);
        activity.findViewById(R.id.cSrSsSymbols).performClick();
        activity.findViewById(R.id.cSmallClock).performClick();
        assertTrue(settings().getSrSsSymbols().getValue());
        assertTrue(settings().getSmallClock().getValue());
        activity.findViewById(R.id.btnBattery).performClick();
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        openFromDrawer(R.id.locationsFragment);
        Bitmap after = clock(list(activity), 1);
        // The small clock is drawn at a lower height.
        assertTrue(after.getHeight() < before.getHeight());

        controller.pause().stop().destroy();
        // Reads the settings back from storage rather than from the old view models.
        restartProcess();
        activity = start().get();
        assertTrue(settings().getSrSsSymbols().getValue());
        openFromDrawer(R.id.settingsFragment);
        assertTrue(((Chip) activity.findViewById(R.id.cSmallClock)).isChecked());
    }

    @Test
    public void proScreenStaysUnpaidWithoutAStore() {
        startWith(false);
        openFromDrawer(R.id.proFragment);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        activity.findViewById(R.id.buttonUpgrade).performClick();
        activity.findViewById(R.id.buttonCoffee).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonUpgrade).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textViewUnlocked).getVisibility());
        assertFalse(ProHelper.loadPremium(activity));
    }

    @Test
    public void aPurchaseWithOneProductIsMergedIntoAnEmptyStore() throws Exception {
        // Built on a bare Activity. An empty store must still return a non-null purchase
        // collection.
        PurchaseStorage storage = new PurchaseStorage(Robolectric.buildActivity(Activity.class).get());
        assertNotNull(storage.getPurchases());
        // A purchase built from JSON holding one product id and a token, with an empty signature.
        storage.addPurchases(Collections.singletonList(new Purchase("{\"productId\":\"pro\",\"purchaseToken\":\"t\"}", "")));
        // Passing means the merged purchases were written under this key in the
        // "SHARED_PREFERENCES_NAME" preference file.
        assertTrue(app.getSharedPreferences("SHARED_PREFERENCES_NAME", 0).contains(PurchaseStorage.PURCHASES_KEY));
    }

    @Test
    public void aboutScreenLinksAndVersionSecret() {
        startWith(false);
        openFromDrawer(R.id.aboutFragment);
        TextView version = activity.findViewById(R.id.tvVersion);
        assertEquals("2.20", version.getText().toString());

        activity.findViewById(R.id.btnRate).performClick();
        // The rate button opens this app's page through a market: link.
        assertEquals("market://details?id=com.galberio.daylightclock", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btnMore).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://"));
        activity.findViewById(R.id.btnEmail).performClick();
        idle();
        // Email first asks for confirmation, and only its positive button sends the mail intent.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@sample-studio.example", email.getDataString());

        activity.findViewById(R.id.btnPrivacy).performClick();
        idle();
        assertNotNull(findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        version.performClick();
        version.performClick();
        // After two taps, a toast says one more is needed.
        assertEquals("On more time.", ShadowToast.getTextOfLatestToast());
        version.performClick();
        idle();
        assertEquals("Congratulations!", ((TextView) ShadowDialog.getLatestDialog().findViewById(
                androidx.appcompat.R.id.alertTitle)).getText().toString());
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        // Declining the first dialog brings up a second one, and neither grants premium.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(ProHelper.loadPremium(activity));

        activity.findViewById(R.id.btnLibraries).performClick();
        idle();
        assertEquals(R.id.licensesFragment, activity.navController.getCurrentDestination().getId());
        // The licences screen must show the library licence texts.
        assertTrue(texts(activity.getWindow().getDecorView()).stream().anyMatch(text -> text.contains("Gson: Apache License 2.0")));
    }

    private static WebView findWebView(View view) {
        // Depth-first, the first WebView found wins, and null comes back if there is none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void frequentUpdatesShowTheAdFirstForFreeUsers() {
        startWith(false);
        openFromDrawer(R.id.settingsFragment);
        activity.findViewById(R.id.frequentUpdates).performClick();
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        TextView counter = ad.findViewById(R.id.counter);
        TextView appName = ad.findViewById(R.id.appName);
        String first = appName.getText().toString();
        ad.findViewById(R.id.next).performClick();
        // next and last step through the advertised apps and back again.
        assertFalse(first.equals(appName.getText().toString()));
        ad.findViewById(R.id.last).performClick();
        assertEquals(first, appName.getText().toString());
        ad.findViewById(R.id.buttonOpenStore).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        // No service starts while the ad is showing.
        assertNull(shadowOf(app).peekNextStartedService());

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds of looper time run the countdown down to the close mark.
        assertEquals("✕", counter.getText().toString());
        counter.performClick();
        idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ClockService.class.getName(), service.getComponent().getClassName());

        // Runs the service with the intent that was started, passing flags 0 and start id 1.
        ClockService clockService = Robolectric.buildService(ClockService.class, service).create().startCommand(0, 1).get();
        Notification notification = shadowOf(clockService).getLastForegroundNotification();
        assertEquals("More Widget Updates (Daylight Clock)", notification.extras.getString(Notification.EXTRA_TITLE));
        // The service's static flag reports it as running.
        assertTrue(ClockService.running);

        activity.findViewById(R.id.frequentUpdates).performClick();
        idle();
        // Tapping the chip again stops the same service.
        assertEquals(ClockService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void premiumUsersGetNoAdAndTheAdOffersPremium() {
        startWith(true);
        openFromDrawer(R.id.settingsFragment);
        activity.findViewById(R.id.frequentUpdates).performClick();
        idle();
        assertEquals(ClockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        new com.galberio.daylightclock.ad.AdDialog().show(activity.getSupportFragmentManager(), "AdDialog");
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonBuyPremium).performClick();
        idle();
        assertEquals(R.id.proFragment, activity.navController.getCurrentDestination().getId());
    }
}
