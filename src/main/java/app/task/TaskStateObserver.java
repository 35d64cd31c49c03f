package app.task;

import androidx.lifecycle.Observer;

import java.util.concurrent.CountDownLatch;

/**
 * Releases the runner's wait once the observed task is in a finished state. States that are not
 * finished are ignored.
 */
public final class TaskStateObserver implements Observer<TaskState> {

    public final Task task;
    public final TaskManager manager;
    /**
     * The latch of the run that attached this observer, so a late finish never releases the next run.
     */
    public final CountDownLatch latch;

    public TaskStateObserver(TaskManager manager, Task task) {
        this.manager = manager;
        this.task = task;
        this.latch = manager.latch;
    }

    @Override
    public void onChanged(TaskState state) {
        timber.log.Timber.tag("TaskManager");
        if (task.isFinished()) {
            latch.countDown();
        }
    }
}
