/*
 * Starts or stops the periodic widget update job through JobScheduler. On API levels below 23 (M),
 * start and stop do nothing.
 */
package com.galberio.daylightclock.utilities;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class JobHelper {

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public static void setActive(Context context, Boolean active) {
        if (active) {
            start(context);
        } else {
            stop(context);
        }
    }

    public static void start(Context context) {
        Logger.d("startAlarm");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            ComponentName jobService = new ComponentName(context, WidgetUpdateJobService.class);
            // The job repeats every WIDGET_UPDATE_DELAY ms and, being persisted, survives a
            // reboot, which needs the RECEIVE_BOOT_COMPLETED permission.
            JobInfo jobInfo = new JobInfo.Builder(C.WIDGET_UPDATE_JOB_ID, jobService)
                    .setPeriodic(C.WIDGET_UPDATE_DELAY)
                    .setPersisted(true)
                    .build();

            android.app.job.JobScheduler jobScheduler = context.getSystemService(android.app.job.JobScheduler.class);
            List<JobInfo> jobInfos = jobScheduler.getAllPendingJobs();
            Logger.d("jobInfos.size() " + jobInfos.size());
            // Scheduling is skipped when the pending list contains an equal JobInfo. Otherwise
            // schedule replaces any pending job with the same id.
            if (!jobInfos.contains(jobInfo)) {
                int scheduleResult = jobScheduler.schedule(jobInfo);
                Logger.d("scheduleResult " + scheduleResult);
            }
        }
    }

    public static void stop(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            android.app.job.JobScheduler jobScheduler = context.getSystemService(android.app.job.JobScheduler.class);
            // Cancels every job this app has scheduled, not only WIDGET_UPDATE_JOB_ID.
            jobScheduler.cancelAll();
        }
    }
}
