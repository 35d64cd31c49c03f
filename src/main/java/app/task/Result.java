package app.task;

/**
 * Holds either the result of a task or a result code.
 *
 * @param <T> result
 * @param <K> code
 */
public abstract class Result<T, K> {

    public final T result;
    /**
     * Each constructor sets one of the two fields and leaves the other null.
     */
    public final ValueHolder<K> resultCode;

    public Result(T result) {
        this.result = result;
        this.resultCode = null;
    }

    public Result(ValueHolder<K> resultCode) {
        this.result = null;
        this.resultCode = resultCode;
    }
}
