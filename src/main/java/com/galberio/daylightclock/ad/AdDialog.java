/*
 * Shows a promotional dialog that can't be cancelled and cycles through four other apps, each made
 * of the entries at index app in the parallel name, description, package and icon arrays.
 * onViewCreated binds the views, picks a starting index, wires previous/next buttons and
 * store-opening clicks through loadApp, starts a one-second countdown on a Handler and plays a
 * pulse animation over the three action buttons. The dialog closes from the close mark shown when
 * the countdown ends, which also asks the host activity to start or stop its service, or from the
 * premium button. onDestroyView removes the pending countdown callback.
 */
package com.galberio.daylightclock.ad;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galberio.daylightclock.R;
import com.galberio.daylightclock.moreui.MainActivity;

import java.time.ZonedDateTime;
import java.util.Random;

public class AdDialog extends DialogFragment {

    /**
     * Countdown state: it starts at 3, is shown as 4 first, and is decremented once per tick until
     * the close mark appears.
     */
    private int count = 3;
    private Handler handler;
    private Runnable runnable;
    private TextView counter;
    private ImageButton next, last;
    private Button buttonOpenStore, buttonBuyPremium;
    private TextView appName, appDescription;
    private ImageButton imageButtonOpenStore;
    /**
     * Index into all four parallel arrays below; every array must keep the same length and order,
     * since loadApp and openPlayStore read the same position from each.
     */
    int app;
    String[] appNames = new String[] {"UDP/TCP Widget", "Privacy Overlay", "Simple Step Counter", "TrekTrack"};
    String[] appDescriptions = new String[] {
            "A tool for programmers to send udp and tcp network packets.",
            "A screen filter that lets you cover most of your screen except a small cutout.",
            "A simple step counter with an efficient and reliable algorithm.",
            "A unique step counter for multi-day hikes.",
    };
    String[] appPackageNames = new String[] {
            "com.KJM.UDP_Widget",
            "com.galberio.privacyoverlay",
            "com.galberio.stepcounter",
            "com.galberio.stepcounter2"
    };
    int[] drawableIds = new int[] {
            R.drawable.icon_udp_tcp_widget,
            R.drawable.icon_privacy_overlay,
            R.drawable.icon_simple_step_counter,
            R.drawable.trek_track_icon
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_dialog, container);
    }

    /**
     * Refreshes the visible entry from the current index. Setting the four click listeners again
     * on each call does no harm, because openPlayStore reads app at click time, so every listener
     * targets whatever entry is showing.
     */
    private void loadApp() {
        appName.setText(appNames[app]);
        appDescription.setText(appDescriptions[app]);
        imageButtonOpenStore.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableIds[app], getActivity().getTheme()));
        imageButtonOpenStore.setOnClickListener(v -> openPlayStore());
        buttonOpenStore.setOnClickListener(v -> openPlayStore());
        appName.setOnClickListener(v -> openPlayStore());
        appDescription.setOnClickListener(v -> openPlayStore());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back press and outside taps can't close the dialog; the countdown's close mark and the
        // premium button are the ways out.
        setCancelable(false);

        counter = getView().findViewById(R.id.counter);
        appName = getView().findViewById(R.id.appName);
        appDescription = getView().findViewById(R.id.appDescription);
        imageButtonOpenStore = getView().findViewById(R.id.imageButtonOpenStore);
        buttonOpenStore = getView().findViewById(R.id.buttonOpenStore);
        buttonBuyPremium = getView().findViewById(R.id.buttonBuyPremium);
        last = getView().findViewById(R.id.last);
        next = getView().findViewById(R.id.next);


        // Random start in 0..length-1, so any entry can be shown first.
        app = new Random().nextInt(appPackageNames.length);

        // On API 26 and later, where java.time is available, the last entry is forced as the start
        // while the current time is before a fixed cutoff day; the cutoff keeps today's time and
        // zone and only replaces year, month and day. On older versions the random choice stands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ZonedDateTime august1 = ZonedDateTime.now()
                    .withYear(2024)
                    .withMonth(8)
                    .withDayOfMonth(1);
            if (ZonedDateTime.now().isBefore(august1)) {
                app = 3;
            }
        }

        loadApp();

        // Previous wraps around: from 0 it jumps to the last index, 3 for four entries.
        last.setOnClickListener(view1 -> {
            if (app > 0) {
                app--;
            } else {
                app = appNames.length - 1;
            }
            loadApp();
        });

        // Next wraps the other way: from 3 it returns to 0.
        next.setOnClickListener(view1 -> {
            if (app < appNames.length - 1) {
                app++;
            } else {
                app = 0;
            }
            loadApp();
        });

        // Shows count+1 during the first second, so the visible sequence is 4, 3, 2, 1 and then
        // the close mark after about four seconds.
        counter.setText(String.valueOf(count + 1));

        handler = new Handler();
        // The runnable is stored in the field so it can repost itself and so onDestroyView can
        // remove it. Trace: tick 1 shows 3 and sets count to 2, tick 2 shows 2, tick 3 shows 1 and
        // leaves count at 0, and tick 4 takes the else branch and stops reposting.
        handler.postDelayed(runnable = () -> {
            if (count > 0) {
                counter.setText(""+count);
                count--;
                handler.postDelayed(runnable, 1000L);
            } else {
                counter.setText("✕");
                // The close listener is attached only after the countdown ends, so the counter
                // can't be clicked before that. The service toggle runs only when the host
                // implements CanStartStop; the dialog is dismissed either way.
                counter.setOnClickListener(view1 -> {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof CanStartStop) {
                        ((CanStartStop)activity).startStopService();
                    }
                    dismiss();
                });

            }
        }, 1000L);

        buttonBuyPremium.setOnClickListener(view1 -> {
            buyPremium();
        });

        // Pulses the store icon, then the store button, then the premium button in turn. Each
        // grows to 110% over 300 ms and shrinks back over 300 ms, chained through end actions for
        // about 1.8 seconds in total, and the final end action does nothing.
        imageButtonOpenStore.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(300)
                .withEndAction(() -> {
                    imageButtonOpenStore.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(300)
                            .withEndAction(() -> {
                                buttonOpenStore.animate()
                                        .scaleX(1.1f)
                                        .scaleY(1.1f)
                                        .setDuration(300)
                                        .withEndAction(() -> {
                                            buttonOpenStore.animate()
                                                    .scaleX(1.0f)
                                                    .scaleY(1.0f)
                                                    .setDuration(300)
                                                    .withEndAction(() -> {
                                                        buttonBuyPremium.animate()
                                                                .scaleX(1.1f)
                                                                .scaleY(1.1f)
                                                                .setDuration(300)
                                                                .withEndAction(() -> {
                                                                    buttonBuyPremium.animate()
                                                                            .scaleX(1.0f)
                                                                            .scaleY(1.0f)
                                                                            .setDuration(300)
                                                                            .withEndAction(() -> {

                                                                            });
                                                                });
                                                    });
                                        });
                            });

                });

    }

    @Override
    public void onDestroyView() {
        // Keeps the countdown from touching views after they are gone; handler and runnable are
        // both set in onViewCreated.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    /**
     * Opens the store page for the package at the current index, first as a market URI limited to
     * the store app package, and if no activity handles that, as a web URL for any handler.
     */
    private void openPlayStore() {
        String packageName = appPackageNames[app];
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // fallback to opening the store via a web link if the Play Store is not available
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Only an activity of exactly MainActivity's class navigates to the premium screen, because
     * subclasses fail the getClass comparison. The dialog is dismissed in every case, including
     * when the activity is null.
     */
    private void buyPremium() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity.getClass() == MainActivity.class) {
                ((MainActivity)activity).navController.navigate(R.id.proFragment);
            }
        }
        dismiss();
    }

    /**
     * Host activities implement this so the close mark can start or stop their service.
     */
    public interface CanStartStop {
        void startStopService();
    }

}
