/*
 * Immutable wrapper around a single value, used for task result codes.
 */
package app.task;

public final class ValueHolder<T> {

    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
