package app.task;

/**
 * This class describes what type of task should be executed.
 * This class handles it's cancellation.
 * On task completion this class stores result.
 */
public abstract class Task<T extends Result> {

    /**
     * Taken from hashCode() at construction. TaskManager widens it to long as its map key.
     */
    public final int taskId = hashCode();

    public final ObservableValue<TaskState> state = new ObservableValue<>(TaskState.INIT);

    public T result;

    public final TaskState getState() {
        return state.value;
    }

    public boolean isFinished() {
        return state.value.isFinished();
    }

    /**
     * Observers get the new state first. Once a finished state is set, all of them are dropped.
     */
    public final void setState(TaskState state) {
        timber.log.Timber.tag(getClass().getSimpleName());
        this.state.setValue(state);

        if (state.isFinished()) {
            this.state.observers.clear();
        }
    }

    /**
     * Runs the task.
     * Method should be implemented in the child classes.
     */
    public abstract void execute();

    /**
     * Cancels the task.
     * Method should be implemented in the child classes.
     */
    public abstract void cancel();
}
