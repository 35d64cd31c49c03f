/*
 * Functional interface for an action that takes no arguments and returns nothing, usable as a
 * lambda.
 */
package app.functional;

@FunctionalInterface
public interface Action<E extends Exception> {
    void call();
}
