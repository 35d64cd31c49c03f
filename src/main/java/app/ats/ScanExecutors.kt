/*
 * Groups the executors used by scanning: a single-thread executor for disk work, a coroutine scope
 * bound to its own HandlerThread, and an executor for the main thread.
 */
package app.ats

import android.os.Handler
import android.os.HandlerThread
import app.task.TaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ScanExecutors(
    scheduleTaskManager: TaskManager = TaskManager(),
    val diskIo: Executor = Executors.newSingleThreadExecutor(),
    val workerScope: CoroutineScope = createWorkerScope(),
    // Executes runnable on main thread.
    val mainThreadExecutor: MainThreadExecutor = MainThreadExecutor()
) {
    private companion object {
        private fun createWorkerScope(): CoroutineScope {
            val thread = HandlerThread(ThreadTag::class.java.simpleName)
            // The thread must be started first; before that its looper is null and the Handler
            // could not be built.
            thread.start()
            return CoroutineScope(Handler(thread.looper).asCoroutineDispatcher())
        }
    }

    class ThreadTag
}
