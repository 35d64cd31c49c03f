/*
 * Empty marker interface for objects held in a component registry.
 */
package app.component;

public interface Component {
}
