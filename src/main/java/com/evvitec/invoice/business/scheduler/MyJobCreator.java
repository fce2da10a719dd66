/*
 * Gives the job library a new job for a tag: only SyncJob.TAG produces a SyncJob, and every other
 * tag returns null.
 */
package com.evvitec.invoice.business.scheduler;

import android.util.Log;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evvitec.invoice.business.scheduler.jobs.SyncJob;

public class MyJobCreator implements JobCreator {

    private static final String TAG = MyJobCreator.class.getCanonicalName();

    @Override
    public Job create(@NonNull String tag) {

        Log.d(TAG, "On create... MyJobCreator...");

        switch (tag) {
            case SyncJob.TAG:
                return new SyncJob();


            default:
                return null;
        }
    }
}
