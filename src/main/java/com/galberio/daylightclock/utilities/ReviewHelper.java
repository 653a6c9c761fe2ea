/*
 * Counts launches in SharedPreferences and drives a review prompt. isReviewTime bumps the stored
 * count. doYouLikeThisApp asks the user first, and only a "Yes" answer starts the Google Play
 * in-app review flow through askForReview.
 */
package com.galberio.daylightclock.utilities;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.galberio.daylightclock.moreui.BlueToast;

public class ReviewHelper {
    private final Activity activity;
    /**
     * Boxed so that null means the count has not yet been read from preferences.
     */
    private Integer numberOfLaunches = null;

    public ReviewHelper(Activity activity) {
        this.activity = activity;
    }

    public int getNumberOfLaunches() {
        if (null == numberOfLaunches) {
            numberOfLaunches = activity.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getInt(C.NUMBER_OF_LAUNCHES_KEY, 0);
        }
        return numberOfLaunches;
    }

    public boolean isReviewTime() {
        int numberOfLaunches = getNumberOfLaunches();
        // Stores the count plus one and returns true only when that new value is 5; for example, a
        // stored 4 is written as 5 and yields true.
        activity.getSharedPreferences(C.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().putInt(C.NUMBER_OF_LAUNCHES_KEY, ++numberOfLaunches).apply();
        return numberOfLaunches == 5;
    }

    public void doYouLikeThisApp() {
        new AlertDialog.Builder(activity)
                .setTitle("Hey there!")
                .setMessage("Do you like my app?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // Only this answer requests the review flow; "No" and "Cancel" just close the
                    // dialog.
                    BlueToast.show(activity, "Please consider giving a positive review to help other people find this app.");
                    askForReview();
                    dialog.dismiss();
                }).setNegativeButton("No", (dialog, which) -> {
                    BlueToast.show(activity, "I'm sorry to hear that, you can report bugs via email.");
                    dialog.dismiss();
                }).setNeutralButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create().show();
    }

    private void askForReview() {
        Logger.d("askForReview");

        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The flow launches only when the request succeeds; a failed request is dropped silently.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                manager.launchReviewFlow(activity, reviewInfo);
            }
        });
    }
}
