/*
 * Builds a TaskWorker for one scheduled request, using the service locator's config as its task
 * controller, and throws IllegalArgumentException during construction when the input lacks a
 * request id, an interval or task classes.
 */
package com.landalia.connectivity.core.taskscheduler

import android.content.Context
import androidx.work.WorkerParameters
import task.scheduler.ServiceLocator
import task.scheduler.ServiceLocatorApi

/** Task worker for a scheduled request; rejects input data without request id, interval or task classes */
public class TaskSchedulerWorker internal constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    moduleProvider: ServiceLocatorApi
) : TaskWorker(appContext, workerParams, moduleProvider.config) {

    /**
     * The (Context, WorkerParameters) signature is the one WorkManager's default factory calls
     * reflectively; it supplies the ServiceLocator object.
     */
    public constructor(appContext: Context, workerParams: WorkerParameters) : this(
        appContext,
        workerParams,
        ServiceLocator
    )

    private val taskRequestId: String? = inputData.getString("task_request_id")

    init {
        timber.log.Timber.tag("TaskWorker")
        val taskInterval = inputData.getInt("task_scheduler_interval", -1)
        val taskClasses = inputData.getStringArray("task_class_list") ?: emptyArray()
        // -1 is the default when the interval key is absent, so a stored interval of -1 is
        // rejected as well.
        require(taskInterval != -1) { "Illegal interval for Task Scheduler Worker" }
        require(taskRequestId != null && taskClasses.isNotEmpty()) { "Illegal argument for Task Scheduler Worker" }
    }

    override fun onStopped() {
        timber.log.Timber.tag("TaskWorker")
        super.onStopped()
    }

    override fun doWork(): Result {
        timber.log.Timber.tag("TaskWorker")
        return super.doWork()
    }
}
