/*
 * Hosts the navigation drawer and its screens, and scopes the shared and settings view models to
 * this activity. While the activity is resumed, a main-thread handler refreshes the settings time
 * at each full minute. On pause the ticking stops, cities and settings are saved and all widgets
 * are redrawn. Changing the frequent-updates setting starts or stops ClockService, and free users
 * turning it on are shown an ad dialog instead. A fresh start shows at most one dialog: the
 * privacy policy, else a designs update notice, else a review prompt.
 */
package com.galberio.daylightclock.moreui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.ad.AdDialog;
import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.service.ClockService;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.DesignsUpdateNotifier;
import com.galberio.daylightclock.utilities.PrivacyPolicyHelper;
import com.galberio.daylightclock.utilities.ProHelper;
import com.galberio.daylightclock.utilities.ReviewHelper;
import com.galberio.daylightclock.widget.ClockWidget;
import com.google.android.material.navigation.NavigationView;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity implements AdDialog.CanStartStop {

    /**
     * Public so that other code can navigate through it; DesignsUpdateNotifier receives it here.
     */
    public NavController navController;
    private AppBarConfiguration appBarConfiguration;
    private SharedViewModel sharedViewModel;
    private SettingsViewModel settingsViewModel;
    private final Handler minuteHandler = new Handler(Looper.getMainLooper());

    // moves the clocks on at every full minute while the app is in front
    private final Runnable minuteTick = new Runnable() {
        @Override
        public void run() {
            settingsViewModel.updateTimeOnly(Calendar.getInstance());
            // Delays to the next whole minute. At 42.3 s past the minute, 60000 - 42300 = 17700
            // ms, so the ticks stay on the minute boundary instead of drifting.
            minuteHandler.postDelayed(this, 60000 - System.currentTimeMillis() % 60000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        navController = navHostFragment.getNavController();
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        // These destinations count as top level, so the toolbar shows the drawer icon on them
        // rather than an up arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.locationsFragment, R.id.yearFragment, R.id.designsFragment,
                R.id.typeFragment, R.id.settingsFragment, R.id.proFragment, R.id.aboutFragment)
                .setOpenableLayout(drawerLayout)
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController((NavigationView) findViewById(R.id.navView), navController);

        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        // the settings chip switches the frequent updates; free users see the ad first
        final boolean[] initialValue = {true};
        settingsViewModel.getFrequentUpdates().observe(this, frequentUpdates -> {
            if (initialValue[0]) {
                initialValue[0] = false;
            } else if (ProHelper.loadPremium(this) || !frequentUpdates) {
                startStopService();
            } else {
                new AdDialog().show(getSupportFragmentManager(), "AdDialog");
            }
        });

        // Skipped after recreation, such as a rotation, so the dialogs don't reappear.
        if (savedInstanceState == null) {
            showStartUpDialogs();
        }
    }

    private void showStartUpDialogs() {
        ReviewHelper reviewHelper = new ReviewHelper(this);
        boolean reviewTime = reviewHelper.isReviewTime();
        DesignsUpdateNotifier designsUpdateNotifier = new DesignsUpdateNotifier(this, navController);
        // Only the first matching dialog is shown per start, in this order.
        if (!new PrivacyPolicyHelper(this).isAccepted()) {
            new AlertDialog.Builder(this)
                    .setTitle("Privacy Policy")
                    .setMessage(C.PRIVACY_POLICY)
                    .setCancelable(false)
                    .setPositiveButton("Accept", (dialog, which) -> getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                            .edit().putBoolean(C.PRIVACY_POLICY_ACCEPTED_KEY, true).apply())
                    .show();
        } else if (!designsUpdateNotifier.wasNotifiedAlready()) {
            designsUpdateNotifier.notifyNow();
        } else if (reviewTime) {
            reviewHelper.doYouLikeThisApp();
        }
    }

    @Override
    public void startStopService() {
        Intent intent = new Intent(this, ClockService.class);
        // A null value counts as off and stops the service.
        if (Boolean.TRUE.equals(settingsViewModel.getFrequentUpdates().getValue())) {
            ContextCompat.startForegroundService(this, intent);
        } else {
            stopService(intent);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted without delay so the time refreshes on return; after that the runnable aligns
        // itself to the minute.
        minuteHandler.post(minuteTick);
    }

    @Override
    protected void onPause() {
        // The ticking is stopped before state is saved, and the widgets are redrawn after saving
        // so they show the saved edits.
        minuteHandler.removeCallbacks(minuteTick);
        sharedViewModel.saveCities();
        settingsViewModel.saveSettingsData();
        ClockWidget.updateAllWidgets(this);
        super.onPause();
    }
}
