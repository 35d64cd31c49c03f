/*
 * Runs a background job that finishes a cache sync, then queue processing, and reports the job
 * done when that chain ends. Injection happens in onStartJob, so both fields are unset before it
 * runs; stopping the job halts both workers.
 */
package com.am.shared.startup.jobservice

import android.app.job.JobParameters
import android.app.job.JobService
import app.cache.sync.CacheSyncer
import app.queue.processor.QueueProcessorContract
import app.startup.di.AppStartUpComponent
import app.startup.di.AppStartUpModule
import javax.inject.Inject

/**
 * Job service that runs the cache sync followed by the queue processing.
 * Both are stopped when the job is stopped.
 */
class NetworkJobService : JobService() {

    @Inject
    lateinit var queueProcessor: QueueProcessorContract

    @Inject
    lateinit var cacheSync: CacheSyncer

    override fun onStartJob(params: JobParameters): Boolean {
        AppStartUpComponent.builder()
            .dependencies(AppStartUpModule(applicationContext))
            .build()
            .inject(this)

        processAsync(params)
        // True keeps the job open until the chain calls jobFinished.
        return true
    }

    private fun processAsync(params: JobParameters) {
        // Processing starts only after the sync completes; doFinally runs on success or error and
        // asks for no retry.
        cacheSync.startSync()
            .andThen(queueProcessor.startProcessing())
            .doFinally { jobFinished(params, false) }
            .subscribe({ }, { })
    }

    override fun onStopJob(params: JobParameters): Boolean {
        releaseResources()
        return false
    }

    fun releaseResources() {
        cacheSync.stopSync()
        queueProcessor.stop()
    }
}
