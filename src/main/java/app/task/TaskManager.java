/*
 * Runs submitted tasks one at a time on a background HandlerThread. submit stores each task by
 * taskId and posts a TaskRunner, which blocks the looper on a latch until the task finishes or is
 * cancelled, so later posts wait their turn. The manager's monitor guards cancelTask's read of
 * currentTaskId and latch against the runner's setup.
 */
package app.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Manages submitted tasks.
 * Calls execute method of passed tasks, observes state changes of tasks.
 * Cancels tasks.
 */
public final class TaskManager implements TaskController {

    public final Map<Long, Task<? extends Result>> tasks = Collections.synchronizedMap(new LinkedHashMap<>());
    public final HandlerThread thread = new HandlerThread(TaskManager.class.getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
    public Handler handler;
    public CountDownLatch latch;
    /**
     * -1 means no task is running, and cancelTask ignores that id.
     */
    public long currentTaskId = -1;

    public TaskManager() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void clear() {
        // Queued runners whose tasks are then missing from the map return without executing.
        cancelTask(currentTaskId);
        tasks.clear();
    }

    @Override
    public void submit(Task<? extends Result> task) {
        timber.log.Timber.tag("TaskManager");
        tasks.put((long) task.taskId, task);
        handler.post(new TaskRunner(this, task));
    }

    /**
     * Cancels the task.
     *
     * @param id - id of the task that should be cancelled.
     */
    public void cancelTask(final long id) {
        timber.log.Timber.tag("TaskManager");
        synchronized (this) {
            if (id != -1) {
                // Only the running task is cancelled and its latch released; a queued one is just
                // dropped from the map.
                if (currentTaskId == id) {
                    Task assetToCancel = tasks.get(id);

                    if (assetToCancel != null) {
                        assetToCancel.cancel();
                        currentTaskId = -1;
                    }
                    if (latch.getCount() > 0) {
                        latch.countDown();
                    }
                }
                tasks.remove(id);
            }
        }
    }
}
