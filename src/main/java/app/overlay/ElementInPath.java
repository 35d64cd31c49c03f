/*
 * Pairs an element name, fixed at construction, with a mutable count of seconds spent in that
 * element.
 */
package app.overlay;

public class ElementInPath {
    public final String elementName;
    public int secondsInElement;

    public ElementInPath(String elementName, int secondsInElement) {
        this.elementName = elementName;
        this.secondsInElement = secondsInElement;
    }

    @Override
    public String toString() {
        return "ElementInPath{" + "elementName='" + elementName + '\'' + ", secondsInElement=" + secondsInElement + '}';
    }
}
