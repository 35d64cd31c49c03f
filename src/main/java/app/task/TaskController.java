/*
 * Contract for queueing tasks to run and discarding all pending ones.
 */
package app.task;

public interface TaskController {

    void submit(Task<? extends Result> task);

    void clear();
}
