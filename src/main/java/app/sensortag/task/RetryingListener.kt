/*
 * Decides what happens when one communication attempt finishes. A connection error with retries
 * left waits the configured delay and starts a new attempt. Any other error, or a connection error
 * with no retries left, fails the activation task, and a success completes it. If the attempt
 * reports neither, the task stays unchanged.
 */
package app.sensortag.task

import app.device.tag.BleSensorTag
import app.task.TaskState
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.Observer
import java.util.concurrent.TimeUnit

class RetryingListener<T>(private val communicationTask: SensorTagCommunicationTask,
                          private val task: ActivationTask,
                          private val tag: BleSensorTag) : Observer<TaskState> {

    override fun onChanged(state: TaskState) {
        when (state as TaskState) {
            else -> {
                if (communicationTask.isFinished) {

                    val result = communicationTask.result as TagCommunicationResult

                    if (result.resultCode != null) {

                        val error = result.resultCode!!.value!!

                        // just retry if a connection error occurred
                        if (error is ConnectionError) {
                            if (task.retriesLeft > 0) {
                                task.retriesLeft--
                                runBlocking {
                                    // runBlocking holds the notifying thread for the delay; a
                                    // retryDelaySec of 1 gives 1000 ms.
                                    val delay = TimeUnit.SECONDS.toMillis(task.configuration.retryDelaySec.toLong())
                                    if (delay > 0) {
                                        kotlinx.coroutines.delay(delay)
                                    }
                                }
                                task.reactivate(tag)
                                // Returning skips fail, leaving the task open for the next
                                // attempt.
                                return
                            }
                        }

                        task.fail(error as ActivationError)
                    } else if (result.result != null) {
                        task.succeed(result.result as ActivationSuccess)
                    }
                }
            }
        }
    }
}
