/*
 * Turns a finished activation task into a call of the caller's callback. It ignores state changes
 * until the task reports finished. It then drops the task id from the service's cache and reads
 * the task's result: a set result code becomes an ActivationFailure, and otherwise the stored
 * success is forwarded.
 */
package app.sensortag.task

import app.log.LogLevel
import app.log.log
import app.task.TaskState
import androidx.lifecycle.Observer

/**
 * Activation result listener
 */
internal class ActivationResultListener<T>(
        private val task: ActivationTask,
        private val service: ActivationService,
        tag: String,
        private val callback: ResultCallback
) : Observer<TaskState> {

    override fun onChanged(state: TaskState) {
        when (state as TaskState) {
            else -> {
                if (task.isFinished) {
                    // The entry is removed first, before the outcome is logged and delivered.
                    service.cache.remove(task.taskId)
                    val result = task.result as ActivationTaskResult
                    result.apply {
                        service.run {
                            if (this@apply.resultCode != null) {
                                // The error comes from fail, which wraps it in a ValueHolder.
                                val error = this@apply.resultCode!!.value as ActivationError
                                log("SensorTagActivationService", LogLevel.ERROR) { "activation result: $error" }
                                callback.onResult(ActivationFailure(error))
                            } else {
                                val success = this@apply.result as ActivationSuccess
                                val attributes = success.attributes
                                log("SensorTagActivationService", LogLevel.INFO) { "activation result: ${result.result} tag with tid ${attributes.tag.identifier}, ts=${attributes.timestamp}, timezone=${attributes.timezone.displayName}" }
                                callback.onResult(result.result as ActivationResult)
                            }
                        }
                    }
                }
            }
        }
    }

}
