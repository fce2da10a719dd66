/*
 * Enqueues a worker class as unique one-time work. Input data comes from the caller's builder, or
 * an empty one if none is given.
 */
package com.evvitec.invoice.business.services

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class WorkerHelper(val context: Context) {


    /**
     * Always writes is_automatic_action as false into the builder, mutating a caller-supplied one.
     * Under KEEP, a request whose workName is already pending or running is dropped, and the
     * existing work continues.
     */
    fun<T : ListenableWorker> enqueueSingleWork(workerClass: Class<T>, workName: String, dataBuilder: Data.Builder?) {
        val builder = OneTimeWorkRequest.Builder(workerClass);
        val inputBuilder = dataBuilder ?: Data.Builder();
        inputBuilder.putBoolean("is_automatic_action", false);
        val data: Data = inputBuilder.build()
        builder.setInputData(data)
        val workRequest: OneTimeWorkRequest = builder.build()
        val manager :WorkManager = WorkManager.getInstance(context)

        manager.enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.KEEP,
            workRequest
        )

    }
}
