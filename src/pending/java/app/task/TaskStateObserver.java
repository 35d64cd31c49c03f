package app.task;

import w.q.p;

/**
 * Releases the runner's wait once the observed task is in a finished state. States that are not
 * finished are ignored.
 */
public final class TaskStateObserver implements p<TaskState> {

    public final Task task;
    public final TaskManager manager;

    public TaskStateObserver(TaskManager manager, Task task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void a(TaskState state) {
        h0.a.a.b("TaskManager");
        if (task.isFinished()) {
            manager.latch.countDown();
        }
    }
}
