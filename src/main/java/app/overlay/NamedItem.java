/*
 * A DirectionState carrying one name, taken from the constructor argument.
 */
package app.overlay;

public class NamedItem extends DirectionState {

    public String name;

    public NamedItem(String description) {
        this.name = description;
    }
}
