/*
 * Keeps at most one component per class in an unsynchronized HashMap keyed by the fully qualified
 * class name, so putting a second instance of a class replaces the first.
 */
package app.component;

import java.util.HashMap;

public class ComponentMap implements ComponentRegistry {

    public final HashMap<String, Component> components = new HashMap<>();

    @Override
    public Component get(Class<? extends Component> componentClass) {
        String uid = componentClass.getName();
        return components.get(uid);
    }

    @Override
    public void remove(Class<? extends Component> componentClass) {
        String uid = componentClass.getName();
        components.remove(uid);
    }

    @Override
    public void put(Component component) {
        // The key comes from the runtime class, so a subclass instance is found only by asking for
        // that subclass.
        String uid = component.getClass().getName();
        components.put(uid, component);
    }
}
