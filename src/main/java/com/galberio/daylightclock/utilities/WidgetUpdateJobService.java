/*
 * Scheduled job that only logs on start; its callbacks return true, which tells the scheduler the
 * work is ongoing and, when stopped, to reschedule it.
 */
package com.galberio.daylightclock.utilities;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class WidgetUpdateJobService extends JobService {

    public WidgetUpdateJobService() {
    }

    @Override
    public boolean onStartJob(JobParameters params) {

        Logger.d("onStartJob");

        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
