/*
 * Runnable that TaskManager posts for each task. Under the manager lock it skips removed tasks,
 * else sets the current id and a new latch, attaches a TaskStateObserver and calls execute. It
 * then waits for the latch outside the lock, so cancelTask can take the lock and release it, and
 * finally clears the current id and the map entry.
 */
package app.task;

import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {

    public final Task task;
    public final TaskManager manager;

    public TaskRunner(TaskManager manager, Task task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void run() {
        timber.log.Timber.tag("TaskManager");
        long id = task.taskId;
        Task taskRemember = manager.tasks.get(id);
        if (taskRemember == null) {
            return;
        }
        synchronized (manager) {
            // Rechecked under the lock because cancelTask or clear may have removed the task
            // meanwhile.
            if (manager.tasks.get(id) == null) {
                return;
            }
            manager.currentTaskId = id;
            manager.latch = new CountDownLatch(1);
            task.state.addObserver(new TaskStateObserver(manager, task));
            if (!task.isFinished()) {
                task.execute();
            }
        }
        try {
            timber.log.Timber.tag("TaskManager");
            if (!task.isFinished()) {
                manager.latch.await();
            }
        } catch (InterruptedException e) {
            timber.log.Timber.tag("TaskManager");
        }
        manager.currentTaskId = -1;
        manager.tasks.remove(id);
        timber.log.Timber.tag("TaskManager");
    }
}
