/*
 * Schedules the recurring background sync through WorkManager. A periodic SyncWorker request runs
 * every 8 hours, only while charging and online, after a first delay of 30 minutes. It is enqueued
 * under a fixed unique name. A LiveData observer on the request id then logs state changes. A
 * static lambda remembers how to detach that observer, so repeated calls replace it rather than
 * stacking observers.
 */
package com.evvitec.invoice.business.scheduler2

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evvitec.invoice.business.services.SyncWorker
import com.evvitec.invoice.business.utilities.lib.LogUtils
import java.util.concurrent.TimeUnit

class JobAssigner {

    companion object{

        private const val SYNC_WORK_NAME_PERIODIC = "sync_worker_v1"
        private const val SYNC_TAG = "sync_tag_v1"
        /**
         * Set after each schedule call and invoked by the next one. observeForever has no
         * lifecycle owner, so this lambda is the only way the previous observer gets removed.
         */
        private var removeStatusObserver: (() -> Unit)? = null

        fun scheduleSyncPeriodic(context: Context) {
            LogUtils.debug("-- set sync worker periodic --")

            val constraints = Constraints.Builder()
                .setRequiresCharging(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The input data flags this run as automatic with the Int 1. The initial delay applies
            // only to the first run, and later runs follow the 8-hour period.
            val periodicWorkRequest = PeriodicWorkRequest.Builder(
                SyncWorker::class.java,
                8,
                TimeUnit.HOURS)
                .setInputData(
                    Data.Builder()
                        .putInt("is_automatic_action", 1)
                        .build()
                ).setInitialDelay(30, TimeUnit.MINUTES).setConstraints(constraints)
                .addTag(SYNC_TAG)
                .build()

            val manager = WorkManager.getInstance(context)
            // With KEEP, if work named SYNC_WORK_NAME_PERIODIC is already enqueued, the existing
            // schedule stays in place and this new request is dropped. Calling this on every start
            // therefore does not reset the timer.
            manager.enqueueUniquePeriodicWork(
                SYNC_WORK_NAME_PERIODIC,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest
            )
            // Detach the observer left by any earlier call before attaching a new one.
            removeStatusObserver?.invoke()
            val testPeriodStatus = manager
                .getWorkInfoByIdLiveData(periodicWorkRequest.id)
            val statusObserver = Observer<WorkInfo?> { workInfo ->
                workInfo?.let {
                    // This logs only whether the state is terminal (true or false), not the state
                    // name itself.
                    val status = workInfo.state.isFinished
                    Log.d("periodicWorkRequest", "Status changed to $status")
                }
            }
            // LiveData.observeForever must be called on the main thread, so this method has the
            // same requirement.
            testPeriodStatus.observeForever(statusObserver)
            removeStatusObserver = { testPeriodStatus.removeObserver(statusObserver) }
        }
    }
}
