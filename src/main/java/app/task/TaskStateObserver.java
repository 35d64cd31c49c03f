package app.task;

import androidx.lifecycle.Observer;

/**
 * Releases the runner's wait once the observed task is in a finished state. States that are not
 * finished are ignored.
 */
public final class TaskStateObserver implements Observer<TaskState> {

    public final Task task;
    public final TaskManager manager;

    public TaskStateObserver(TaskManager manager, Task task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void onChanged(TaskState state) {
        timber.log.Timber.tag("TaskManager");
        if (task.isFinished()) {
            manager.latch.countDown();
        }
    }
}
