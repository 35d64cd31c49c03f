/*
 * Runs named tasks as one WorkManager job: doWork instantiates them from the class-name input,
 * watches the last, submits all to the controller and blocks on a one-shot latch that the observer
 * releases once that task finishes; onStopped clears the controller.
 */
package com.landalia.connectivity.core.taskscheduler

import app.utils.instantiateTasks
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.task.Task
import app.task.TaskController
import app.task.TaskState
import java.util.concurrent.CountDownLatch
import androidx.lifecycle.Observer

/** Worker that submits the tasks named in its input data and waits until the last one has finished */
public open class TaskWorker internal constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val taskManager: TaskController
) : Worker(appContext, workerParams) {

    private val completionLatch = CountDownLatch(1)

    init {
        timber.log.Timber.tag("TaskWorker")
    }

    override fun onStopped() {
        timber.log.Timber.tag("TaskWorker")

        // Clearing is handed to backgroundExecutor instead of running inline.
        backgroundExecutor.execute(TaskRunnable(this))
    }

    override fun doWork(): Result {
        timber.log.Timber.tag("TaskWorker")
        if (isStopped) {
            return Result.success()
        }
        if (!isStopped) {
            val inputTasks = inputData.getStringArray("task_class_list")
            val taskClasses = instantiateTasks(inputTasks)

            // No instantiated tasks means failure; a stop before this point returns success
            // instead.
            if (taskClasses.isEmpty()) {
                timber.log.Timber.tag("TaskWorker")
                return Result.failure()
            }
            val lastTask = taskClasses.last()

            // The observer is attached before any submit, so the last task finishing cannot be
            // missed; completion is judged by the last task alone.
            lastTask.state.addObserver(CompletionObserver<TaskState>(lastTask, this))
            if (!isStopped) {

                taskClasses.forEach { taskManager.submit(it) }
                // Blocks the worker thread, with no timeout, until the observer counts down.
                completionLatch.await()
            } else {
                taskManager.clear()
            }
        }
        return Result.success()
    }

    /** Clears the task manager of the given worker */
    private class TaskRunnable(private val worker: TaskWorker) : Runnable {
        override fun run() {
            worker.taskManager.clear()
        }
    }

    /** Releases the worker's latch once the observed task has finished */
    private class CompletionObserver<T>(
        private val task: Task<*>,
        private val worker: TaskWorker
    ) : Observer<T> {
        override fun onChanged(_state: T?) {
            val state = _state as TaskState?
            if (task.isFinished()) {
                worker.completionLatch.countDown()
            }
        }
    }
}
