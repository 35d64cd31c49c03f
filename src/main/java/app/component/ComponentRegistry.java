/*
 * Contract for storing, fetching and removing components by their class.
 */
package app.component;

public interface ComponentRegistry {
    Component get(Class<? extends Component> componentClass);
    void remove(Class<? extends Component> componentClass);
    void put(Component component);
}
