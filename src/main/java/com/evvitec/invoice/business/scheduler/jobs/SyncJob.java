/*
 * Schedules and runs a recurring job that starts the sync service. schedulePeriodic returns early
 * if a request with this tag already exists. Otherwise it cancels all pending requests, whatever
 * their tag, and then schedules one job. The job repeats every 24 hours with a 16-hour flex window
 * and only when a network is connected. onRunJob reports success as soon as the service start call
 * returns.
 */
package com.evvitec.invoice.business.scheduler.jobs;

import android.util.Log;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evvitec.invoice.business.services.MyServiceManager;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SyncJob extends Job {

    /**
     * If this tag changes, requests under the old tag no longer match, so schedulePeriodic cancels
     * them and schedules anew.
     */
    public static final String TAG = "sync_job_v6";


    @Override
    protected Result onRunJob(Params params) {

        Log.d(TAG, ".......................");
        Log.d(TAG, "On run job....");
        MyServiceManager.Companion.startSyncService(getContext(), false);

        return Result.SUCCESS;
    }



    public static void schedulePeriodic() {
        Set<JobRequest> requests = JobManager.instance().getAllJobRequestsForTag(TAG);

        if (!requests.isEmpty()) {
            Log.d(TAG, "Jobs Already Exists. No Need reschedule");
            return;
        }

        Set<JobRequest> requests2 = JobManager.instance().getAllJobRequests();

        if (requests2 != null && !requests2.isEmpty()) {
            //There are scheduled jobs

            Log.d(TAG, "Clear all old jobs...");
            JobManager.instance().cancelAll();
        }


        Log.d(TAG, "Schedule init...");

        // setUpdateCurrent makes the new request replace any existing one with the same tag
        // instead of adding a second one.
        new JobRequest.Builder(SyncJob.TAG)
                .setPeriodic(TimeUnit.HOURS.toMillis(24), TimeUnit.HOURS.toMillis(16))
                .setUpdateCurrent(true)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setRequirementsEnforced(true)

                .build()
                .schedule();
    }


}
